/*
 * One row type for a multi-type list: its layout, which items it claims, and how it binds them.
 */
package yf.o2o.customer.base.adapter.recyclerview.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
