/*
 * Binds a MeFragment to its views and resources: bind looks up each required view in the source,
 * casts it to the field's type and assigns it, then reads two dimension sizes and four strings.
 * Six container views also get a click listener that forwards to MeFragment.click, and the
 * returned InnerUnbinder keeps those six views. Calling unbind later nulls the view fields and
 * detaches the listeners, and it may only be called once per bind.
 */
package yf.o2o.customer.me.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  /**
   * Each lookup goes through the Butter Knife Finder, which throws if the id is absent, using the
   * quoted field description in the message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gv_order, "field 'gv_order'");
    target.gv_order = finder.castView(view, R.id.gv_order, "field 'gv_order'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order'");
    target.ll_order = finder.castView(view, R.id.ll_order, "field 'll_order'");
    // The view is kept here as well as in the fragment field so that unbind can still remove its
    // listener.
    unbinder.view2131558758 = view;
    // All six listeners call the same target.click, which tells the sources apart by view id; the
    // debouncing base class drops a second click that arrives before the first one's reset has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_privilege, "field 'rv_privilege'");
    target.rv_privilege = finder.castView(view, R.id.rv_privilege, "field 'rv_privilege'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    unbinder.view2131559050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_message, "field 'fl_message'");
    target.fl_message = finder.castView(view, R.id.fl_message, "field 'fl_message'");
    unbinder.view2131559051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'iv_user_icon'");
    target.iv_user_icon = finder.castView(view, R.id.iv_user_icon, "field 'iv_user_icon'");
    view = finder.findRequiredView(source, R.id.v_dot, "field 'v_dot'");
    // The field is a plain View, so no cast is needed.
    target.v_dot = view;
    view = finder.findRequiredView(source, R.id.iv_me_new, "field 'iv_me_new'");
    target.iv_me_new = finder.castView(view, R.id.iv_me_new, "field 'iv_me_new'");
    view = finder.findRequiredView(source, R.id.ll_points, "field 'll_points'");
    target.ll_points = finder.castView(view, R.id.ll_points, "field 'll_points'");
    unbinder.view2131559054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon'");
    target.ll_coupon = finder.castView(view, R.id.ll_coupon, "field 'll_coupon'");
    unbinder.view2131558817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_balance, "field 'll_balance'");
    target.ll_balance = finder.castView(view, R.id.ll_balance, "field 'll_balance'");
    unbinder.view2131559056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The layout id is spelled tv_pionts while the field is tv_points; the description string uses
    // the field name.
    view = finder.findRequiredView(source, R.id.tv_pionts, "field 'tv_points'");
    target.tv_points = finder.castView(view, R.id.tv_pionts, "field 'tv_points'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tv_coupon'");
    target.tv_coupon = finder.castView(view, R.id.tv_coupon, "field 'tv_coupon'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
    target.tv_balance = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
    // Resources come from the source's context, so the values match its configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // getDimensionPixelSize returns whole pixels, already converted from the resource's unit.
    target.x1 = res.getDimensionPixelSize(R.dimen.x1);
    target.y1 = res.getDimensionPixelSize(R.dimen.y1);
    target.str_hint_login = res.getString(R.string.hint_login);
    target.str_consult_tell = res.getString(R.string.consult_tell);
    target.str_in_process = res.getString(R.string.in_process);
    target.str_points_gift = res.getString(R.string.points_gift);
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MeFragment> implements Unbinder {
    /**
     * Set to null once unbind has run; the public unbind uses this to reject a second call.
     */
    private T target;

    /**
     * The six fields below hold the views that got click listeners in bind.
     */
    View view2131558758;

    View view2131559050;

    View view2131559051;

    View view2131559054;

    View view2131558817;

    View view2131559056;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that the once-only guard cannot be bypassed; subclasses override unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The view fields are nulled, but the dimension and string fields set in bind keep their
     * values.
     */
    protected void unbind(T target) {
      target.gv_order = null;
      view2131558758.setOnClickListener(null);
      target.ll_order = null;
      target.rv_privilege = null;
      view2131559050.setOnClickListener(null);
      target.ll_setting = null;
      view2131559051.setOnClickListener(null);
      target.fl_message = null;
      target.tv_user_name = null;
      target.iv_user_icon = null;
      target.v_dot = null;
      target.iv_me_new = null;
      view2131559054.setOnClickListener(null);
      target.ll_points = null;
      view2131558817.setOnClickListener(null);
      target.ll_coupon = null;
      view2131559056.setOnClickListener(null);
      target.ll_balance = null;
      target.tv_points = null;
      target.tv_coupon = null;
      target.tv_balance = null;
    }
  }
}
