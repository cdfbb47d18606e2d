/*
 * Fills the view fields of a CartProAdapter row holder from a layout and later clears them,
 * following the Butter Knife ViewBinder and Unbinder contracts. bind looks up each of ten IDs in
 * source, casts each view to its field's type and stores it on the target. It then returns the
 * InnerUnbinder made by createUnbinder. Calling unbind on that object nulls the same ten fields,
 * and it can do so only once.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.OperateView;

public class CartProAdapter$ViewHolder$$ViewBinder<T extends yf.o2o.customer.shoppingcart.adapter.CartProAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field, when the ID is not in source, so binding stops at
    // that view and the later fields stay unset.
    view = finder.findRequiredView(source, R.id.ll_cart_one, "field 'll_cart_one'");
    // castView converts the found view to the field's declared type and throws, with the same
    // field description, when the view is of another class.
    target.ll_cart_one = finder.castView(view, R.id.ll_cart_one, "field 'll_cart_one'");
    view = finder.findRequiredView(source, R.id.cb_pro, "field 'cb_pro'");
    target.cb_pro = finder.castView(view, R.id.cb_pro, "field 'cb_pro'");
    view = finder.findRequiredView(source, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    target.iv_pro_icon = finder.castView(view, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    view = finder.findRequiredView(source, R.id.iv_nextday, "field 'iv_nextday'");
    target.iv_nextday = finder.castView(view, R.id.iv_nextday, "field 'iv_nextday'");
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.tv_ret_price, "field 'tv_ret_price'");
    target.tv_ret_price = finder.castView(view, R.id.tv_ret_price, "field 'tv_ret_price'");
    view = finder.findRequiredView(source, R.id.tv_set, "field 'tv_set'");
    target.tv_set = finder.castView(view, R.id.tv_set, "field 'tv_set'");
    view = finder.findRequiredView(source, R.id.operate, "field 'operate'");
    target.operate = finder.castView(view, R.id.operate, "field 'operate'");
    view = finder.findRequiredView(source, R.id.lv_promotion, "field 'lv_promotion'");
    target.lv_promotion = finder.castView(view, R.id.lv_promotion, "field 'lv_promotion'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields; bind
   * returns whatever this gives.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.shoppingcart.adapter.CartProAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already nulled and throws, so each unbinder clears its holder
      // at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind assigns, so a newly bound field must be added both here and in
     * bind.
     */
    protected void unbind(T target) {
      target.ll_cart_one = null;
      target.cb_pro = null;
      target.iv_pro_icon = null;
      target.iv_nextday = null;
      target.tv_pro_name = null;
      target.tv_pro_price = null;
      target.tv_ret_price = null;
      target.tv_set = null;
      target.operate = null;
      target.lv_promotion = null;
    }
  }
}
