/*
 * Fills a CartComboAdapter.ProductViewHolder with the views of one product row inside a combo and
 * with two format strings. bind looks up eight required views by id in a fixed order and casts
 * each to its field's type. It then reads the count and price format strings from the source's
 * context resources. The returned InnerUnbinder keeps the holder so that one later unbind can null
 * the eight view fields; a second unbind throws IllegalStateException. The string fields are never
 * cleared.
 */
package yf.o2o.customer.shoppingcart.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import yf.o2o.customer.R;

public class CartComboAdapter$ProductViewHolder$$ViewBinder<T extends CartComboAdapter.ProductViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.ll_combo_product, "field 'll_combo_product'");
        target.ll_combo_product = finder.castView(view, R.id.ll_combo_product, "field 'll_combo_product'");
        // v_line is a plain View field, so the found view is stored directly without castView.
        view = finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.v_line = view;
        view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
        target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
        view = finder.findRequiredView(source, R.id.iv_pro_icon, "field 'iv_pro_icon'");
        target.iv_pro_icon = finder.castView(view, R.id.iv_pro_icon, "field 'iv_pro_icon'");
        view = finder.findRequiredView(source, R.id.tv_brief, "field 'tv_brief'");
        target.tv_brief = finder.castView(view, R.id.tv_brief, "field 'tv_brief'");
        view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tv_pro_price'");
        target.tv_pro_price = finder.castView(view, R.id.tv_pro_price, "field 'tv_pro_price'");
        view = finder.findRequiredView(source, R.id.tv_ret_price, "field 'tv_ret_price'");
        target.tv_ret_price = finder.castView(view, R.id.tv_ret_price, "field 'tv_ret_price'");
        view = finder.findRequiredView(source, R.id.item_pro_count, "field 'item_pro_count'");
        target.item_pro_count = finder.castView(view, R.id.item_pro_count, "field 'item_pro_count'");
        // These strings come from the source's context and feed the String.format calls that
        // CartComboAdapter makes for the count and price texts.
        Resources res = finder.getContext(source).getResources();
        target.str_pro_count = res.getString(R.string.pro_count);
        target.str_mer_price = res.getString(R.string.mer_price);
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CartComboAdapter.ProductViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * target is null after the first unbind, so any further call is rejected rather than
         * clearing an already released holder.
         */
        public final void unbind() {
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                target = null;
            }
        }

        /**
         * Mirrors the eight view assignments in bind. The holder is passed in because the outer
         * unbind nulls its own reference right after this call.
         */
        protected void unbind(T target) {
            target.ll_combo_product = null;
            target.v_line = null;
            target.tv_pro_name = null;
            target.iv_pro_icon = null;
            target.tv_brief = null;
            target.tv_pro_price = null;
            target.tv_ret_price = null;
            target.item_pro_count = null;
        }
    }
}
