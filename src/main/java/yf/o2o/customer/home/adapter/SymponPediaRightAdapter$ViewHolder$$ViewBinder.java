/*
 * Binds the container, title and selection icon of a SymponPediaRightAdapter.ViewHolder by id, and
 * returns an Unbinder that clears all three fields. findRequiredView throws on a missing id, which
 * ends bind before the remaining fields are set. castView assigns each found view to its typed
 * field. The Unbinder keeps the holder until its single permitted unbind.
 */
package yf.o2o.customer.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SymponPediaRightAdapter$ViewHolder$$ViewBinder<T extends SymponPediaRightAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first but returned only after all three views are found and
        // assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.ll_sympon_pedia_right, "field 'll_sympon_pedia_right'");
        target.ll_sympon_pedia_right = finder.castView(view, R.id.ll_sympon_pedia_right, "field 'll_sympon_pedia_right'");
        view = finder.findRequiredView(source, R.id.tv_pedia_right, "field 'tv_pedia_right'");
        target.tv_pedia_right = finder.castView(view, R.id.tv_pedia_right, "field 'tv_pedia_right'");
        view = finder.findRequiredView(source, R.id.iv_pedia_selected, "field 'iv_pedia_selected'");
        target.iv_pedia_selected = finder.castView(view, R.id.iv_pedia_selected, "field 'iv_pedia_selected'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SymponPediaRightAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first call, so repeating unbind throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears every field bound above; a subclass may override this to clear more.
         */
        protected void unbind(T target) {
            target.ll_sympon_pedia_right = null;
            target.tv_pedia_right = null;
            target.iv_pedia_selected = null;
        }
    }
}
