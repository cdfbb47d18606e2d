/*
 * Wires SettingActivity to its layout through ButterKnife. bind looks up each required view in
 * source, casts it into the matching activity field and, for clickable views, attaches a
 * debouncing listener that forwards to target.click. It then loads three strings from the
 * resources of source. The InnerUnbinder it returns keeps each clicked view, so one unbind call
 * can detach those listeners and null every view field that bind set; the three strings are left
 * as they are.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.ll_band_tel, "field 'll_band_tel'");
    target.ll_band_tel = finder.castView(view, R.id.ll_band_tel, "field 'll_band_tel'");
    unbinder.llBandTelView = view;
    // A DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap on this row
    // reaches target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cache_clear, "field 'll_cache_clear'");
    target.ll_cache_clear = finder.castView(view, R.id.ll_cache_clear, "field 'll_cache_clear'");
    unbinder.llCacheClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_version, "field 'll_version'");
    target.ll_version = finder.castView(view, R.id.ll_version, "field 'll_version'");
    unbinder.llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about, "field 'll_about'");
    target.ll_about = finder.castView(view, R.id.ll_about, "field 'll_about'");
    unbinder.llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title bar gets no listener, so the unbinder does not need to keep it.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.bt_logout, "field 'bt_logout'");
    target.bt_logout = finder.castView(view, R.id.bt_logout, "field 'bt_logout'");
    unbinder.btLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Like the title bar, tv_version is display-only and is not kept on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    // Strings come from the Context behind source, so they follow that context's resources, for
    // example its locale.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.str_setting_about = res.getString(R.string.setting_about);
    target.str_version = res.getString(R.string.version);
    target.str_logout = res.getString(R.string.logout);
    // The caller must keep this unbinder to clear the bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and every view that got a listener; a null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View llBandTelView;

    View llCacheClearView;

    View llVersionView;

    View llAboutView;

    View btLogoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling afterwards marks this unbinder as spent.
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the unbinder's own view references, so this works even if
      // the activity's fields were reassigned meanwhile.
      llBandTelView.setOnClickListener(null);
      target.ll_band_tel = null;
      llCacheClearView.setOnClickListener(null);
      target.ll_cache_clear = null;
      llVersionView.setOnClickListener(null);
      target.ll_version = null;
      llAboutView.setOnClickListener(null);
      target.ll_about = null;
      target.baseTitleBar = null;
      btLogoutView.setOnClickListener(null);
      target.bt_logout = null;
      target.tv_version = null;
    }
  }
}
