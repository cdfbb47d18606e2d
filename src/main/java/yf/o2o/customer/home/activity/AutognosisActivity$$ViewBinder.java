/*
 * Fills an AutognosisActivity's annotated fields from a view source. Five required views are
 * looked up by id and cast to their widget types, then four drawables, two string arrays and one
 * string are loaded from the source's resources and theme. bind returns an InnerUnbinder that
 * holds the target; its first unbind nulls the five view fields, and a second call throws.
 */
package yf.o2o.customer.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.HumanBodyView;
import yf.o2o.customer.view.MySwich;

public class AutognosisActivity$$ViewBinder<T extends AutognosisActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description only names the field in the failure raised when the id is missing
    // from the source.
    view = finder.findRequiredView(source, R.id.bodyView, "field 'bodyView'");
    target.bodyView = finder.<HumanBodyView>castView(view, R.id.bodyView, "field 'bodyView'");
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.<BaseTitleBar>castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.sw_fb, "field 'sw_fb'");
    target.sw_fb = finder.<MySwich>castView(view, R.id.sw_fb, "field 'sw_fb'");
    view = finder.findRequiredView(source, R.id.sw_sex, "field 'sw_sex'");
    target.sw_sex = finder.<MySwich>castView(view, R.id.sw_sex, "field 'sw_sex'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.<BannerView>castView(view, R.id.banner, "field 'banner'");
    // Resources are read only after all views are bound. The theme is passed to each drawable
    // lookup so that theme-dependent drawables resolve against the activity's theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_female_back = Utils.getDrawable(res, theme, R.drawable.ic_female_back);
    target.drawable_ic_female_front = Utils.getDrawable(res, theme, R.drawable.ic_female_front);
    target.drawable_ic_man_back = Utils.getDrawable(res, theme, R.drawable.ic_man_back);
    target.drawable_ic_man_front = Utils.getDrawable(res, theme, R.drawable.ic_man_front);
    target.str_array_organs_back = res.getStringArray(R.array.organs_back);
    target.str_array_organs_front = res.getStringArray(R.array.organs_front);
    target.str_autognosis_home_add_hint = res.getString(R.string.autognosis_home_add_hint);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AutognosisActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first call, so a second call to unbind fails here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the view fields are cleared; the drawables, arrays and hint string stay assigned on the
     * activity.
     */
    protected void unbind(T target) {
      target.bodyView = null;
      target.baseTitleBar = null;
      target.sw_fb = null;
      target.sw_sex = null;
      target.banner = null;
    }
  }
}
