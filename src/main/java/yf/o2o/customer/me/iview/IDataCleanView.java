/*
 * One callback that passes a boolean flag for the data clean result.
 */
package yf.o2o.customer.me.iview;

/**
 * 功能：数据清理的接口
 */

public interface IDataCleanView {
    void showClean(boolean type);
}
