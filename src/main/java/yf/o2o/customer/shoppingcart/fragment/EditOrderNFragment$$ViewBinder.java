/*
 * Binds the views of EditOrderNFragment's layout into its fields, attaches text watchers that
 * forward edits of the ID and phone fields to idChanged and tellChanged, and loads one string
 * resource. The returned InnerUnbinder holds the two watched views and their watchers, so unbind
 * can detach exactly those listeners before nulling the fields. bind must run before unbind, and
 * unbind may run only once.
 */
package yf.o2o.customer.shoppingcart.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class EditOrderNFragment$$ViewBinder<T extends EditOrderNFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each watcher can be stored on it at the moment it is
    // attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_link_name, "field 'et_link_name'");
    target.et_link_name = finder.castView(view, R.id.et_link_name, "field 'et_link_name'");
    view = finder.findRequiredView(source, R.id.et_link_id, "field 'et_link_id' and method 'idChanged'");
    target.et_link_id = finder.castView(view, R.id.et_link_id, "field 'et_link_id'");
    // Keeping the view lets unbind remove the listener later, since removeTextChangedListener
    // needs the same watcher instance that was added.
    unbinder.idView = view;
    ((TextView) view).addTextChangedListener(unbinder.idWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards; p0 is the whole current text, so idChanged re-checks the
        // full value on every keystroke.
        target.idChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_link_tell, "field 'et_link_tell' and method 'tellChanged'");
    target.et_link_tell = finder.castView(view, R.id.et_link_tell, "field 'et_link_tell'");
    // Stored for the same reason as idView, so the phone watcher can be removed in unbind.
    unbinder.tellView = view;
    ((TextView) view).addTextChangedListener(unbinder.tellWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Same pattern as the ID field: each change passes the full phone text to tellChanged.
        target.tellChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.et_link_addr_detail, "field 'et_link_addr_detail'");
    target.et_link_addr_detail = finder.castView(view, R.id.et_link_addr_detail, "field 'et_link_addr_detail'");
    view = finder.findRequiredView(source, R.id.tv_link_addr, "field 'tv_link_addr'");
    target.tv_link_addr = finder.castView(view, R.id.tv_link_addr, "field 'tv_link_addr'");
    view = finder.findRequiredView(source, R.id.ll_set_default, "field 'll_set_default'");
    target.ll_set_default = finder.castView(view, R.id.ll_set_default, "field 'll_set_default'");
    view = finder.findRequiredView(source, R.id.cb_pro, "field 'cb_pro'");
    target.cb_pro = finder.castView(view, R.id.cb_pro, "field 'cb_pro'");
    view = finder.findRequiredView(source, R.id.ll_need_id, "field 'll_need_id'");
    target.ll_need_id = finder.castView(view, R.id.ll_need_id, "field 'll_need_id'");
    // The toast string is read once, from the context of the source being bound, and stays in the
    // field after unbind.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.str_toast_detail_addr = res.getString(R.string.toast_detail_addr);
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditOrderNFragment> implements Unbinder {
    private T target;

    View idView;

    TextWatcher idWatcher;

    View tellView;

    TextWatcher tellWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each watcher is removed before its field is nulled, so no edits reach the fragment after
     * unbinding.
     */
    protected void unbind(T target) {
      target.et_link_name = null;
      ((TextView) idView).removeTextChangedListener(idWatcher);
      target.et_link_id = null;
      ((TextView) tellView).removeTextChangedListener(tellWatcher);
      target.et_link_tell = null;
      target.et_link_addr_detail = null;
      target.tv_link_addr = null;
      target.ll_set_default = null;
      target.cb_pro = null;
      target.ll_need_id = null;
    }
  }
}
