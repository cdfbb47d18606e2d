/*
 * Extends the ChildViewHolder binding for GroupViewHolder, which inherits all of those fields and
 * adds ll_combo. bind lets the superclass fill the shared fields first and then looks up ll_combo.
 * The unbinder clears the shared fields and then ll_combo.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yf.o2o.customer.R;

@SuppressWarnings("unchecked")
public class CartOutOfStockAdapter$GroupViewHolder$$ViewBinder<T extends yf.o2o.customer.shoppingcart.adapter.CartOutOfStockAdapter.GroupViewHolder> extends CartOutOfStockAdapter$ChildViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // This cast holds because super.bind calls the createUnbinder override below, so the object it
    // returns is this subclass's InnerUnbinder.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.ll_combo, "field 'll_combo'");
    target.ll_combo = finder.castView(view, R.id.ll_combo, "field 'll_combo'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.shoppingcart.adapter.CartOutOfStockAdapter.GroupViewHolder> extends CartOutOfStockAdapter$ChildViewHolder$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.ll_combo = null;
    }
  }
}
