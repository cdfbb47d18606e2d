/*
 * Binds a SearchResultFragment to its layout. bind looks up each required view by id and casts it
 * into the fragment's matching field. It gives five of those views a debounced click listener, and
 * every one of those listeners calls the fragment's click method. It then loads three drawables
 * and four strings from the resources and theme of the same source. The returned InnerUnbinder
 * keeps the five clickable views so unbind can detach their listeners and null every view field;
 * it works once, and a second call throws.
 */
package yf.o2o.customer.search.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SearchResultFragment$$ViewBinder<T extends SearchResultFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found. createUnbinder is a protected hook, so a subclass can return its own
    // InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, so every view bound here must
    // exist in the layout. The quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.ll_tab_type, "field 'll_tab_type'");
    target.ll_tab_type = finder.castView(view, R.id.ll_tab_type, "field 'll_tab_type'");
    unbinder.llTabType = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has processed
    // the previous debounced click, and this holds across all such listeners. So a double tap on
    // two tabs runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_sale, "field 'll_tab_sale'");
    target.ll_tab_sale = finder.castView(view, R.id.ll_tab_sale, "field 'll_tab_sale'");
    unbinder.llTabSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_sel, "field 'll_tab_sel'");
    target.ll_tab_sel = finder.castView(view, R.id.ll_tab_sel, "field 'll_tab_sel'");
    unbinder.llTabSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.prl_layout, "field 'prl_layout'");
    target.prl_layout = finder.castView(view, R.id.prl_layout, "field 'prl_layout'");
    view = finder.findRequiredView(source, R.id.iv_tab_type, "field 'iv_tab_type'");
    target.iv_tab_type = finder.castView(view, R.id.iv_tab_type, "field 'iv_tab_type'");
    view = finder.findRequiredView(source, R.id.iv_tab_sel, "field 'iv_tab_sel'");
    target.iv_tab_sel = finder.castView(view, R.id.iv_tab_sel, "field 'iv_tab_sel'");
    view = finder.findRequiredView(source, R.id.iv_tab_sale, "field 'iv_tab_sale'");
    target.iv_tab_sale = finder.castView(view, R.id.iv_tab_sale, "field 'iv_tab_sale'");
    view = finder.findRequiredView(source, R.id.tv_tab_type, "field 'tv_tab_type'");
    target.tv_tab_type = finder.castView(view, R.id.tv_tab_type, "field 'tv_tab_type'");
    view = finder.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
    // v_mask is declared as a plain View, so it is assigned directly without castView.
    target.v_mask = view;
    unbinder.vMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.plm_mask, "field 'plm_mask'");
    target.plm_mask = finder.castView(view, R.id.plm_mask, "field 'plm_mask'");
    view = finder.findRequiredView(source, R.id.bt_banner_todo, "field 'bt_banner_todo'");
    target.bt_banner_todo = finder.castView(view, R.id.bt_banner_todo, "field 'bt_banner_todo'");
    unbinder.btBannerTodo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Resources are read only after all views are bound. The theme is passed to getDrawable so
    // themed drawable attributes resolve against this context.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus only the five views that carry listeners. The other views
   * need no cleanup beyond nulling the fragment's fields.
   */
  protected static class InnerUnbinder<T extends SearchResultFragment> implements Unbinder {
    private T target;

    View llTabType;

    View llTabSale;

    View llTabSel;

    View vMask;

    View btBannerTodo;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag. After the first unbind it is null, so a repeat call
      // throws instead of touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled. The listeners capture target, so
     * clearing them drops each view's reference to the fragment.
     */
    protected void unbind(T target) {
      llTabType.setOnClickListener(null);
      target.ll_tab_type = null;
      llTabSale.setOnClickListener(null);
      target.ll_tab_sale = null;
      llTabSel.setOnClickListener(null);
      target.ll_tab_sel = null;
      target.prompt = null;
      target.prl_layout = null;
      target.iv_tab_type = null;
      target.iv_tab_sel = null;
      target.iv_tab_sale = null;
      target.tv_tab_type = null;
      vMask.setOnClickListener(null);
      target.v_mask = null;
      target.banner = null;
      target.plm_mask = null;
      btBannerTodo.setOnClickListener(null);
      target.bt_banner_todo = null;
    }
  }
}
