/*
 * Base list adapter over a List held by reference, with each item id equal to its position.
 * Setting or appending data always calls notifyDataSetChanged.
 */
package yf.o2o.customer.base.adapter.listview;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 以 List 为数据的列表适配器基类; 列表可为 null(视为空)
 */
public abstract class ArrayAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> objects;

    public ArrayAdapter(Context context) {
        // Starts with an empty list, so addAll and getItem work without setObjects.
        this(context, new ArrayList<T>());
    }

    public ArrayAdapter(Context context, List<T> objects) {
        this.context = context;
        this.objects = objects;
    }

    public List<T> getObjects() {
        return objects;
    }

    /**
     * 换成新的数据列表并刷新
     */
    public void setObjects(List<T> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    /**
     * 追加数据并刷新
     */
    public void addAll(Collection<? extends T> items) {
        // A list that setObjects set to null is recreated here; items itself must not be null.
        if (objects == null) {
            objects = new ArrayList<>();
        }
        objects.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return objects == null ? 0 : objects.size();
    }

    @Override
    public T getItem(int position) {
        // Unlike getCount this has no null guard; only positions below getCount are valid.
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
