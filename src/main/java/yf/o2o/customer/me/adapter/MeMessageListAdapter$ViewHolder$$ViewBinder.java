/*
 * Binds the six view fields of MeMessageListAdapter.ViewHolder to their ids within a row view and
 * clears them again on unbind. bind fetches each required id from the Finder, casts it to the
 * field's declared type, and returns an unbinder that holds the target until its one allowed
 * unbind call.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class MeMessageListAdapter$ViewHolder$$ViewBinder<T extends MeMessageListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_msg_title, "field 'tv_msg_title'");
    target.tv_msg_title = finder.castView(view, R.id.tv_msg_title, "field 'tv_msg_title'");
    view = finder.findRequiredView(source, R.id.tv_msg_time, "field 'tv_msg_time'");
    target.tv_msg_time = finder.castView(view, R.id.tv_msg_time, "field 'tv_msg_time'");
    view = finder.findRequiredView(source, R.id.tv_msg_content, "field 'tv_msg_content'");
    target.tv_msg_content = finder.castView(view, R.id.tv_msg_content, "field 'tv_msg_content'");
    view = finder.findRequiredView(source, R.id.v_dot, "field 'v_dot'");
    // v_dot is declared as a plain View, so the found view is assigned without a cast.
    target.v_dot = view;
    // The id and the field both use the spelling cb_seleced; the layout and the holder must match
    // it.
    view = finder.findRequiredView(source, R.id.cb_seleced, "field 'cb_seleced'");
    target.cb_seleced = finder.castView(view, R.id.cb_seleced, "field 'cb_seleced'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MeMessageListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, so the holder no longer keeps the row's views reachable.
     */
    protected void unbind(T target) {
      target.tv_msg_title = null;
      target.tv_msg_time = null;
      target.tv_msg_content = null;
      target.v_dot = null;
      target.cb_seleced = null;
      target.ll_content = null;
    }
  }
}
