/*
 * Binds the combo group row's checkbox into a CartComboAdapter.GroupViewHolder and later releases
 * it. bind looks the view up in the source by id, casts it into the holder's cb_combo field, and
 * returns an InnerUnbinder that remembers the holder. unbind clears that field once and then
 * forgets the holder.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class CartComboAdapter$GroupViewHolder$$ViewBinder<T extends CartComboAdapter.GroupViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.cb_combo, "field 'cb_combo'");
        target.cb_combo = finder.castView(view, R.id.cb_combo, "field 'cb_combo'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CartComboAdapter.GroupViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * target doubles as the "still bound" flag. A second call finds it null and throws, so
         * each binding can be released only once.
         */
        public final void unbind() {
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                target = null;
            }
        }

        protected void unbind(T target) {
            target.cb_combo = null;
        }
    }
}
