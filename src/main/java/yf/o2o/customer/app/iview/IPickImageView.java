/*
 * A single callback for handing a chosen image to the view as a Bitmap.
 */
package yf.o2o.customer.app.iview;

import android.graphics.Bitmap;

public interface IPickImageView {

    void setImage(Bitmap bmp);
}
