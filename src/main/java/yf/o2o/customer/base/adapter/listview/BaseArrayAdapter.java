/*
 * Base list adapter that reuses each recycled row together with the holder in its tag. It inflates
 * and builds a holder only when no row is handed in, then binds the item at the position.
 * Subclasses provide the layout id, the holder for a new row, and the binding of an item into a
 * holder.
 */
package yf.o2o.customer.base.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {
    protected LayoutInflater inflater;

    public BaseArrayAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public BaseArrayAdapter(Context context, List<T> objects) {
        super(context, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(setLayoutId(), parent, false);
            holder = setViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = convertView.getTag();
        }
        T item = getItem(position);
        // A null item skips setData, so a recycled row keeps the data it showed last.
        if (item != null) {
            setData(holder, item, position);
        }
        return convertView;
    }

    protected abstract int setLayoutId();

    /**
     * 设置数据存储到holder
     *
     * @param view
     */
    protected abstract Object setViewHolder(View view);

    /**
     * 设置数据展示在view上
     *
     * @param holder
     * @param item
     * @param position
     */
    protected abstract void setData(Object holder, T item, int position);
}
