/*
 * Binds the year-picker screen's views, drawables and colors from a layout source, and returns an
 * object that later clears the view bindings. bind looks up each required view by id and casts it
 * into the target's field. It routes clicks on the year row through a debouncing listener to
 * target.click, then resolves two drawables and three colors with the context's resources and
 * theme. The returned InnerUnbinder keeps the clickable row so it can detach its listener. Its
 * unbind may run once only, and it leaves the drawable and color fields in place.
 */
package yf.o2o.customer.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

// Generated code from Butter Knife. Do not modify!
public class AutognosisUserInfoActivity$$ViewBinder<T extends AutognosisUserInfoActivity> implements ViewBinder<T> {
  /**
   * Each lookup's text argument names the field, and the handler method for the year row, so the
   * error raised for an absent view points at the right member.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.gd_add_user, "field 'gd_add_user'");
    target.gd_add_user = finder.castView(view, R.id.gd_add_user, "field 'gd_add_user'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'");
    target.tv_year = finder.castView(view, R.id.tv_year, "field 'tv_year'");
    view = finder.findRequiredView(source, R.id.ll_pick_year, "field 'll_pick_year' and method 'click'");
    target.ll_pick_year = finder.castView(view, R.id.ll_pick_year, "field 'll_pick_year'");
    // The row is kept in the unbinder because target.ll_pick_year is nulled on unbind, and the
    // listener still has to be removed from it.
    unbinder.llPickYearView = view;
    // The debouncing listener suppresses repeated taps in quick succession, so one burst of taps
    // opens only one year dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The theme is passed along with the resources so that theme-dependent drawables and colors
    // resolve the same way the activity would resolve them.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_bg_arc_solid_gray = Utils.getDrawable(res, theme, R.drawable.bg_arc_solid_gray);
    target.drawable_bt_hollow_green = Utils.getDrawable(res, theme, R.drawable.bt_hollow_green);
    target.color_home_4_txt = Utils.getColor(res, theme, R.color.home_4_txt);
    target.color_dark_grey = Utils.getColor(res, theme, R.color.dark_grey);
    target.color_main_color = Utils.getColor(res, theme, R.color.main_color);
    return unbinder;
  }

  /**
   * Kept as an overridable factory so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AutognosisUserInfoActivity> implements Unbinder {
    private T target;

    View llPickYearView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks bindings as already cleared, so a second call throws instead of touching
     * a stale activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only view references are cleared here; drawable and color fields stay set.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      target.gd_add_user = null;
      target.tv_year = null;

      // The listener is detached from the saved view first, because the field pointing at it is
      // nulled on the next line.
      llPickYearView.setOnClickListener(null);
      target.ll_pick_year = null;
    }
  }
}
