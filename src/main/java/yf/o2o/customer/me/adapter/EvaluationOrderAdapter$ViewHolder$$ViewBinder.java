/*
 * Binds each view field of an EvaluationOrderAdapter.ViewHolder to the view with the matching
 * resource id inside a row, and clears those fields again on unbind. bind looks up every required
 * id through the Finder, casts it to the field's declared type, and returns an unbinder that holds
 * the target. That unbinder accepts exactly one unbind call, after which it drops its reference to
 * the holder.
 */
package yf.o2o.customer.me.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class EvaluationOrderAdapter$ViewHolder$$ViewBinder<T extends EvaluationOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the row, so every id looked up here must
    // exist in the item layout.
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    target.iv_pro_icon = finder.castView(view, R.id.iv_pro_icon, "field 'iv_pro_icon'");
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.rb_rating, "field 'rb_rating'");
    target.rb_rating = finder.castView(view, R.id.rb_rating, "field 'rb_rating'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.ll_view_content, "field 'll_view_content'");
    target.ll_view_content = finder.castView(view, R.id.ll_view_content, "field 'll_view_content'");
    // The resource id is spelled fl_eidt_content while the field is fl_edit_content; renaming
    // either one means changing both the lookup and the cast.
    view = finder.findRequiredView(source, R.id.fl_eidt_content, "field 'fl_edit_content'");
    target.fl_edit_content = finder.castView(view, R.id.fl_eidt_content, "field 'fl_edit_content'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EvaluationOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second call throws instead of silently
      // repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same eight fields that bind assigned, so the holder stops keeping the row's views
     * reachable.
     */
    protected void unbind(T target) {
      target.et_content = null;
      target.iv_pro_icon = null;
      target.tv_pro_name = null;
      target.rb_rating = null;
      target.tv_num = null;
      target.ll_view_content = null;
      target.fl_edit_content = null;
      target.tv_content = null;
    }
  }
}
