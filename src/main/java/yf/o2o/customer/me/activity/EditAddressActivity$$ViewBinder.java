/*
 * Binds an EditAddressActivity to its layout. bind looks up the street text, the detail, name and
 * phone inputs, the title bar, the save button and the prompt, and assigns each to its field. Taps
 * on the street text and the save button both go to the activity's single click method, which
 * tells them apart by view id. It also loads the toast text shown for an empty detail field. The
 * returned InnerUnbinder keeps both clickable views, so unbind can remove their listeners and null
 * every view field.
 */
package yf.o2o.customer.me.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;
import yf.o2o.customer.view.PromptLayout;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The street text is clickable as well as displayed; its tap reaches click, which starts
    // LocMyAddrActivity.
    view = finder.findRequiredView(source, R.id.tv_addr_road, "field 'tv_addr_road' and method 'click'");
    target.tv_addr_road = finder.castView(view, R.id.tv_addr_road, "field 'tv_addr_road'");
    unbinder.tvAddrRoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.et_addr_detail, "field 'et_addr_detail'");
    target.et_addr_detail = finder.castView(view, R.id.et_addr_detail, "field 'et_addr_detail'");
    view = finder.findRequiredView(source, R.id.et_link_name, "field 'et_link_name'");
    target.et_link_name = finder.castView(view, R.id.et_link_name, "field 'et_link_name'");
    view = finder.findRequiredView(source, R.id.et_link_tell, "field 'et_link_tell'");
    target.et_link_tell = finder.castView(view, R.id.et_link_tell, "field 'et_link_tell'");
    view = finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'click'");
    target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
    unbinder.btSaveView = view;
    // Each listener forwards the view itself so click can switch on getId, and each drops a rapid
    // second tap, so a double tap on save runs doSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // Only Resources is needed here, since no drawable is bound.
    target.str_toast_detail_addr = res.getString(R.string.toast_detail_addr);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditAddressActivity> implements Unbinder {
    private T target;

    /**
     * Kept with btSaveView so unbind can detach both click listeners.
     */
    View tvAddrRoadView;

    View btSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The string field str_toast_detail_addr stays set after unbinding.
     */
    protected void unbind(T target) {
      tvAddrRoadView.setOnClickListener(null);
      target.tv_addr_road = null;
      target.et_addr_detail = null;
      target.et_link_name = null;
      target.et_link_tell = null;
      target.baseTitleBar = null;
      btSaveView.setOnClickListener(null);
      target.bt_save = null;
      target.prompt = null;
    }
  }
}
