/*
 * View that can be told to show its empty state for database data.
 */
package yf.o2o.customer.base.iview;

public interface IBaseGetDBView extends IBaseView {

    void showDBEmpty();
}
