/*
 * Callbacks for showing the cart count and animating an item toward the cart.
 */
package yf.o2o.customer.app.iview;

import android.view.View;

public interface ICartMaskView {
    void showCartCount(int count);

    void showAddCartAnim(View view, int[] dest);
}
