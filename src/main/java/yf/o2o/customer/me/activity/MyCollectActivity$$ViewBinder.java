/*
 * Binds MyCollectActivity's views and resources from a source object. It looks up three required
 * views by id and casts them into the activity's fields, then reads two theme-aware colors and one
 * string from the source's Context. bind returns an InnerUnbinder that holds the target. Calling
 * unbind once nulls only the three view fields, and a second call throws IllegalStateException.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ViewPagerLineIndicator;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error Butter Knife raises when the id is
    // missing from the source or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colors are resolved against the context's theme, so themed color resources give the themed
    // value.
    target.color_bg_gray = Utils.getColor(res, theme, R.color.bg_gray);
    target.color_orange = Utils.getColor(res, theme, R.color.orange);
    target.str_me_collect = res.getString(R.string.me_collect);
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyCollectActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so any repeat call fails here instead of
      // touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only view references are dropped; the color ints and the string stay as plain values.
     */
    protected void unbind(T target) {
      target.indicator = null;
      target.viewPager = null;
      target.baseTitleBar = null;
    }
  }
}
