package yf.o2o.customer.search.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down window under a tab row: inflates the layout the subclass names, full width, closed by
 * a touch outside it. Subclasses set the height and call initViews() from their constructor.
 */
public abstract class BaseSearchResultPopWindow extends PopupWindow {
    protected Context context;
    protected View contentView;

    public BaseSearchResultPopWindow(Context context) {
        super(context);
        this.context = context;
        // This is the subclass's layout id. It is called from this constructor before the
        // subclass's own fields are set, so the override must not read them.
        contentView = LayoutInflater.from(context).inflate(setContentView(), null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets a touch outside the window close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Overloads PopupWindow.setContentView(View). This one only returns the layout resource id.
     */
    protected abstract int setContentView();

    protected abstract void initViews();
}
