/*
 * Wires the activity's layout views, click handlers, drawables, colors and strings into its
 * fields, and returns an unbinder that undoes the view part. bind looks up each view by id in the
 * source and casts it to the field's type. For the sort row and the go-to-cart button it also
 * attaches a debouncing listener that forwards to the activity's onClick, and it stores those two
 * views on the unbinder so their listeners can be removed later. Resources are read through the
 * source's context and theme. An unbinder works once; calling unbind again throws.
 */
package yf.o2o.customer.shoppingcart.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class MergeOrderActivity$$ViewBinder<T extends MergeOrderActivity>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the two clickable views can be stored on it as
    // they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in the source, and the description string names
    // the field (and method) in that error message.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onClick'");
    target.ll_sort = finder.castView(view, R.id.ll_sort, "field 'll_sort'");
    // The view is kept here so unbind can still remove its listener after target.ll_sort has been
    // set to null.
    unbinder.viewLlSort = view;
    // The debouncing listener ignores a click that arrives while the previous one is still
    // pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tv_sort'");
    target.tv_sort = finder.castView(view, R.id.tv_sort, "field 'tv_sort'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.v_popup_anchor, "field 'v_popup_anchor'");
    // No cast is needed because the field is declared as a plain View.
    target.v_popup_anchor = view;
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tv_total_amount'");
    target.tv_total_amount = finder.castView(view, R.id.tv_total_amount, "field 'tv_total_amount'");
    view = finder.findRequiredView(source, R.id.tv_total_off_amount, "field 'tv_total_off_amount'");
    target.tv_total_off_amount = finder.castView(view, R.id.tv_total_off_amount, "field 'tv_total_off_amount'");
    view = finder.findRequiredView(source, R.id.bt_go_cart, "field 'bt_go_cart' and method 'onClick'");
    target.bt_go_cart = finder.castView(view, R.id.bt_go_cart, "field 'bt_go_cart'");
    unbinder.viewBtGoCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Resources are resolved through the source's context, so the context's theme applies to the
    // themed drawables and colors.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Drawables and colors take the theme so themed values resolve, while strings below are read
    // from Resources alone.
    target.drawable_ic_prompt_research = Utils.getDrawable(res, theme, R.drawable.ic_prompt_research);
    target.drawable_ic_prompt_error = Utils.getDrawable(res, theme, R.drawable.ic_prompt_error);
    target.color_font_cart_grey = Utils.getColor(res, theme, R.color.font_cart_grey);
    target.color_font_cart_red = Utils.getColor(res, theme, R.color.font_cart_red);
    target.str_pro_gather_title = res.getString(R.string.pro_gather_title);
    target.str_merge_total = res.getString(R.string.merge_total);
    target.str_merge_order_sort = res.getString(R.string.merge_order_sort);
    target.str_merge_order_comprehensive = res.getString(R.string.merge_order_comprehensive);
    target.str_merge_order_ascend = res.getString(R.string.merge_order_ascend);
    target.str_merge_order_descend = res.getString(R.string.merge_order_descend);
    target.str_merge_order_change_product = res.getString(R.string.merge_order_change_product);
    target.str_loading_data = res.getString(R.string.loading_data);
    target.str_prompt_no_related = res.getString(R.string.prompt_no_related);
    target.str_prompt_load_txt = res.getString(R.string.prompt_load_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    return unbinder;
  }

  /**
   * A subclass of this binder can override this to return its own InnerUnbinder subclass with
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus the two views that got click listeners, because unbind needs
   * them after the fields are cleared.
   */
  protected static class InnerUnbinder<T extends MergeOrderActivity> implements Unbinder {
    private T target;

    View viewLlSort;

    View viewBtGoCart;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbind that has already run, so a second call fails instead of
      // running the cleanup twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the view fields are set to null and the two listeners removed; the drawable, color and
     * string fields keep their values.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      target.ll_sort = null;
      viewLlSort.setOnClickListener(null);
      target.tv_sort = null;
      target.ll_content = null;
      target.prompt = null;
      target.v_popup_anchor = null;
      target.ll_price = null;
      target.tv_total_amount = null;
      target.tv_total_off_amount = null;
      target.bt_go_cart = null;
      viewBtGoCart.setOnClickListener(null);
    }
  }
}
