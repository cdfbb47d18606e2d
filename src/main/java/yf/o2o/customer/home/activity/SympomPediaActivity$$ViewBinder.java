/*
 * Wires SympomPediaActivity's view fields, click handling and two string resources at bind time,
 * and undoes the view wiring on unbind. bind looks up each view by id through the Finder, casts it
 * to the field's type and stores it on the target. Three of those views also get a debounced
 * listener that forwards to target.click, and they are kept on the InnerUnbinder so their
 * listeners can be detached later. The returned unbinder holds the target until unbind, which may
 * run only once.
 */
package yf.o2o.customer.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.BaseTitleBar;

public class SympomPediaActivity$$ViewBinder<T extends SympomPediaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the clickable views can be recorded on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description rather than returning null when the id is
    // absent from source, so every view here must exist in the layout.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = (BaseTitleBar) finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.iv_expand_state, "field 'iv_expand_state'");
    target.iv_expand_state = (ImageView) finder.castView(view, R.id.iv_expand_state, "field 'iv_expand_state'");
    view = finder.findRequiredView(source, R.id.bt_banner_todo, "field 'bt_banner_todo' and method 'click'");
    target.bt_banner_todo = (Button) finder.castView(view, R.id.bt_banner_todo, "field 'bt_banner_todo'");
    // Kept so unbind can remove the listener, because target.bt_banner_todo is nulled separately.
    unbinder.viewBtBannerTodo = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_call, "field 'tv_user_call'");
    target.tv_user_call = (TextView) finder.castView(view, R.id.tv_user_call, "field 'tv_user_call'");
    view = finder.findRequiredView(source, R.id.tv_user_sex, "field 'tv_user_sex'");
    target.tv_user_sex = (TextView) finder.castView(view, R.id.tv_user_sex, "field 'tv_user_sex'");
    view = finder.findRequiredView(source, R.id.tv_user_age, "field 'tv_user_age'");
    target.tv_user_age = (TextView) finder.castView(view, R.id.tv_user_age, "field 'tv_user_age'");
    view = finder.findRequiredView(source, R.id.ll_user_info, "field 'll_user_info' and method 'click'");
    target.ll_user_info = (LinearLayout) finder.castView(view, R.id.ll_user_info, "field 'll_user_info'");
    unbinder.viewLlUserInfo = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bg_result, "field 'bg_result' and method 'click'");
    target.bg_result = (Button) finder.castView(view, R.id.bg_result, "field 'bg_result'");
    unbinder.viewBgResult = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (BannerView) finder.castView(view, R.id.banner, "field 'banner'");
    // Strings are read through the source's context; these two fields are not cleared by unbind.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.str_autognosis_home_add_hint = res.getString(R.string.autognosis_home_add_hint);
    target.str_bt_address_add = res.getString(R.string.bt_address_add);
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SympomPediaActivity> implements Unbinder {
    private T target;

    View viewBtBannerTodo;

    View viewLlUserInfo;

    View viewBgResult;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first call, so a second unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Detaches the three click listeners through the saved views and nulls each bound view field;
     * the saved views are used without null checks, so bind must have completed.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      target.iv_expand_state = null;
      viewBtBannerTodo.setOnClickListener(null);
      target.bt_banner_todo = null;
      target.tv_user_call = null;
      target.tv_user_sex = null;
      target.tv_user_age = null;
      viewLlUserInfo.setOnClickListener(null);
      target.ll_user_info = null;
      viewBgResult.setOnClickListener(null);
      target.bg_result = null;
      target.banner = null;
    }
  }
}
