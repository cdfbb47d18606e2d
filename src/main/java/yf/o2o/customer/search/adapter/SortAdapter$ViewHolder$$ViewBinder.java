/*
 * Binds a SortAdapter row: it attaches the tv_name label and the iv_selected image, then reads two
 * colors into the holder from the context behind the row view. Both colors are resolved through
 * that context's theme as well as its resources, and they stay fixed for as long as the holder
 * lives. The unbinder clears only the two view fields and may run once.
 */
package yf.o2o.customer.search.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SortAdapter$ViewHolder$$ViewBinder<T extends SortAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'iv_selected'");
    target.iv_selected = finder.castView(view, R.id.iv_selected, "field 'iv_selected'");
    // The context comes from the bound source view, so the colors follow that view's theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.color_font_orange = Utils.getColor(res, theme, R.color.font_orange);
    target.color_home_4_txt = Utils.getColor(res, theme, R.color.home_4_txt);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SortAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The color ints are left as they are, since they hold no view reference to release.
      target.tv_name = null;
      target.iv_selected = null;
    }
  }
}
