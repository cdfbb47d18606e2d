/*
 * Wires MeFragment1's layout to its fields and click handler at bind time, and undoes that wiring
 * later. bind looks up each view by id and stores it on the fragment. For each clickable view it
 * also keeps the view in an InnerUnbinder and attaches a listener that forwards to target.click.
 * The returned InnerUnbinder is the only handle for teardown: its unbind must be called exactly
 * once, after which it clears the listeners through its own saved views and nulls the fragment
 * fields.
 */
package yf.o2o.customer.me.fragment;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class MeFragment1$$ViewBinder<T extends MeFragment1> implements ViewBinder<T> {
  /**
   * source is the object the Finder searches, such as the inflated root view of the fragment.
   * Every required lookup fails with the quoted description if the id is missing, so a layout
   * lacking any of these ids stops binding before the later views get their listeners.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gv_order, "field 'gv_order'");
    target.gv_order = finder.castView(view, R.id.gv_order, "field 'gv_order'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order'");
    target.ll_order = finder.castView(view, R.id.ll_order, "field 'll_order'");
    // The view is saved on the unbinder as well as on the fragment because unbind clears listeners
    // through these saved copies rather than through the fragment fields.
    unbinder.llOrderView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; every clickable view here routes
    // to the single target.click, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_addr, "field 'll_addr'");
    target.ll_addr = finder.castView(view, R.id.ll_addr, "field 'll_addr'");
    unbinder.llAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon'");
    target.ll_coupon = finder.castView(view, R.id.ll_coupon, "field 'll_coupon'");
    unbinder.llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'll_collect'");
    target.ll_collect = finder.castView(view, R.id.ll_collect, "field 'll_collect'");
    unbinder.llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_medication_reminder, "field 'll_medication_reminder'");
    target.ll_medication_reminder = finder.castView(view, R.id.ll_medication_reminder, "field 'll_medication_reminder'");
    unbinder.llMedicationReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback'");
    target.ll_feedback = finder.castView(view, R.id.ll_feedback, "field 'll_feedback'");
    unbinder.llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_help, "field 'll_help'");
    target.ll_help = finder.castView(view, R.id.ll_help, "field 'll_help'");
    unbinder.llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_login, "field 'll_login'");
    target.ll_login = finder.castView(view, R.id.ll_login, "field 'll_login'");
    unbinder.llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    unbinder.llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_message, "field 'fl_message'");
    target.fl_message = finder.castView(view, R.id.fl_message, "field 'fl_message'");
    unbinder.flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fy_icon, "field 'fy_icon'");
    target.fy_icon = finder.castView(view, R.id.fy_icon, "field 'fy_icon'");
    unbinder.fyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The next four views are bound without listeners, so the unbinder keeps no copy of them and
    // only nulls the fragment fields.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.civ_user_icon, "field 'civ_user_icon'");
    target.civ_user_icon = finder.castView(view, R.id.civ_user_icon, "field 'civ_user_icon'");
    // v_dot needs no cast because its field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.v_dot, "field 'v_dot'");
    target.v_dot = view;
    view = finder.findRequiredView(source, R.id.iv_me_new, "field 'iv_me_new'");
    target.iv_me_new = finder.castView(view, R.id.iv_me_new, "field 'iv_me_new'");
    // ll_invite_friends is optional: when the layout lacks it, no listener is set and
    // llInviteFriendsView stays null, which unbind checks before clearing. This view is never
    // stored on the fragment.
    view = finder.findOptionalView(source, R.id.ll_invite_friends, null);
    if (view != null) {
      unbinder.llInviteFriendsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    }
    // The login hint string is read once from the source's resources here, so it reflects the
    // configuration at bind time.
    Context context = finder.getContext(source);
    target.str_hint_login = context.getResources().getString(R.string.hint_login);
    return unbinder;
  }

  /**
   * Protected so that a subclass of this binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MeFragment1> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View llOrderView;
    View llAddrView;
    View llCouponView;
    View llCollectView;
    View llMedicationReminderView;
    View llFeedbackView;
    View llHelpView;
    View llLoginView;
    View llSettingView;
    View flMessageView;
    View fyIconView;
    View llInviteFriendsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException because the first call set target to null, so the
     * fragment must unbind exactly once per bind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before the matching field is nulled, using the views saved at bind
     * time; every required view is non-null here because bind either set them all or threw.
     */
    protected void unbind(T target) {
      target.gv_order = null;
      llOrderView.setOnClickListener(null);
      target.ll_order = null;
      llAddrView.setOnClickListener(null);
      target.ll_addr = null;
      llCouponView.setOnClickListener(null);
      target.ll_coupon = null;
      llCollectView.setOnClickListener(null);
      target.ll_collect = null;
      llMedicationReminderView.setOnClickListener(null);
      target.ll_medication_reminder = null;
      llFeedbackView.setOnClickListener(null);
      target.ll_feedback = null;
      llHelpView.setOnClickListener(null);
      target.ll_help = null;
      llLoginView.setOnClickListener(null);
      target.ll_login = null;
      llSettingView.setOnClickListener(null);
      target.ll_setting = null;
      flMessageView.setOnClickListener(null);
      target.fl_message = null;
      fyIconView.setOnClickListener(null);
      target.fy_icon = null;
      target.tv_user_name = null;
      target.civ_user_icon = null;
      target.v_dot = null;
      target.iv_me_new = null;
      // Only the optional view can be absent, so it is the only one guarded.
      if (llInviteFriendsView != null) {
        llInviteFriendsView.setOnClickListener(null);
      }
    }
  }
}
