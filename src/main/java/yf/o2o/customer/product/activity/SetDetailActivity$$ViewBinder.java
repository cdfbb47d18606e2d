/*
 * Binds SetDetailActivity's annotated fields to views and resources looked up through a
 * ButterKnife Finder, and returns an Unbinder that later releases them. bind resolves each view id
 * from source, casts it to the field's declared type and stores it on target. Eight of those views
 * also get a debouncing click listener that forwards taps to target.click, and the InnerUnbinder
 * keeps a reference to each of them so the listener can be removed later. After the views, a
 * drawable, a color and five strings are read from the source's Context. unbind may run once per
 * bind; afterwards the activity's view fields are null.
 */
package yf.o2o.customer.product.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.ImageCycleView;
import yf.o2o.customer.view.OperateView;
import yf.o2o.customer.view.PromptLayout;

/**
 * Implements ButterKnife's ViewBinder contract for SetDetailActivity or any subclass of it, so a
 * subclass binder can reuse these bindings.
 */
public class SetDetailActivity$$ViewBinder<T extends SetDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from source, so
    // every view listed here must exist in the inflated layout. Binding stops at the first missing
    // one and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.icv_pro_imgs, "field 'icv_pro_imgs'");
    // castView converts the found View to the field's declared type, and the description string
    // identifies the field if the cast fails.
    target.icv_pro_imgs = finder.castView(view, R.id.icv_pro_imgs, "field 'icv_pro_imgs'");
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_promotion, "field 'lv_promotion'");
    target.lv_promotion = finder.castView(view, R.id.lv_promotion, "field 'lv_promotion'");
    view = finder.findRequiredView(source, R.id.lv_pros, "field 'lv_pros'");
    target.lv_pros = finder.castView(view, R.id.lv_pros, "field 'lv_pros'");
    view = finder.findRequiredView(source, R.id.ll_promotion, "field 'll_promotion'");
    target.ll_promotion = finder.castView(view, R.id.ll_promotion, "field 'll_promotion'");
    view = finder.findRequiredView(source, R.id.layout_pro_footer, "field 'layout_pro_footer'");
    target.layout_pro_footer = finder.castView(view, R.id.layout_pro_footer, "field 'layout_pro_footer'");
    view = finder.findRequiredView(source, R.id.ll_box2, "field 'll_box2'");
    target.ll_box2 = finder.castView(view, R.id.ll_box2, "field 'll_box2'");
    view = finder.findRequiredView(source, R.id.ll_get_coupon, "field 'll_get_coupon'");
    target.ll_get_coupon = finder.castView(view, R.id.ll_get_coupon, "field 'll_get_coupon'");
    // The unbinder keeps its own reference to the view, so it can clear the listener without
    // depending on the activity's field, which unbind nulls.
    unbinder.view_ll_get_coupon = view;
    // All eight listeners delegate to the same target.click, which picks its action by view id.
    // The debouncing base class calls doClick rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reminder, "field 'll_reminder'");
    target.ll_reminder = finder.castView(view, R.id.ll_reminder, "field 'll_reminder'");
    unbinder.view_ll_reminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_seek, "field 'll_seek'");
    target.ll_seek = finder.castView(view, R.id.ll_seek, "field 'll_seek'");
    unbinder.view_ll_seek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_pro_promotion_group, "field 'item_pro_promotion_group'");
    target.item_pro_promotion_group = finder.castView(view, R.id.item_pro_promotion_group, "field 'item_pro_promotion_group'");
    view = finder.findRequiredView(source, R.id.ll_box1, "field 'll_box1'");
    target.ll_box1 = finder.castView(view, R.id.ll_box1, "field 'll_box1'");
    unbinder.view_ll_box1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pro_collect, "field 'll_pro_collect'");
    target.ll_pro_collect = finder.castView(view, R.id.ll_pro_collect, "field 'll_pro_collect'");
    unbinder.view_ll_pro_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pro_cart, "field 'll_pro_cart'");
    target.ll_pro_cart = finder.castView(view, R.id.ll_pro_cart, "field 'll_pro_cart'");
    unbinder.view_ll_pro_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pro_coupon, "field 'll_pro_coupon'");
    target.ll_pro_coupon = finder.castView(view, R.id.ll_pro_coupon, "field 'll_pro_coupon'");
    view = finder.findRequiredView(source, R.id.bt_box2, "field 'bt_box2'");
    target.bt_box2 = finder.castView(view, R.id.bt_box2, "field 'bt_box2'");
    unbinder.view_bt_box2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_pro_add_cart, "field 'bt_pro_add_cart'");
    target.bt_pro_add_cart = finder.castView(view, R.id.bt_pro_add_cart, "field 'bt_pro_add_cart'");
    unbinder.view_bt_pro_add_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.operate, "field 'operate'");
    target.operate = finder.castView(view, R.id.operate, "field 'operate'");
    view = finder.findRequiredView(source, R.id.iv_pro_collect, "field 'iv_pro_collect'");
    target.iv_pro_collect = finder.castView(view, R.id.iv_pro_collect, "field 'iv_pro_collect'");
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
    target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
    view = finder.findRequiredView(source, R.id.tv_ret_price, "field 'tv_ret_price'");
    target.tv_ret_price = finder.castView(view, R.id.tv_ret_price, "field 'tv_ret_price'");
    view = finder.findRequiredView(source, R.id.tv_pro_func, "field 'tv_pro_func'");
    target.tv_pro_func = finder.castView(view, R.id.tv_pro_func, "field 'tv_pro_func'");
    view = finder.findRequiredView(source, R.id.tv_cus_addr, "field 'tv_cus_addr'");
    target.tv_cus_addr = finder.castView(view, R.id.tv_cus_addr, "field 'tv_cus_addr'");
    view = finder.findRequiredView(source, R.id.tv_cus_store, "field 'tv_cus_store'");
    target.tv_cus_store = finder.castView(view, R.id.tv_cus_store, "field 'tv_cus_store'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    // Resources come from the source's Context. The theme is passed to the drawable and color
    // lookups, while the strings need only Resources.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_net = Utils.getDrawable(res, theme, R.drawable.ic_prompt_net);
    target.color_font_red = Utils.getColor(res, theme, R.color.font_red);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    target.str_described = res.getString(R.string.described);
    target.str_toast_add_cart_success = res.getString(R.string.toast_add_cart_success);
    target.str_pro_set_title_detail = res.getString(R.string.pro_set_title_detail);
    // The returned unbinder is the caller's only handle for releasing these bindings.
    return unbinder;
  }

  /**
   * A subclass binder can override this hook to return an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the clickable views so that the bindings can be undone exactly
   * once.
   */
  protected static class InnerUnbinder<T extends SetDetailActivity> implements Unbinder {
    /**
     * Set to null once unbind() completes, which marks the bindings as cleared.
     */
    private T target;

    /**
     * There is one reference for each view that bind gave a click listener. unbind(T) reads each
     * of them to detach the listener, so all eight must have been set by a completed bind.
     */
    View view_ll_get_coupon;
    View view_ll_reminder;
    View view_ll_seek;
    View view_ll_box1;
    View view_ll_pro_collect;
    View view_ll_pro_cart;
    View view_bt_box2;
    View view_bt_pro_add_cart;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so the once-only check can't be bypassed. A second call throws
     * IllegalStateException because target was already nulled.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is nulled so that the protected overload still receives the
      // activity.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every view field set in bind and removes each of the eight click listeners. The
     * drawable, color and string fields keep their values.
     */
    protected void unbind(T target) {
      target.icv_pro_imgs = null;
      target.baseTitleBar = null;
      target.lv_promotion = null;
      target.lv_pros = null;
      target.ll_promotion = null;
      target.layout_pro_footer = null;
      target.ll_box2 = null;
      // Removing the listener drops the anonymous listener's reference to target, so this view no
      // longer reaches the activity through it.
      view_ll_get_coupon.setOnClickListener(null);
      target.ll_get_coupon = null;
      view_ll_reminder.setOnClickListener(null);
      target.ll_reminder = null;
      view_ll_seek.setOnClickListener(null);
      target.ll_seek = null;
      target.item_pro_promotion_group = null;
      view_ll_box1.setOnClickListener(null);
      target.ll_box1 = null;
      view_ll_pro_collect.setOnClickListener(null);
      target.ll_pro_collect = null;
      view_ll_pro_cart.setOnClickListener(null);
      target.ll_pro_cart = null;
      target.ll_pro_coupon = null;
      view_bt_box2.setOnClickListener(null);
      target.bt_box2 = null;
      view_bt_pro_add_cart.setOnClickListener(null);
      target.bt_pro_add_cart = null;
      target.operate = null;
      target.iv_pro_collect = null;
      target.tv_pro_name = null;
      target.tv_pro_price = null;
      target.tv_ret_price = null;
      target.tv_pro_func = null;
      target.tv_cus_addr = null;
      target.tv_cus_store = null;
      target.prompt = null;
    }
  }
}
