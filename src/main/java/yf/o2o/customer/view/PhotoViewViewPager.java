/*
 * Lets a ViewPager host zoomable images. It catches the IllegalArgumentException that its touch
 * interception can throw during multi-finger gestures and treats that event as not intercepted, so
 * the child keeps receiving it.
 */
package yf.o2o.customer.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放PhotoView的ViewPager：双指缩放图片时ViewPager拦截触摸可能抛出
 * IllegalArgumentException（pointerIndex out of range），此时不拦截，交给图片处理。
 */
public class PhotoViewViewPager extends ViewPager {

    public PhotoViewViewPager(Context context) {
        super(context);
    }

    public PhotoViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
