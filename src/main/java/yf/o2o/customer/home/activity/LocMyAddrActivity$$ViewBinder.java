/*
 * Wires a LocMyAddrActivity to its layout. bind looks up each view by id and stores it in the
 * activity's fields. It attaches click, focus and text listeners that call back into the activity,
 * and it loads drawables and strings from resources. The views that carry listeners, and the text
 * watcher, are kept in an InnerUnbinder, which bind returns. Calling its unbind later detaches
 * those listeners and clears the view fields. bind must run before the activity touches any bound
 * field.
 */
package yf.o2o.customer.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

// Generated code from Butter Knife. Do not modify!
public class LocMyAddrActivity$$ViewBinder<T extends yf.o2o.customer.home.activity.LocMyAddrActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded in it as
    // soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, using the quoted description in
    // its message; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_loc, "field 'll_loc'");
    target.ll_loc = finder.castView(view, R.id.ll_loc, "field 'll_loc'");
    unbinder.llLocView = view;
    // The debouncing listener collapses rapid repeat taps into one call. All four clickable views
    // share the single click method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search_clear, "field 'll_search_clear'");
    target.ll_search_clear = finder.castView(view, R.id.ll_search_clear, "field 'll_search_clear'");
    unbinder.llSearchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loc_my_addr, "field 'll_loc_my_addr'");
    target.ll_loc_my_addr = finder.castView(view, R.id.ll_loc_my_addr, "field 'll_loc_my_addr'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    // This one view backs a field and three handlers: click, focus change and text change.
    view = finder.findRequiredView(source, R.id.et_keywords, "field 'et_keywords', method 'keywordsFocusChanged', and method 'keywordsTextChanged'");
    target.et_keywords = finder.castView(view, R.id.et_keywords, "field 'et_keywords'");
    unbinder.etKeywordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.keywordsFocusChanged(p1);
      }
    });
    // The watcher is kept in the unbinder because removeTextChangedListener needs the same
    // instance that was added. Only onTextChanged forwards, passing the current text.
    unbinder.etKeywordsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.keywordsTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etKeywordsTextWatcher);
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    // bt_banner_todo is optional: findOptionalView yields null when the layout lacks it, and then
    // no listener is set and the unbinder field stays null.
    view = finder.findOptionalView(source, R.id.bt_banner_todo, null);
    if (view != null) {
      unbinder.btBannerTodoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    }
    // Drawables are resolved against the source context's theme. These resource fields are filled
    // on every bind, and unbind does not clear them.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.drawable_ic_prompt_loc = Utils.getDrawable(res, theme, R.drawable.ic_prompt_loc);
    target.drawable_ic_prompt_select_city = Utils.getDrawable(res, theme, R.drawable.ic_prompt_select_city);
    target.str_prompt_loc_txt = res.getString(R.string.prompt_loc_txt);
    target.str_prompt_loc_bt = res.getString(R.string.prompt_loc_bt);
    target.str_prompt_select_city_txt = res.getString(R.string.prompt_select_city_txt);
    target.str_prompt_select_city_bt = res.getString(R.string.prompt_select_city_bt);
    target.str_toast_get_store_fail = res.getString(R.string.toast_get_store_fail);
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends yf.o2o.customer.home.activity.LocMyAddrActivity> implements Unbinder {
    /**
     * Holds the target until unbind runs. After that it is null, which is how a second unbind is
     * detected.
     */
    private T target;

    View llLocView;

    View llSearchClearView;

    View etKeywordsView;

    TextWatcher etKeywordsTextWatcher;

    View btBannerTodoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target afterwards turns a repeated unbind into an IllegalStateException instead of
      // a second detach.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. The banner view is null-checked because
     * bind may not have found it.
     */
    protected void unbind(T target) {
      target.baseTitleBar = null;
      llLocView.setOnClickListener(null);
      target.ll_loc = null;
      llSearchClearView.setOnClickListener(null);
      target.ll_search_clear = null;
      target.ll_loc_my_addr = null;
      target.prompt = null;
      etKeywordsView.setOnClickListener(null);
      etKeywordsView.setOnFocusChangeListener(null);
      ((TextView) etKeywordsView).removeTextChangedListener(etKeywordsTextWatcher);
      etKeywordsTextWatcher = null;
      target.et_keywords = null;
      target.tv_city = null;
      if (btBannerTodoView != null) {
        btBannerTodoView.setOnClickListener(null);
      }
    }
  }
}
