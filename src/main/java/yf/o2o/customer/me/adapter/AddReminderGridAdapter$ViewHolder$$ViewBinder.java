/*
 * Binds the four view fields of an AddReminderGridAdapter.ViewHolder from a source by resource id,
 * then returns an Unbinder that nulls those same fields again. The Unbinder holds on to the holder
 * until its single unbind call.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class AddReminderGridAdapter$ViewHolder$$ViewBinder<T extends AddReminderGridAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AddReminderGridAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not found in source, so bind either sets each field
    // or stops at that point. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.ll_c_add_grid, "field 'll_c_add_grid'");
    target.ll_c_add_grid = finder.castView(view, R.id.ll_c_add_grid, "field 'll_c_add_grid'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'll_container'");
    target.ll_container = finder.castView(view, R.id.ll_container, "field 'll_container'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
    target.iv_add = finder.castView(view, R.id.iv_add, "field 'iv_add'");
    return unbinder;
  }

  /**
   * This protected hook lets a subclass return its own InnerUnbinder, for example one whose
   * unbind(T) also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddReminderGridAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind always throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears exactly the four fields that bind set, so the holder stops referencing its
     * views.
     */
    protected void unbind(T target) {
      target.ll_c_add_grid = null;
      target.ll_container = null;
      target.tv_name = null;
      target.iv_add = null;
    }
  }
}
