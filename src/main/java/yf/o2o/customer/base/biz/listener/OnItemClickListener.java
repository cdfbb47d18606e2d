/*
 * Callback that takes only the clicked row's position, not the item itself.
 */
package yf.o2o.customer.base.biz.listener;

public interface OnItemClickListener {
    public void OnItemClick(int position);
}
