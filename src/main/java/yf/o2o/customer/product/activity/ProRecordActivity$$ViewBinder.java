/*
 * Binds ProRecordActivity's layout views onto its fields and sends clicks on the three image
 * slots, and on the confirm and cancel buttons when the layout has them, to the activity's click
 * method. The title bar and the three images are required lookups, so bind fails when any is
 * missing, while the two buttons may be absent. bind returns an unbinder that remembers each view
 * it gave a listener, so that a later unbind can remove those listeners and clear the fields.
 */
package yf.o2o.customer.product.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.BaseTitleBar;

public class ProRecordActivity$$ViewBinder<T extends ProRecordActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each view can be stored on it as soon as its click
        // listener is attached.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.baseTitleBar, "field 'baseTitleBar'");
        target.baseTitleBar = (BaseTitleBar) finder.castView(view, R.id.baseTitleBar, "field 'baseTitleBar'");
        // The single view variable is reused for each lookup; a required lookup fails with the
        // quoted field name when the id is not in the layout.
        view = (View) finder.findRequiredView(source, R.id.iv_pro1, "field 'iv_pro1'");
        target.iv_pro1 = (ImageView) finder.castView(view, R.id.iv_pro1, "field 'iv_pro1'");
        // Kept on the unbinder so unbind can detach this listener before the target field is
        // cleared.
        unbinder.ivPro1View = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so one quick double tap
        // reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_pro2, "field 'iv_pro2'");
        target.iv_pro2 = (ImageView) finder.castView(view, R.id.iv_pro2, "field 'iv_pro2'");
        unbinder.ivPro2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_pro3, "field 'iv_pro3'");
        target.iv_pro3 = (ImageView) finder.castView(view, R.id.iv_pro3, "field 'iv_pro3'");
        unbinder.ivPro3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // An absent bt_confirm gives null and no listener, and the stored view then stays null so
        // unbind skips it; no activity field is set for either button.
        view = finder.findOptionalView(source, R.id.bt_confirm, null);
        if (view != null) {
            unbinder.btConfirmView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.click(view);
                }
            });
        }
        view = finder.findOptionalView(source, R.id.bt_cancel, null);
        if (view != null) {
            unbinder.btCancelView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.click(view);
                }
            });
        }
        return unbinder;
    }

    /**
     * Separate factory so a binder for a subclass of the activity can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind and the views whose click listeners must be removed.
     */
    protected static class InnerUnbinder<T extends ProRecordActivity> implements Unbinder {
        View ivPro1View;
        View ivPro2View;
        View ivPro3View;
        View btConfirmView;
        View btCancelView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Works once: the target is nulled afterwards, so a second call throws.
         */
        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * The three image views are cleared without null checks because bind only returns after
         * finding them; the buttons are checked since they are optional.
         */
        protected void unbind(T target) {
            target.baseTitleBar = null;
            ivPro1View.setOnClickListener(null);
            target.iv_pro1 = null;
            ivPro2View.setOnClickListener(null);
            target.iv_pro2 = null;
            ivPro3View.setOnClickListener(null);
            target.iv_pro3 = null;
            if (btConfirmView != null) {
                btConfirmView.setOnClickListener(null);
            }
            if (btCancelView != null) {
                btCancelView.setOnClickListener(null);
            }
        }
    }
}
