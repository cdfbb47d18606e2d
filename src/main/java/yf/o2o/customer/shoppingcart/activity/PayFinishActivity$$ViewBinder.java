/*
 * Binds PayFinishActivity's nine view fields and routes clicks on four of them to target.click.
 * For each clickable view, bind keeps the view on the InnerUnbinder and installs a debouncing
 * listener, so repeated taps in quick succession reach click once. unbind clears every field and
 * removes those four listeners through the kept references. It then drops the target, so a second
 * unbind throws.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class PayFinishActivity$$ViewBinder<T extends yf.o2o.customer.shoppingcart.activity.PayFinishActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder subtype whose
    // unbind clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    // The view is kept separately so unbind can detach the listener without going through the
    // target's field.
    unbinder.tvMoreView = view;
    // The same target.click handles all four views and tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_gogo, "field 'bt_gogo'");
    target.bt_gogo = finder.castView(view, R.id.bt_gogo, "field 'bt_gogo'");
    unbinder.btGogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views need no listener, so the unbinder keeps no reference to them.
    view = finder.findRequiredView(source, R.id.rv_tuijian, "field 'rv_tuijian'");
    target.rv_tuijian = finder.castView(view, R.id.rv_tuijian, "field 'rv_tuijian'");
    view = finder.findRequiredView(source, R.id.lv_pros, "field 'lv_pros'");
    target.lv_pros = finder.castView(view, R.id.lv_pros, "field 'lv_pros'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.rl_tuijian, "field 'rl_tuijian'");
    target.rl_tuijian = finder.castView(view, R.id.rl_tuijian, "field 'rl_tuijian'");
    view = finder.findRequiredView(source, R.id.bt_go_order, "field 'bt_go_order'");
    target.bt_go_order = finder.castView(view, R.id.bt_go_order, "field 'bt_go_order'");
    unbinder.btGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_go_share, "field 'bt_go_share'");
    target.bt_go_share = finder.castView(view, R.id.bt_go_share, "field 'bt_go_share'");
    unbinder.btGoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the four clickable views; those view fields stay set until the unbinder
   * itself is discarded.
   */
  protected static class InnerUnbinder<T extends yf.o2o.customer.shoppingcart.activity.PayFinishActivity> implements Unbinder {
    private T target;

    View tvMoreView;

    View btGogoView;

    View btGoOrderView;

    View btGoShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled; views without a listener are only
     * nulled.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      tvMoreView.setOnClickListener(null);
      target.tv_more = null;
      btGogoView.setOnClickListener(null);
      target.bt_gogo = null;
      target.rv_tuijian = null;
      target.lv_pros = null;
      target.prompt = null;
      target.rl_tuijian = null;
      btGoOrderView.setOnClickListener(null);
      target.bt_go_order = null;
      btGoShareView.setOnClickListener(null);
      target.bt_go_share = null;
    }
  }
}
