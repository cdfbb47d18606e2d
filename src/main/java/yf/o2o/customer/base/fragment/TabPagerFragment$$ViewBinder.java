/*
 * Connects the list view and prompt view of a TabPagerFragment to its public fields, and returns
 * an object that clears them later. bind looks up each view by id through the Finder, which fails
 * when a required view is missing, then casts it to the field's type. InnerUnbinder keeps the
 * fragment only until its first unbind, which nulls both fields and drops the reference, so a
 * second call throws.
 */
package yf.o2o.customer.base.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.app.libs.PullToRefreshListView;
import yf.o2o.customer.R;
import yf.o2o.customer.view.PromptLayout;

public class TabPagerFragment$$ViewBinder<T extends TabPagerFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.prl_layout, "field 'prl_layout'");
        target.prl_layout = finder.castView(view, R.id.prl_layout, "field 'prl_layout'");
        view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
        target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
        return unbinder;
    }

    /**
     * Protected, so a subclass can override it to return an InnerUnbinder subclass that clears
     * more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    public static class InnerUnbinder<T extends TabPagerFragment> implements Unbinder {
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
            target.prl_layout = null;
            target.prompt = null;
        }
    }
}
