/*
 * Copies the activity's layout views and resource values into the fields of an EditOrderActivity,
 * and later clears those view fields again. bind looks up each required view in source by id,
 * casts it to the field's type and assigns it to target. It then loads one drawable, one dimension
 * and several strings through the source's Context. It returns an InnerUnbinder that holds the
 * target until unbind is called, which nulls the view fields exactly once.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class EditOrderActivity$$ViewBinder<T extends EditOrderActivity> implements ViewBinder<T> {
  /**
   * Every view lookup goes through the Finder, so the same binding works for any source the Finder
   * can search. The description string ("field 'x'") is what ButterKnife puts in its exception
   * message when a required view is absent or has the wrong type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup. Each value is only needed until the cast on
    // the following line.
    View view;
    view = finder.findRequiredView(source, R.id.lv_order_today, "field 'lv_order_today'");
    // castView checks the found view against the field's declared type. For example, a plain View
    // under R.id.lv_order_today would fail here instead of causing a ClassCastException later in
    // the activity.
    target.lv_order_today = (ExpandableListView) finder.castView(view, R.id.lv_order_today, "field 'lv_order_today'");
    view = finder.findRequiredView(source, R.id.lv_order_next, "field 'lv_order_next'");
    target.lv_order_next = (ListView) finder.castView(view, R.id.lv_order_next, "field 'lv_order_next'");
    view = finder.findRequiredView(source, R.id.ll_pros_today, "field 'll_pros_today'");
    target.ll_pros_today = (LinearLayout) finder.castView(view, R.id.ll_pros_today, "field 'll_pros_today'");
    view = finder.findRequiredView(source, R.id.ll_pros_next, "field 'll_pros_next'");
    target.ll_pros_next = (LinearLayout) finder.castView(view, R.id.ll_pros_next, "field 'll_pros_next'");
    view = finder.findRequiredView(source, R.id.ll_get_coupon, "field 'll_get_coupon'");
    target.ll_get_coupon = (LinearLayout) finder.castView(view, R.id.ll_get_coupon, "field 'll_get_coupon'");
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = (BaseTitleBar) finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.bt_submit_order, "field 'bt_submit_order'");
    target.bt_submit_order = (Button) finder.castView(view, R.id.bt_submit_order, "field 'bt_submit_order'");
    view = finder.findRequiredView(source, R.id.bannerToday, "field 'bannerToday'");
    target.bannerToday = (BannerView) finder.castView(view, R.id.bannerToday, "field 'bannerToday'");
    view = finder.findRequiredView(source, R.id.bannerNext, "field 'bannerNext'");
    target.bannerNext = (BannerView) finder.castView(view, R.id.bannerNext, "field 'bannerNext'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tv_coupon'");
    target.tv_coupon = (TextView) finder.castView(view, R.id.tv_coupon, "field 'tv_coupon'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = (TextView) finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.tv_ps_price, "field 'tv_ps_price'");
    target.tv_ps_price = (TextView) finder.castView(view, R.id.tv_ps_price, "field 'tv_ps_price'");
    view = finder.findRequiredView(source, R.id.tv_yh_proce, "field 'tv_yh_proce'");
    target.tv_yh_proce = (TextView) finder.castView(view, R.id.tv_yh_proce, "field 'tv_yh_proce'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tv_total_amount'");
    target.tv_total_amount = (TextView) finder.castView(view, R.id.tv_total_amount, "field 'tv_total_amount'");
    view = finder.findRequiredView(source, R.id.et_marks, "field 'et_marks'");
    target.et_marks = (EditText) finder.castView(view, R.id.et_marks, "field 'et_marks'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = (PromptLayout) finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'");
    target.tv_notice = (TextView) finder.castView(view, R.id.tv_notice, "field 'tv_notice'");
    view = finder.findRequiredView(source, R.id.tv_coupon_proce, "field 'tv_coupon_proce'");
    target.tv_coupon_proce = (TextView) finder.castView(view, R.id.tv_coupon_proce, "field 'tv_coupon_proce'");
    // Resource values are read only after every view is bound. The Context comes from the same
    // source, and its theme is passed to Utils.getDrawable so that theme-dependent drawable
    // attributes resolve.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_more = Utils.getDrawable(res, theme, R.drawable.ic_me_more);
    // getDimensionPixelSize converts the dimension to a whole number of pixels for the current
    // display density, which is why x10 is an int.
    target.x10 = res.getDimensionPixelSize(
        R.dimen.x10);
    target.str_loading_submit_order = res.getString(R.string.loading_submit_order);
    target.str_order_next = res.getString(R.string.order_next);
    target.str_banner_next_order = res.getString(R.string.banner_next_order);
    target.str_order_add_price = res.getString(R.string.order_add_price);
    target.str_order_sub_price = res.getString(R.string.order_sub_price);
    target.str_order_amount = res.getString(R.string.order_amount);
    target.str_order_tally_notice = res.getString(R.string.order_tally_notice);
    target.str_delivery_rule_title = res.getString(R.string.delivery_rule_title);
    target.str_delivery_store = res.getString(R.string.delivery_store);
    // The caller must keep this unbinder to release the view references later; bind itself stores
    // it nowhere.
    return unbinder;
  }

  /**
   * Subclasses of this binder can override this hook to return their own InnerUnbinder subclass
   * that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditOrderActivity> implements Unbinder {
    /**
     * Non-null while bindings are live. It is set to null after the first unbind, and that null
     * marks the cleared state.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The guard makes a second unbind call throw IllegalStateException rather than clearing the
     * fields twice. The target reference is dropped after the fields are cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only view fields are nulled. drawable_more, x10 and the str_ fields keep their values after
     * unbinding. An override should call super so the view fields are still cleared.
     */
    protected void unbind(T target) {
      target.lv_order_today = null;
      target.lv_order_next = null;
      target.ll_pros_today = null;
      target.ll_pros_next = null;
      target.ll_get_coupon = null;
      target.baseTitleBar = null;
      target.bt_submit_order = null;
      target.bannerToday = null;
      target.bannerNext = null;
      target.tv_coupon = null;
      target.tv_pro_price = null;
      target.tv_ps_price = null;
      target.tv_yh_proce = null;
      target.tv_total_amount = null;
      target.et_marks = null;
      target.prompt = null;
      target.tv_notice = null;
      target.tv_coupon_proce = null;
    }
  }
}
