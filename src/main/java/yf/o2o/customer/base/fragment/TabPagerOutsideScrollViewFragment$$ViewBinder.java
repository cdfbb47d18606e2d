/*
 * Connects the ll_content list view of a TabPagerOutsideScrollViewFragment to its field, and
 * returns an unbinder that clears it. findRequiredView fails when the id is absent from the
 * source, and castView converts the view to the field's type. InnerUnbinder holds the fragment
 * only until its first unbind, which nulls the field and the reference, so calling unbind again
 * throws IllegalStateException.
 */
package yf.o2o.customer.base.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;

public class TabPagerOutsideScrollViewFragment$$ViewBinder<T extends TabPagerOutsideScrollViewFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TabPagerOutsideScrollViewFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.ll_content = null;
        }
    }
}
