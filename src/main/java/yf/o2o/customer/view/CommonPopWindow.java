/*
 * A PopupWindow that fills the screen with the given content view and takes touches and focus.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public  class CommonPopWindow extends PopupWindow {
    protected Context context;

    public CommonPopWindow(Context context,  View contentView) {
        this.context = context;

        setWindowStyle(contentView);
    }

    private void setWindowStyle( View contentView) {
        setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        // A non-null background, even an empty one, lets PopupWindow dismiss itself on the back
        // key or an outside touch on older platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        //自动获取焦点
        this.setFocusable(true);
    }
}
