/*
 * Base for AlertDialogs whose subclasses supply a layout id; that layout replaces the dialog's
 * content each time it is shown, and the window can then be moved vertically.
 */
package yf.o2o.customer.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseAlertDialog extends AlertDialog{
    protected Window thisWindow;
    public BaseAlertDialog(Context context) {
        super(context);
    }


    public void setLocationY(int y) {
        // thisWindow is set only in show(), so this must be called after show().
        WindowManager.LayoutParams lp = thisWindow.getAttributes();
        lp.y = y;
        thisWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        thisWindow = getWindow();
        thisWindow.setContentView(setContentViewResID());
    }

    public Window getThisWindow() {
        return thisWindow;
    }

    //设置布局文件的ID
    protected abstract int setContentViewResID();
}
