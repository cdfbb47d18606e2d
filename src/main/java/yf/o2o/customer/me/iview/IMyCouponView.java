package yf.o2o.customer.me.iview;

import yf.o2o.customer.base.iview.IBaseGetDataView;
import yf.o2o.customer.promotion.iview.ICouponView;

/**
 * 功能：我的优惠券接口
 */

public interface IMyCouponView extends IBaseGetDataView, ICouponView{

}
