/*
 * Binds a FeedbackActivity's views, listeners and resource strings from a given source, and
 * returns an object that later undoes the view bindings. bind looks up each required view by id,
 * casts it into the target's field, and routes clicks on the submit view to click and text edits
 * in the input to contentChange. It then fills the target's string fields from the source's
 * resources. The returned unbinder keeps the listened views and the watcher so it can detach them,
 * and it may be used only once.
 */
package yf.o2o.customer.me.activity;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

// Generated code from Butter Knife. Do not modify!
public class FeedbackActivity$$ViewBinder<T extends yf.o2o.customer.me.activity.FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass binder can supply its own InnerUnbinder subclass
    // that clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method for that error. The found view is kept in the unbinder so its
    // listener can be removed later.
    target.tv_submit = finder.castView(view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'"), R.id.tv_submit, "field 'tv_submit'");
    unbinder.tvSubmitView = view;
    // Butter Knife's debouncing listener filters rapid repeated clicks before forwarding one to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.baseTitleBar = finder.castView(view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'"), R.id.baseTitleBar, "field 'baseTitleBar'");
    target.gd_sel = finder.castView(view = finder.findRequiredView(source, R.id.gd_sel, "field 'gd_sel'"), R.id.gd_sel, "field 'gd_sel'");
    target.tv_num = finder.castView(view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
    target.et_txt = finder.castView(view = finder.findRequiredView(source, R.id.et_txt, "field 'et_txt' and method 'contentChange'"), R.id.et_txt, "field 'et_txt'");
    // The view and the watcher are both stored so that unbind removes exactly this watcher from
    // this view.
    unbinder.etTxtView = view;
    ((TextView) view).addTextChangedListener(unbinder.etTxtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        // Only onTextChanged forwards, so contentChange runs on every edit, including the setText
        // that contentChange itself performs.
        target.contentChange(p0);
      }
      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // These values are read once at bind time, and unbind does not clear them.
    final Resources res = finder.getContext(source).getResources();
    target.str_feedback_arr = res.getStringArray(R.array.feedback_arr);
    target.str_et_num = res.getString(R.string.et_num);
    target.str_toast_submit_success = res.getString(R.string.toast_submit_success);
    target.str_toast_feedback_problem = res.getString(R.string.toast_feedback_problem);
    target.str_toast_feedback_content = res.getString(R.string.toast_feedback_content);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.me.activity.FeedbackActivity> implements Unbinder {
    private T target;

    View tvSubmitView;

    View etTxtView;

    TextWatcher etTxtWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of running the clearing steps on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The click listener is detached before the field is nulled, so the view no longer holds a
      // callback into the activity.
      tvSubmitView.setOnClickListener(null);
      target.tv_submit = null;
      target.baseTitleBar = null;
      target.gd_sel = null;
      target.tv_num = null;
      ((TextView) etTxtView).removeTextChangedListener(etTxtWatcher);
      // The watcher is removed from the same view it was added to, then dropped.
      etTxtWatcher = null;
      target.et_txt = null;
    }
  }
}
