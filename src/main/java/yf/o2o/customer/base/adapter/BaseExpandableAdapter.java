/*
 * Base expandable-list adapter that keeps a list of top-level objects and turns group and child
 * rows into views. For each row it inflates a layout chosen by the subclass, caches a
 * subclass-built holder in the view's tag, and binds the group or child object into it. Counts and
 * group and child lookups are left to subclasses. Ids are plain positions, and no child can be
 * selected.
 */
package yf.o2o.customer.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

public abstract class BaseExpandableAdapter<T> extends BaseExpandableListAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Stays null when the one-argument constructor is used, and clear() does nothing while it is
     * null.
     */
    protected List<T> objects;

    public BaseExpandableAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public BaseExpandableAdapter(Context context, List<T> objects) {
        this.context = context;
        this.objects = objects;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so a child id repeats across groups: child 0 of every group is 0.
        // hasStableIds returns false, so the list does not rely on these ids across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Object viewHolder = null;
        if (convertView == null) {
            // Inflating with a null root means layout_ attributes on the layout's root element are
            // not applied. A recycled view keeps the holder already stored in its tag.
            convertView = inflater.inflate(getGroupLayoutId(groupPosition), null);
            viewHolder = newGroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = convertView.getTag();
        }
        Object group = getGroup(groupPosition);
        if (group != null) {
            updateGroup(viewHolder, group, groupPosition);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Object viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(getChildLayoutId(groupPosition, childPosition), null);
            viewHolder = newChildViewHolder(convertView, groupPosition, childPosition);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = convertView.getTag();
        }
        Object child = getChild(groupPosition, childPosition);
        // A null child skips binding, so a recycled view keeps showing what it was last bound to.
        if (child != null) {
            updateChild(viewHolder, child, groupPosition, childPosition);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Empties the list in place, so every other reference to the same list sees it empty. The
        // redraw is requested only when a list exists.
        if (objects != null) {
            objects.clear();
            notifyDataSetChanged();
        }
    }

    public List<T> getObjects() {
        return objects;
    }

    /**
     * Only swaps the reference without calling notifyDataSetChanged, so the caller must notify for
     * the list to redraw.
     */
    public void setObjects(List<T> objects) {
        this.objects = objects;
    }

    public abstract int getGroupLayoutId(int groupPosition);

    public abstract int getChildLayoutId(int groupPosition, int childPosition);

    public abstract void updateGroup(Object holder, Object group, int groupPosition);

    public abstract void updateChild(Object holder, Object child, int groupPosition, int childPosition);

    public abstract Object newGroupViewHolder(View view);

    public abstract Object newChildViewHolder(View view, int groupPosition, int childPosition);
}
