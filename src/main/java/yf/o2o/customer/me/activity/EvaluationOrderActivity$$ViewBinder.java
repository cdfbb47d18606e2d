/*
 * Binds an EvaluationOrderActivity's annotated fields to its views and resources with ButterKnife.
 * bind looks up each required view by id in source, casts it into the matching field on target,
 * and gives the submit button a debouncing click listener that calls target.click. It then loads
 * one drawable and two strings from the source's context. It returns an unbinder that holds the
 * target and the button view; unbind clears the view fields and that listener, and may run only
 * once.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.InnerListView;
import yf.o2o.customer.view.PromptLayout;

public class EvaluationOrderActivity$$ViewBinder<T extends EvaluationOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so it can record the submit button view as soon as that view
    // is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout, and castView fails when the view
    // has the wrong type; the description string names the field in that error.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_pro, "field 'lv_pro'");
    target.lv_pro = finder.castView(view, R.id.lv_pro, "field 'lv_pro'");
    view = finder.findRequiredView(source, R.id.rb_rating_sd, "field 'rb_rating_sd'");
    target.rb_rating_sd = finder.castView(view, R.id.rb_rating_sd, "field 'rb_rating_sd'");
    view = finder.findRequiredView(source, R.id.rb_rating_fw, "field 'rb_rating_fw'");
    target.rb_rating_fw = finder.castView(view, R.id.rb_rating_fw, "field 'rb_rating_fw'");
    view = finder.findRequiredView(source, R.id.bt_submit_feedback, "field 'bt_submit_feedback' and method 'click'");
    target.bt_submit_feedback = finder.castView(view, R.id.bt_submit_feedback, "field 'bt_submit_feedback'");
    // The button view is kept here so unbind can remove its listener even after
    // target.bt_submit_feedback is nulled.
    unbinder.submitFeedbackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls click once
    // rather than submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    // The theme is passed so the drawable can resolve any theme attributes it refers to.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.ic_prompt_error = Utils.getDrawable(res, theme, R.drawable.ic_prompt_error);
    target.str_prompt_load_txt = res.getString(R.string.prompt_load_txt);
    target.str_prompt_net_bt = res.getString(R.string.prompt_net_bt);
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends EvaluationOrderActivity> implements Unbinder {
    private T target;

    View submitFeedbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the single-use guard always runs even when a subclass overrides unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target makes any second call throw.
      target = null;
    }

    /**
     * Only view fields are reset; the drawable and the two strings stay on the target.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      target.lv_pro = null;
      target.rb_rating_sd = null;
      target.rb_rating_fw = null;
      // The listener is removed from the stored view, not from the target field, which is nulled
      // on the next line.
      submitFeedbackView.setOnClickListener(null);
      target.bt_submit_feedback = null;
      target.prompt = null;
      target.tv_store_name = null;
    }
  }
}
