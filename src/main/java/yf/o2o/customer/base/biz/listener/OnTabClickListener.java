/*
 * Callback that receives the tag string of the clicked tab.
 */
package yf.o2o.customer.base.biz.listener;

public interface OnTabClickListener {
    void OnTabClick(String tabTag);
}
