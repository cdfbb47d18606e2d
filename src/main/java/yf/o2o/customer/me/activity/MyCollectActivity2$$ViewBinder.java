/*
 * Binds MyCollectActivity2's views, string arrays and colors from a source. The two header
 * layouts, ll_goods and ll_knowledge, get click listeners that forward to target.onClick. The
 * inner unbinder keeps its own references to those two views so it can detach their listeners
 * during unbind. unbind works once: it removes both listeners and nulls every view field. A second
 * call throws IllegalStateException.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

public class MyCollectActivity2$$ViewBinder<T extends MyCollectActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
    target.ll_goods = finder.castView(view, R.id.ll_goods, "field 'll_goods'");
    // Kept on the unbinder so the listener can still be removed after the target's field has been
    // nulled.
    unbinder.llGoodsView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one, so a double tap cannot
    // open a popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both headers forward to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_knowledge, "field 'll_knowledge'");
    target.ll_knowledge = finder.castView(view, R.id.ll_knowledge, "field 'll_knowledge'");
    unbinder.llKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tv_goods'");
    target.tv_goods = finder.castView(view, R.id.tv_goods, "field 'tv_goods'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'iv_goods'");
    target.iv_goods = finder.castView(view, R.id.iv_goods, "field 'iv_goods'");
    view = finder.findRequiredView(source, R.id.tv_knowledge, "field 'tv_knowledge'");
    target.tv_knowledge = finder.castView(view, R.id.tv_knowledge, "field 'tv_knowledge'");
    view = finder.findRequiredView(source, R.id.iv_knowledge, "field 'iv_knowledge'");
    target.iv_knowledge = finder.castView(view, R.id.iv_knowledge, "field 'iv_knowledge'");
    // No cast is needed because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.v_popup_anchor, "field 'v_popup_anchor'");
    target.v_popup_anchor = view;
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // These arrays supply the entries of the goods and knowledge popup lists.
    target.meCollectGoods = res.getStringArray(R.array.me_collect_goods);
    target.meCollectKnowledge = res.getStringArray(R.array.me_collect_knowledge);
    // font_green marks the active header, and home_4_count_down_txt marks the inactive one.
    target.color_selected = Utils.getColor(res, theme, R.color.font_green);
    target.color_unselected = Utils.getColor(res, theme, R.color.home_4_count_down_txt);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyCollectActivity2> implements Unbinder {
    private T target;

    /**
     * Set during bind; unbind uses it to clear the goods header's click listener.
     */
    View llGoodsView;

    View llKnowledgeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before the matching field is nulled, using the views stored on this
     * unbinder.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      llGoodsView.setOnClickListener(null);
      target.ll_goods = null;
      llKnowledgeView.setOnClickListener(null);
      target.ll_knowledge = null;
      target.tv_goods = null;
      target.iv_goods = null;
      target.tv_knowledge = null;
      target.iv_knowledge = null;
      target.v_popup_anchor = null;
    }
  }
}
