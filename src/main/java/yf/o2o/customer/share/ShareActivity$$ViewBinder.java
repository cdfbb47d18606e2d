/*
 * Looks up the title bar, the two share rows and the QR image in the source view by id, stores
 * them in the target's fields, and routes clicks on both share rows to target.click. The returned
 * InnerUnbinder keeps the two clickable views so that unbind can detach their listeners and null
 * every bound field. bind must run before unbind, and unbind may succeed only once per bind.
 */
package yf.o2o.customer.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_share_wx_friend, "field 'll_share_wx_friend' and method 'click'");
    target.ll_share_wx_friend = finder.castView(view, R.id.ll_share_wx_friend, "field 'll_share_wx_friend'");
    // The view is kept in the unbinder so its listener can still be removed after the target field
    // has been nulled.
    unbinder.llShareWxFriendView = view;
    // The debouncing listener swallows rapid repeat clicks, so one tap starts one share rather
    // than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share_wx_circle, "field 'll_share_wx_circle' and method 'click'");
    target.ll_share_wx_circle = finder.castView(view, R.id.ll_share_wx_circle, "field 'll_share_wx_circle'");
    unbinder.llShareWxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode'");
    target.iv_qrcode = finder.castView(view, R.id.iv_qrcode, "field 'iv_qrcode'");
    return unbinder;
  }

  /**
   * A protected factory lets a subclass binder supply its own InnerUnbinder, for example one that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShareActivity> implements Unbinder {
    private T target;

    View llShareWxFriendView;

    View llShareWxCircleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.baseTitleBar = null;

      llShareWxFriendView.setOnClickListener(null);
      target.ll_share_wx_friend = null;

      llShareWxCircleView.setOnClickListener(null);
      target.ll_share_wx_circle = null;

      target.iv_qrcode = null;
    }
  }
}
