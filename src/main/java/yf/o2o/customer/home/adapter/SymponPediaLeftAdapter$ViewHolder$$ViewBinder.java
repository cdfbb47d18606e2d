/*
 * Binds the title text and row container of a SymponPediaLeftAdapter.ViewHolder by id, and returns
 * an Unbinder that clears both. Lookups happen in field order, so a missing view throws before the
 * later field is set. The returned unbinder works once.
 */
package yf.o2o.customer.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SymponPediaLeftAdapter$ViewHolder$$ViewBinder<T extends SymponPediaLeftAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_pedia_left, "field 'tv_pedia_left'");
        target.tv_pedia_left = finder.castView(view, R.id.tv_pedia_left, "field 'tv_pedia_left'");
        view = finder.findRequiredView(source, R.id.ll_sympon_pedia_left, "field 'll_sympon_pedia_left'");
        target.ll_sympon_pedia_left = finder.castView(view, R.id.ll_sympon_pedia_left, "field 'll_sympon_pedia_left'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SymponPediaLeftAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls both view fields before the holder reference is dropped.
         */
        protected void unbind(T target) {
            target.tv_pedia_left = null;
            target.ll_sympon_pedia_left = null;
        }
    }
}
