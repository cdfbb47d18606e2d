/*
 * Shifts the whole content vertically by animating its first child's translationY between two
 * pixel values over 500 ms, leaving the scroll position itself untouched.
 */
package yf.o2o.customer.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可整体平移内容的ScrollView：软键盘弹出时把内容上移，收起时移回。
 */
public class AbScrollView extends ScrollView {

    private static final long DURATION = 500;

    public AbScrollView(Context context) {
        super(context);
    }

    public AbScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 把内容的纵向位移从fromY动画到toY（像素，负值为上移）。
     */
    public void doScroll(int fromY, int toY) {
        View content = getChildAt(0);
        if (content != null) {
            // fromY should equal the current offset, because the animation starts by setting the
            // content to fromY.
            ObjectAnimator.ofFloat(content, "translationY", fromY, toY).setDuration(DURATION).start();
        }
    }
}
