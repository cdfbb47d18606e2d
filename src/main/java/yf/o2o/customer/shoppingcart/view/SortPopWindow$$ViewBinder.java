/*
 * Connects SortPopWindow's views to its field and click handler. bind finds the list view and an
 * optional blank area in the given source, stores the list in the target and routes clicks on the
 * blank area to the target's onClick. The returned unbinder keeps the blank view so that unbind
 * can later drop the list reference and detach that listener. Unbinding may happen only once.
 */
package yf.o2o.customer.shoppingcart.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class SortPopWindow$$ViewBinder<T extends SortPopWindow> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.lv_sort, "field 'lv_sort'");
        target.lv_sort = finder.castView(view, R.id.lv_sort, "field 'lv_sort'");
        // v_blank may be absent from the layout, so its click listener is attached only when the
        // view is found. A missing lv_sort makes the required lookup above fail instead.
        view = finder.findOptionalView(source, R.id.v_blank, null);
        if (view != null) {
            unbinder.vBlank = view;
            // The debouncing listener keeps a quick double tap from calling onClick twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends SortPopWindow> implements Unbinder {
        private T target;
        View vBlank;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already cleared and throws instead of running again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.lv_sort = null;
            if (vBlank != null) {
                vBlank.setOnClickListener(null);
            }
        }
    }
}
