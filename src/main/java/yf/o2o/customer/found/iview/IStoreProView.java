/*
 * Combines the H5 page, coupon and user view contracts for the store promotion screen.
 */
package yf.o2o.customer.found.iview;

import yf.o2o.customer.app.iview.IBaseH5InterfaceView;
import yf.o2o.customer.me.iview.IUserView;
import yf.o2o.customer.promotion.iview.ICouponView;

public interface IStoreProView extends IBaseH5InterfaceView,ICouponView,IUserView{

}
