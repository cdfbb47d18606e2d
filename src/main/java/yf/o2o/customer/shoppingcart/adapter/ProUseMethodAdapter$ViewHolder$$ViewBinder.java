/*
 * Binds the three views of a ProUseMethodAdapter.ViewHolder. bind finds the name, usage and icon
 * views by id in the source, casts each to the holder's field type and assigns it. It then returns
 * an unbinder that keeps the holder, and calling unbind once sets all three fields back to null.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class ProUseMethodAdapter$ViewHolder$$ViewBinder<T extends ProUseMethodAdapter.ViewHolder>
    implements ViewBinder<T> {
  /**
   * The three lookups are all required, so the item_pro_use_method layout must hold tv_pro_name,
   * tv_pro_use_method and iv_pro_icon. A missing id or a view of the wrong type stops binding at
   * that lookup.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.tv_pro_use_method, "field 'tv_pro_use_method'");
    target.tv_pro_use_method = finder.castView(view, R.id.tv_pro_use_method, "field 'tv_pro_use_method'");
    view = finder.findRequiredView(source, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    target.iv_pro_icon = finder.castView(view, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProUseMethodAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the fields are cleared, so a second unbind throws
     * IllegalStateException instead of running again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields releases the holder's references to the row's views.
     */
    protected void unbind(T target) {
      target.tv_pro_name = null;
      target.tv_pro_use_method = null;
      target.iv_pro_icon = null;
    }
  }
}
