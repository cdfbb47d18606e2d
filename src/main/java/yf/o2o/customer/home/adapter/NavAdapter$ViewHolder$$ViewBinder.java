/*
 * Binds the image and title views of a NavAdapter.ViewHolder by id, and returns an Unbinder that
 * nulls them again. A findRequiredView miss throws during bind. The returned InnerUnbinder keeps
 * the holder until unbind, which can run only once.
 */
package yf.o2o.customer.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class NavAdapter$ViewHolder$$ViewBinder<T extends NavAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.nav_img, "field 'nav_img'");
        target.nav_img = finder.castView(view, R.id.nav_img, "field 'nav_img'");
        view = finder.findRequiredView(source, R.id.nav_title, "field 'nav_title'");
        target.nav_title = finder.castView(view, R.id.nav_title, "field 'nav_title'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends NavAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so a repeated call fails here rather than
            // passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This is an overridable hook that nulls each bound field; it runs while target is still
         * set.
         */
        protected void unbind(T target) {
            target.nav_img = null;
            target.nav_title = null;
        }
    }
}
