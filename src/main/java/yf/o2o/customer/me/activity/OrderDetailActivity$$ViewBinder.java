/*
 * Shows the views, colours and strings of the order-detail screen on an OrderDetailActivity and
 * gives back an object that later clears the view fields. For each view field, findRequiredView
 * looks up its id in source and castView turns it into the field's declared type. Each description
 * string names the field in the failure message if the view is missing or has the wrong type.
 * Because the lookups run against source, bind only works after the layout has been set. After the
 * views, three colours are resolved through the context's theme and two strings through its
 * resources. The returned unbinder nulls the views exactly once.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.app.libs.View.StepsView;
import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it holds the same target that the lookups
    // fill.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.tv_ps_price, "field 'tv_ps_price'");
    target.tv_ps_price = finder.castView(view, R.id.tv_ps_price, "field 'tv_ps_price'");
    view = finder.findRequiredView(source, R.id.tv_yh_price, "field 'tv_yh_price'");
    target.tv_yh_price = finder.castView(view, R.id.tv_yh_price, "field 'tv_yh_price'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time'");
    target.tv_order_time = finder.castView(view, R.id.tv_order_time, "field 'tv_order_time'");
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tv_pay_method'");
    target.tv_pay_method = finder.castView(view, R.id.tv_pay_method, "field 'tv_pay_method'");
    view = finder.findRequiredView(source, R.id.tv_order_mark, "field 'tv_order_mark'");
    target.tv_order_mark = finder.castView(view, R.id.tv_order_mark, "field 'tv_order_mark'");
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tv_order_code'");
    target.tv_order_code = finder.castView(view, R.id.tv_order_code, "field 'tv_order_code'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.vMyProgressBar, "field 'vMyProgressBar'");
    target.vMyProgressBar = finder.castView(view, R.id.vMyProgressBar, "field 'vMyProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_addr_name, "field 'tv_addr_name'");
    target.tv_addr_name = finder.castView(view, R.id.tv_addr_name, "field 'tv_addr_name'");
    view = finder.findRequiredView(source, R.id.tv_addr_tell, "field 'tv_addr_tell'");
    target.tv_addr_tell = finder.castView(view, R.id.tv_addr_tell, "field 'tv_addr_tell'");
    view = finder.findRequiredView(source, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    target.tv_addr_detail = finder.castView(view, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    view = finder.findRequiredView(source, R.id.tv_addr_store, "field 'tv_addr_store'");
    target.tv_addr_store = finder.castView(view, R.id.tv_addr_store, "field 'tv_addr_store'");
    // Colours come from Utils.getColor with both resources and theme, so a colour defined by the
    // theme resolves for this context; strings need only the resources.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.color_state_will = Utils.getColor(res, theme, R.color.state_will);
    target.color_state_done = Utils.getColor(res, theme, R.color.state_done);
    target.color_state_txt = Utils.getColor(res, theme, R.color.state_txt);
    target.str_order_number = res.getString(R.string.order_number);
    target.str_mer_price = res.getString(R.string.mer_price);
    // The colour ints and strings set here are not touched by unbind, so they remain on the target
    // after clearing.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subtype, and bind will
   * use it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Non-null until the first unbind. Setting it to null is what makes a second unbind fail.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard and the nulling of target always wrap the overridable unbind(T). A
     * second call throws IllegalStateException instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears only the sixteen view fields, in the same order they were bound. A subclass
     * overriding this should call super to keep them cleared.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      target.list = null;
      target.tv_pro_price = null;
      target.tv_ps_price = null;
      target.tv_yh_price = null;
      target.tv_total_price = null;
      target.tv_order_time = null;
      target.tv_pay_method = null;
      target.tv_order_mark = null;
      target.tv_order_code = null;
      target.tv_state = null;
      target.vMyProgressBar = null;
      target.tv_addr_name = null;
      target.tv_addr_tell = null;
      target.tv_addr_detail = null;
      target.tv_addr_store = null;
    }
  }
}
