/*
 * Wires VersionUpActivity to its layout through ButterKnife. bind finds the title bar, the update
 * row and two version texts in source and casts them into the activity's fields. It forwards
 * debounced clicks on the update row to target.click and loads two format strings from resources.
 * The returned InnerUnbinder keeps the update row, so unbind can drop its listener and null the
 * four view fields while the strings stay set.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

public class VersionUpActivity$$ViewBinder<T extends VersionUpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    // The failure text names both the field and the click method, since this one view serves both.
    view = finder.findRequiredView(source, R.id.ll_version_up, "field 'll_version_up' and method 'click'");
    target.ll_version_up = finder.castView(view, R.id.ll_version_up, "field 'll_version_up'");
    unbinder.llVersionUpView = view;
    // Debounced, so quick repeat taps on the update row reach click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.tv_current_version, "field 'tv_current_version'");
    target.tv_current_version = finder.castView(view, R.id.tv_current_version, "field 'tv_current_version'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.str_version = res.getString(R.string.version);
    target.str_current_version = res.getString(R.string.current_version);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind; a null target means the bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends VersionUpActivity> implements Unbinder {
    private T target;

    View llVersionUpView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.baseTitleBar = null;
      // The listener is removed through the stored view reference before the field is nulled.
      llVersionUpView.setOnClickListener(null);
      target.ll_version_up = null;
      target.tv_version = null;
      target.tv_current_version = null;
    }
  }
}
