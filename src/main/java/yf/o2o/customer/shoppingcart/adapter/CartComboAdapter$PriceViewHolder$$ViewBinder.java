/*
 * Fills a CartComboAdapter.PriceViewHolder with the combo price row's views and its format
 * strings. bind fetches the two price text views and the count control by id and casts each into
 * its field. It then reads two string resources through the source's context and returns an
 * InnerUnbinder holding the holder. unbind may run once; it clears only the three view fields and
 * leaves the strings in place.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;
import yf.o2o.customer.view.OperateView;

public class CartComboAdapter$PriceViewHolder$$ViewBinder<T extends CartComboAdapter.PriceViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_combo_price, "field 'tv_combo_price'");
        target.tv_combo_price = finder.castView(view, R.id.tv_combo_price, "field 'tv_combo_price'");
        view = finder.findRequiredView(source, R.id.tv_combo_spare_price, "field 'tv_combo_spare_price'");
        target.tv_combo_spare_price = finder.castView(view, R.id.tv_combo_spare_price, "field 'tv_combo_spare_price'");
        view = finder.findRequiredView(source, R.id.operate, "field 'operate'");
        target.operate = finder.castView(view, R.id.operate, "field 'operate'");
        // The strings are read after the views, from the same source's context. They are plain
        // resource values rather than views, so the unbinder leaves them untouched.
        Resources res = finder.getContext(source).getResources();
        target.str_cart_combo_price = res.getString(R.string.cart_combo_price);
        target.str_cart_combo_spare_price = res.getString(R.string.cart_combo_spare_price);
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CartComboAdapter.PriceViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                target = null;
            }
        }

        /**
         * Clears exactly the three view fields set in bind, so any new view binding added there
         * needs a matching line here.
         */
        protected void unbind(T target) {
            target.tv_combo_price = null;
            target.tv_combo_spare_price = null;
            target.operate = null;
        }
    }
}
