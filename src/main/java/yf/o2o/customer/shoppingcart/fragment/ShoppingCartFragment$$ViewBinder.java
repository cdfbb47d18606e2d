/*
 * Fills a ShoppingCartFragment's view, drawable and string fields from an inflated view tree, and
 * returns an object that later clears them. bind looks up each required view by id through the
 * Finder, casts it to the field's type and stores it on the target. Four of those views
 * (bt_delete, ll_loc, fl_select_all, tv_coudan) also get a debouncing click listener that forwards
 * to the target's click method, and they are remembered in the returned InnerUnbinder. Drawables
 * and strings are then read from the source's Context. unbind must come after bind and may run
 * only once: it removes the four listeners and nulls every view field, but leaves drawables and
 * strings set.
 */
package yf.o2o.customer.shoppingcart.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.app.libs.PullToRefreshScrollView;
import yf.o2o.customer.R;
import yf.o2o.customer.view.BannerView;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class ShoppingCartFragment$$ViewBinder<T extends ShoppingCartFragment> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so an id absent from the layout makes binding fail at that
   * step instead of leaving a null field. The quoted description names the field in that failure.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each click-wired view can be stored on it as soon as it is bound.
    // Subclasses can override createUnbinder to supply their own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The single local view is reused for every lookup. castView then casts it to the declared
    // type of the target field, here an ExpandableListView.
    view = finder.findRequiredView(source, R.id.list_today, "field 'list_today'");
    target.list_today = finder.castView(view, R.id.list_today, "field 'list_today'");
    view = finder.findRequiredView(source, R.id.list_disabled, "field 'list_disabled'");
    target.list_disabled = finder.castView(view, R.id.list_disabled, "field 'list_disabled'");
    view = finder.findRequiredView(source, R.id.list_today_set, "field 'list_today_set'");
    target.list_today_set = finder.castView(view, R.id.list_today_set, "field 'list_today_set'");
    view = finder.findRequiredView(source, R.id.list_today_pro, "field 'list_today_pro'");
    target.list_today_pro = finder.castView(view, R.id.list_today_pro, "field 'list_today_pro'");
    view = finder.findRequiredView(source, R.id.list_total, "field 'list_total'");
    target.list_total = finder.castView(view, R.id.list_total, "field 'list_total'");
    view = finder.findRequiredView(source, R.id.rv_tuijian, "field 'rv_tuijian'");
    target.rv_tuijian = finder.castView(view, R.id.rv_tuijian, "field 'rv_tuijian'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tv_total_amount'");
    target.tv_total_amount = finder.castView(view, R.id.tv_total_amount, "field 'tv_total_amount'");
    view = finder.findRequiredView(source, R.id.tv_total_off_amount, "field 'tv_total_off_amount'");
    target.tv_total_off_amount = finder.castView(view, R.id.tv_total_off_amount, "field 'tv_total_off_amount'");
    view = finder.findRequiredView(source, R.id.ll_disabled_clear, "field 'll_disabled_clear'");
    target.ll_disabled_clear = finder.castView(view, R.id.ll_disabled_clear, "field 'll_disabled_clear'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    view = finder.findRequiredView(source, R.id.cb_seleced_all, "field 'cb_seleced_all'");
    target.cb_seleced_all = finder.castView(view, R.id.cb_seleced_all, "field 'cb_seleced_all'");
    view = finder.findRequiredView(source, R.id.bt_check, "field 'bt_check'");
    target.bt_check = finder.castView(view, R.id.bt_check, "field 'bt_check'");
    // The description names both the field and the click method because this view is bound in both
    // roles.
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'click'");
    target.bt_delete = finder.castView(view, R.id.bt_delete, "field 'bt_delete'");
    // Kept on the unbinder so unbind can detach the listener from this exact view without reading
    // the target's field.
    unbinder.btDeleteView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous click
    // has been handled, across all its instances, so a fast double tap calls target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_loc, "field 'll_loc' and method 'click'");
    target.ll_loc = finder.castView(view, R.id.ll_loc, "field 'll_loc'");
    unbinder.llLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    view = finder.findRequiredView(source, R.id.pr_refresh, "field 'pr_refresh'");
    target.pr_refresh = finder.castView(view, R.id.pr_refresh, "field 'pr_refresh'");
    view = finder.findRequiredView(source, R.id.fl_select_all, "field 'fl_select_all' and method 'click'");
    target.fl_select_all = finder.castView(view, R.id.fl_select_all, "field 'fl_select_all'");
    unbinder.flSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addr_name, "field 'tv_addr_name'");
    target.tv_addr_name = finder.castView(view, R.id.tv_addr_name, "field 'tv_addr_name'");
    view = finder.findRequiredView(source, R.id.tv_addr_tell, "field 'tv_addr_tell'");
    target.tv_addr_tell = finder.castView(view, R.id.tv_addr_tell, "field 'tv_addr_tell'");
    view = finder.findRequiredView(source, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    target.tv_addr_detail = finder.castView(view, R.id.tv_addr_detail, "field 'tv_addr_detail'");
    view = finder.findRequiredView(source, R.id.tv_addr_store, "field 'tv_addr_store'");
    target.tv_addr_store = finder.castView(view, R.id.tv_addr_store, "field 'tv_addr_store'");
    view = finder.findRequiredView(source, R.id.tv_addr_time, "field 'tv_addr_time'");
    target.tv_addr_time = finder.castView(view, R.id.tv_addr_time, "field 'tv_addr_time'");
    view = finder.findRequiredView(source, R.id.rl_coudan, "field 'rl_coudan'");
    target.rl_coudan = finder.castView(view, R.id.rl_coudan, "field 'rl_coudan'");
    view = finder.findRequiredView(source, R.id.tv_youhui_info, "field 'tv_youhui_info'");
    target.tv_youhui_info = finder.castView(view, R.id.tv_youhui_info, "field 'tv_youhui_info'");
    view = finder.findRequiredView(source, R.id.tv_coudan, "field 'tv_coudan' and method 'click'");
    target.tv_coudan = finder.castView(view, R.id.tv_coudan, "field 'tv_coudan'");
    unbinder.tvCoudanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuijian, "field 'll_tuijian'");
    target.ll_tuijian = finder.castView(view, R.id.ll_tuijian, "field 'll_tuijian'");
    view = finder.findRequiredView(source, R.id.gd_tuijian, "field 'gd_tuijian'");
    target.gd_tuijian = finder.castView(view, R.id.gd_tuijian, "field 'gd_tuijian'");
    view = finder.findRequiredView(source, R.id.lv_combo, "field 'lv_combo'");
    target.lv_combo = finder.castView(view, R.id.lv_combo, "field 'lv_combo'");
    view = finder.findRequiredView(source, R.id.lv_out_of_stock, "field 'lv_out_of_stock'");
    target.lv_out_of_stock = finder.castView(view, R.id.lv_out_of_stock, "field 'lv_out_of_stock'");
    // Resources and theme come from the Context of the source being bound, not from the target.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Passing the theme lets theme-dependent drawables resolve against this Context's theme.
    target.drawable_ic_prompt_cart = Utils.getDrawable(res, theme, R.drawable.ic_prompt_cart);
    target.drawable_ic_prompt_error = Utils.getDrawable(res, theme, R.drawable.ic_prompt_error);
    target.drawable_ic_prompt_net = Utils.getDrawable(res, theme, R.drawable.ic_prompt_net);
    // Strings are stored as read; the fragment later uses several of them as String.format
    // patterns.
    target.str_check = res.getString(R.string.cart_check);
    target.str_cart_accounts = res.getString(R.string.cart_accounts);
    target.str_edit = res.getString(R.string.edit);
    target.str_finish = res.getString(R.string.finish);
    target.str_prompt_cart_bt = res.getString(R.string.prompt_cart_bt);
    target.str_prompt_cart_txt = res.getString(R.string.prompt_cart_txt);
    target.str_prompt_load_txt = res.getString(R.string.prompt_load_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    target.str_cart_lijian_price = res.getString(R.string.cart_lijian_price);
    target.str_addr_addr_detail = res.getString(R.string.addr_addr_detail);
    target.str_addr_peisong = res.getString(R.string.addr_peisong);
    // The caller keeps this object to undo the bindings later.
    return unbinder;
  }

  /**
   * Hook for subclasses; the default returns a plain InnerUnbinder holding the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four click-wired views between bind and unbind. The view fields are
   * package-visible so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends ShoppingCartFragment> implements Unbinder {
    private T target;

    View btDeleteView;

    View llLocView;

    View flSelectAllView;

    View tvCoudanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails fast instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(T) finishes, so an override of that method still receives the
      // target.
      target = null;
    }

    /**
     * Each stored click listener is detached before its field is nulled, so the released views no
     * longer hold the fragment through the anonymous listener.
     */
    protected void unbind(T target) {
      target.list_today = null;
      target.list_disabled = null;
      target.list_today_set = null;
      target.list_today_pro = null;
      target.list_total = null;
      target.rv_tuijian = null;
      target.banner = null;
      target.tv_total_amount = null;
      target.tv_total_off_amount = null;
      target.ll_disabled_clear = null;
      target.ll_price = null;
      target.cb_seleced_all = null;
      target.bt_check = null;
      btDeleteView.setOnClickListener(null);
      target.bt_delete = null;
      target.baseTitleBar = null;
      llLocView.setOnClickListener(null);
      target.ll_loc = null;
      target.prompt = null;
      target.iv_more = null;
      target.pr_refresh = null;
      flSelectAllView.setOnClickListener(null);
      target.fl_select_all = null;
      target.tv_addr_name = null;
      target.tv_addr_tell = null;
      target.tv_addr_detail = null;
      target.tv_addr_store = null;
      target.tv_addr_time = null;
      target.rl_coudan = null;
      target.tv_youhui_info = null;
      tvCoudanView.setOnClickListener(null);
      target.tv_coudan = null;
      target.ll_tuijian = null;
      target.gd_tuijian = null;
      target.lv_combo = null;
      target.lv_out_of_stock = null;
    }
  }
}
