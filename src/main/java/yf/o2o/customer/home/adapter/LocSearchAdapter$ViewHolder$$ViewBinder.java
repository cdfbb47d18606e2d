/*
 * Binds the two address TextViews of a LocSearchAdapter.ViewHolder from a view root, and returns
 * an Unbinder that later clears them. bind looks each view up by id and casts it into the holder
 * field. It then hands back an InnerUnbinder that keeps the target until unbind runs, which may
 * happen only once.
 */
package yf.o2o.customer.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class LocSearchAdapter$ViewHolder$$ViewBinder<T extends LocSearchAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tv_addr'");
        target.tv_addr = finder.castView(view, R.id.tv_addr, "field 'tv_addr'");
        view = finder.findRequiredView(source, R.id.tv_addr_detail, "field 'tv_addr_detail'");
        target.tv_addr_detail = finder.castView(view, R.id.tv_addr_detail, "field 'tv_addr_detail'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends LocSearchAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null at the end of the first unbind, so any repeated call fails
            // here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This is an overridable hook that nulls each bound field while target is still set.
         */
        protected void unbind(T target) {
            target.tv_addr = null;
            target.tv_addr_detail = null;
        }
    }
}
