/*
 * Binds the fragment's annotated fields to views and resources found under the given source, and
 * returns an unbinder that later undoes the click wiring and view fields. bind finds each required
 * view by id, casts it to the field's type and stores it on the target. The five clickable views
 * each get a debouncing listener that forwards to target.click, and they are also kept on the
 * unbinder. Drawables and strings are then loaded from the source's context. The unbinder can run
 * once; a second unbind call throws.
 */
package yf.o2o.customer.search.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.ProListMask;
import yf.o2o.customer.view.PromptLayout;

public class SearchResultFragment1$$ViewBinder<T extends SearchResultFragment1> implements ViewBinder<T> {
  /**
   * Each lookup passes a description of the field, which ButterKnife uses in the error it raises
   * when a required id is absent, so bind stops at the first missing view.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_tab_type, "field 'll_tab_type'");
    target.ll_tab_type = (LinearLayout) finder.castView(view, R.id.ll_tab_type, "field 'll_tab_type'");
    // The raw view is kept on the unbinder so its listener can still be removed after the target
    // field has been nulled.
    unbinder.llTabTypeView = view;
    // ButterKnife's debouncing listener drops a click that follows another debounced click before
    // the main thread has moved on, so a double tap on two tabs runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_sale, "field 'll_tab_sale'");
    target.ll_tab_sale = (LinearLayout) finder.castView(view, R.id.ll_tab_sale, "field 'll_tab_sale'");
    unbinder.llTabSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_sel, "field 'll_tab_sel'");
    target.ll_tab_sel = (LinearLayout) finder.castView(view, R.id.ll_tab_sel, "field 'll_tab_sel'");
    unbinder.llTabSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The prompt, list, arrow icons, banner and cart mask get no listener, so the unbinder does
    // not need to keep them.
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = (PromptLayout) finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.prl_layout, "field 'prl_layout'");
    target.prl_layout = (PullToRefreshListView) finder.castView(view, R.id.prl_layout, "field 'prl_layout'");
    view = finder.findRequiredView(source, R.id.iv_tab_type, "field 'iv_tab_type'");
    target.iv_tab_type = (ImageView) finder.castView(view, R.id.iv_tab_type, "field 'iv_tab_type'");
    view = finder.findRequiredView(source, R.id.iv_tab_sel, "field 'iv_tab_sel'");
    target.iv_tab_sel = (ImageView) finder.castView(view, R.id.iv_tab_sel, "field 'iv_tab_sel'");
    view = finder.findRequiredView(source, R.id.iv_tab_sale, "field 'iv_tab_sale'");
    target.iv_tab_sale = (ImageView) finder.castView(view, R.id.iv_tab_sale, "field 'iv_tab_sale'");
    view = finder.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
    // v_mask is declared as a plain View, so no cast is needed.
    target.v_mask = view;
    unbinder.vMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (BannerView) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.plm_mask, "field 'plm_mask'");
    target.plm_mask = (ProListMask) finder.castView(view, R.id.plm_mask, "field 'plm_mask'");
    view = finder.findRequiredView(source, R.id.bt_banner_todo, "field 'bt_banner_todo'");
    target.bt_banner_todo = (Button) finder.castView(view, R.id.bt_banner_todo, "field 'bt_banner_todo'");
    unbinder.btBannerTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Resources are read after all views are bound; the theme is passed so themed drawables
    // resolve against the host's theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_research = Utils.getDrawable(res, theme, R.drawable.ic_prompt_research);
    target.drawable_ic_prompt_error = Utils.getDrawable(res, theme, R.drawable.ic_prompt_error);
    target.drawable_ic_prompt_net = Utils.getDrawable(res, theme, R.drawable.ic_prompt_net);
    target.str_prompt_search_txt = res.getString(R.string.prompt_search_txt);
    target.str_prompt_load_txt = res.getString(R.string.prompt_load_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    return unbinder;
  }

  /**
   * The unbinder is built through this overridable hook, so a subclass binder can return a
   * subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind and the views whose click listeners must be detached.
   */
  protected static class InnerUnbinder<T extends SearchResultFragment1> implements Unbinder {
    private T target;

    View llTabTypeView;

    View llTabSaleView;

    View llTabSelView;

    View vMaskView;

    View btBannerTodoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks bindings as cleared; the fields are cleared first and the target dropped
     * last, so a second call fails with IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before each field is nulled; the drawable and string fields keep their
     * values.
     */
    protected void unbind(T target) {
      llTabTypeView.setOnClickListener(null);
      target.ll_tab_type = null;

      llTabSaleView.setOnClickListener(null);
      target.ll_tab_sale = null;

      llTabSelView.setOnClickListener(null);
      target.ll_tab_sel = null;

      target.prompt = null;
      target.prl_layout = null;
      target.iv_tab_type = null;
      target.iv_tab_sel = null;
      target.iv_tab_sale = null;
      vMaskView.setOnClickListener(null);
      target.v_mask = null;
      target.banner = null;
      target.plm_mask = null;
      btBannerTodoView.setOnClickListener(null);
      target.bt_banner_todo = null;
    }
  }
}
