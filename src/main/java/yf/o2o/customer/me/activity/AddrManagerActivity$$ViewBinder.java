/*
 * Connects an AddrManagerActivity to its layout. bind looks up the add button, prompt layout,
 * title bar and list by resource id and stores each in the activity's field. It routes add-button
 * taps to the activity's click method and loads one drawable and three strings from the source's
 * resources. The InnerUnbinder it returns keeps the button view, so unbind can later detach its
 * listener and null the four view fields, while the resource fields stay set.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class AddrManagerActivity$$ViewBinder<T extends AddrManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, so all four views must exist in the layout;
    // the description string only feeds that failure message.
    view = finder.findRequiredView(source, R.id.bt_add, "field 'bt_add' and method 'click'");
    target.bt_add = finder.castView(view, R.id.bt_add, "field 'bt_add'");
    unbinder.btAddView = view;
    // The debouncing listener drops a rapid second tap, so a double tap on the add button reaches
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The theme is passed along so a themed drawable resolves against the activity's own theme.
    target.drawable_ic_prompt_address = Utils.getDrawable(res, theme, R.drawable.ic_prompt_address);
    target.str_prompt_addr_txt = res.getString(R.string.prompt_addr_txt);
    target.str_prompt_net_txt = res.getString(R.string.prompt_net_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the button view so unbinding can reach both after bind has returned.
   */
  protected static class InnerUnbinder<T extends AddrManagerActivity> implements Unbinder {
    private T target;

    View btAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first call does work: target is nulled afterwards, so a second call throws
      // instead of touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Hook that can be overridden; the drawable and string fields are not cleared here.
     */
    protected void unbind(T target) {
      btAddView.setOnClickListener(null);
      target.bt_add = null;
      target.prompt = null;
      target.baseTitleBar = null;
      target.ll_content = null;
    }
  }
}
