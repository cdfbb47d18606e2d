/*
 * RecyclerView adapter that picks a layout and a binder for each item through an
 * ItemViewDelegateManager. getItemViewType asks the manager which delegate accepts the item.
 * onCreateViewHolder inflates that delegate's layout and sets click and long-click listeners once
 * per holder. onBindViewHolder lets the manager find the delegate again to bind, and setDatas
 * refills the same list object in place.
 */
package yf.o2o.customer.base.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegate;
import yf.o2o.customer.base.adapter.recyclerview.base.ItemViewDelegateManager;
import yf.o2o.customer.base.adapter.recyclerview.base.ViewHolder;

/**
 * 多种条目的 RecyclerView 适配器: 每种条目由一个 ItemViewDelegate 负责布局和绑定
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Delegates must be registered before the first layout; an item that no delegate accepts makes
     * getItemViewType throw.
     */
    protected ItemViewDelegateManager<T> mItemViewDelegateManager = new ItemViewDelegateManager<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> delegate) {
        mItemViewDelegateManager.addDelegate(viewType, delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemViewDelegateManager.getItemViewType(mDatas.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mItemViewDelegateManager.getItemViewDelegate(viewType).getItemViewLayoutId();
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, layoutId);
        // Called before the listeners are set, so subclasses can set up per-type views once per
        // holder rather than on every bind.
        onViewHolderCreated(holder, holder.getConvertView(), viewType);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it follows inserts and removals; it
                    // can be RecyclerView.NO_POSITION (-1) while an update is pending.
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false when there is no listener, so the long click is not consumed.
                return mOnItemClickListener != null
                        && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    /**
     * ViewHolder 创建后的回调, 默认交给不分类型的 onViewHolderCreated
     */
    public void onViewHolderCreated(ViewHolder holder, View itemView, int viewType) {
        onViewHolderCreated(holder, itemView);
    }

    public void onViewHolderCreated(ViewHolder holder, View itemView) {
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The manager picks the delegate again here instead of using the holder's view type.
        mItemViewDelegateManager.convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * 以 datas 的内容替换当前数据(保持同一个列表对象)并刷新
     */
    public void setDatas(List<T> datas) {
        // Skipped when given the current list itself, since clearing it first would also empty the
        // source; a null argument just leaves the list empty.
        if (datas != mDatas) {
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            // The list passed to the constructor is the one cleared and refilled here, so whoever
            // passed it sees the change.
            mDatas.clear();
            if (datas != null) {
                mDatas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
