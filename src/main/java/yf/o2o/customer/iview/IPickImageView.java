/*
 * View callback that receives the picked image as a Bitmap.
 */
package yf.o2o.customer.iview;

import android.graphics.Bitmap;

public interface IPickImageView {
    void setImage(Bitmap bitmap);
}
