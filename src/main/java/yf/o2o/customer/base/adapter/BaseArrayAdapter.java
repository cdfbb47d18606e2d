/*
 * Base list adapter that inflates the row layout only for new rows, keeps a subclass-built holder
 * in the row's tag, and binds the item at each position into that holder. Subclasses give the
 * layout id, build the holder from a freshly inflated row, and fill it from an item.
 */
package yf.o2o.customer.base.adapter;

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
            // Passing parent with attachToRoot false applies the row's layout params without
            // adding the row to the list.
            convertView = inflater.inflate(setLayoutId(), parent, false);
            holder = setViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = convertView.getTag();
        }
        T item = getItem(position);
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
