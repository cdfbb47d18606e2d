/*
 * Looks up the nine required views of an order row and stores each in the matching field of a
 * MyOrderListAdapter.ViewHolder, then returns an unbinder that later nulls those same fields. The
 * unbinder keeps the holder only until unbind runs, so bind must come first, and a second unbind
 * throws IllegalStateException instead of touching the holder again.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class MyOrderListAdapter$ViewHolder$$ViewBinder<T extends MyOrderListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it captures the target, but it is handed
    // back only after every view has been found and cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the id is not under source, findRequiredView fails with the quoted field description. If
    // the view has the wrong type, castView fails with the same description.
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tv_order_state'");
    target.tv_order_state = (TextView) finder.castView(view, R.id.tv_order_state, "field 'tv_order_state'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = (TextView) finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tv_pay_money'");
    target.tv_pay_money = (TextView) finder.castView(view, R.id.tv_pay_money, "field 'tv_pay_money'");
    view = finder.findRequiredView(source, R.id.bt_01, "field 'bt_01'");
    target.bt_01 = (Button) finder.castView(view, R.id.bt_01, "field 'bt_01'");
    view = finder.findRequiredView(source, R.id.bt_02, "field 'bt_02'");
    target.bt_02 = (Button) finder.castView(view, R.id.bt_02, "field 'bt_02'");
    view = finder.findRequiredView(source, R.id.bt_del, "field 'bt_del'");
    target.bt_del = (Button) finder.castView(view, R.id.bt_del, "field 'bt_del'");
    view = finder.findRequiredView(source, R.id.tv_pro_count, "field 'tv_pro_count'");
    target.tv_pro_count = (TextView) finder.castView(view, R.id.tv_pro_count, "field 'tv_pro_count'");
    view = finder.findRequiredView(source, R.id.lv_order, "field 'lv_order'");
    target.lv_order = (ListView) finder.castView(view, R.id.lv_order, "field 'lv_order'");
    view = finder.findRequiredView(source, R.id.tv_freight_money, "field 'tv_freight_money'");
    target.tv_freight_money = (TextView) finder.castView(view, R.id.tv_freight_money, "field 'tv_freight_money'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass can return its own InnerUnbinder that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyOrderListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after clearing, a repeated unbind fails here rather than clearing
      // an already released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the nine fields that bind filled, so a field added to bind must also be
     * cleared here.
     */
    protected void unbind(T target) {
      target.tv_order_state = null;
      target.tv_store_name = null;
      target.tv_pay_money = null;
      target.bt_01 = null;
      target.bt_02 = null;
      target.bt_del = null;
      target.tv_pro_count = null;
      target.lv_order = null;
      target.tv_freight_money = null;
    }
  }
}
