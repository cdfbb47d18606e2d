/*
 * Base RecyclerView adapter over a List: a subclass inflates its holder and binds each item in
 * bindDataToItemView. Every bind also sets a click listener that hands the item to
 * OnItemClickListener. The nested SparseArrayViewHolder finds child views by id once, caches them,
 * and offers chainable setters for text, visibility, strike-through and images.
 */
package yf.o2o.customer.base.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import yf.o2o.customer.home.adapter.listener.OnItemClickListener;
import yf.o2o.customer.util.image.ImageLoaderUtil;

/**
 * 以 List 为数据的 RecyclerView 适配器基类: 子类创建 ViewHolder 并在 bindDataToItemView 中绑定数据;
 * 点击条目时回调 OnItemClickListener
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewAdapter.SparseArrayViewHolder>
        extends RecyclerView.Adapter<VH> {
    protected Context context;
    /**
     * Kept as the reference passed in, not copied; a null list counts as empty.
     */
    protected List<T> mList;
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> list) {
        this.context = context;
        this.mList = list;
    }

    protected abstract void bindDataToItemView(VH holder, T item);

    protected View inflateItemView(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // RecyclerView binds only positions below getItemCount, so mList is non-null here.
        final T item = mList.get(position);
        bindDataToItemView(holder, item);
        // A new listener on each bind captures the item bound now, so a recycled row reports its
        // current item; the adapter's listener is read at click time, so one set later still
        // applies.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 按 id 缓存子 View 的 ViewHolder
     */
    public static class SparseArrayViewHolder extends RecyclerView.ViewHolder {
        /**
         * Per-holder cache keyed by view id; it lives as long as the holder and its item view.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public SparseArrayViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = views.get(viewId);
            // An id not found in the item view stores null and is looked up again on the next
            // call.
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            // The cast is unchecked; asking for the wrong type fails with ClassCastException where
            // the caller assigns the result.
            return (V) view;
        }

        public SparseArrayViewHolder setText(int viewId, String text) {
            TextView tv = getView(viewId);
            tv.setText(text);
            return this;
        }

        public SparseArrayViewHolder setText(int viewId, @StringRes int formatId, Object... formatArgs) {
            // Formats the string resource with the arguments through the item view's Context, then
            // sets the text.
            return setText(viewId, itemView.getContext().getString(formatId, formatArgs));
        }

        /**
         * 文字加删除线(原价)
         */
        public SparseArrayViewHolder setTextFlag(int viewId) {
            TextView tv = getView(viewId);
            // Adds strike-through and anti-alias while keeping the existing flags; nothing in this
            // class clears them.
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            return this;
        }

        public SparseArrayViewHolder setVisible(int viewId, boolean visible) {
            // Hidden views use GONE, so they take no layout space.
            getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public SparseArrayViewHolder setImageFromNet(int viewId, String url, int imageType) {
            ImageView iv = getView(viewId);
            ImageLoaderUtil.loadImageFromNet(url, iv, imageType);
            return this;
        }

        public SparseArrayViewHolder setImageFromImgServerUrl(int viewId, String goodsCode, int imageType) {
            ImageView iv = getView(viewId);
            ImageLoaderUtil.loadImageFromImgServer(goodsCode, iv, imageType);
            return this;
        }
    }
}
