/*
 * Binds the seven text-view fields of an AddrManagerAdapter.ViewHolder from a source by resource
 * id and returns an Unbinder that later nulls them. bind and InnerUnbinder.unbind touch the same
 * set of fields, so adding a field means changing both.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class AddrManagerAdapter$ViewHolder$$ViewBinder<T extends AddrManagerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AddrManagerAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView throws if its id is missing from source, which leaves the later fields
    // unset. castView gives the field its declared TextView type.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'");
    target.tv_tel = finder.castView(view, R.id.tv_tel, "field 'tv_tel'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'");
    target.tv_addr = finder.castView(view, R.id.tv_addr, "field 'tv_addr'");
    view = finder.findRequiredView(source, R.id.tv_store, "field 'tv_store'");
    target.tv_store = finder.castView(view, R.id.tv_store, "field 'tv_store'");
    view = finder.findRequiredView(source, R.id.tv_set_default, "field 'tv_set_default'");
    target.tv_set_default = finder.castView(view, R.id.tv_set_default, "field 'tv_set_default'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    return unbinder;
  }

  /**
   * This is overridable so a subclass can return an InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddrManagerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind nulls target after clearing, so calling it twice always throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This drops each view reference the holder received in bind.
     */
    protected void unbind(T target) {
      target.tv_name = null;
      target.tv_tel = null;
      target.tv_addr = null;
      target.tv_store = null;
      target.tv_set_default = null;
      target.tv_edit = null;
      target.tv_delete = null;
    }
  }
}
