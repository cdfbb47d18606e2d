/*
 * Callbacks through which a cart quantity change reports either the server reply or an error
 * message.
 */
package yf.o2o.customer.shoppingcart.iview;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;

/**
 * 购物车加减操作获取数据后通知上层
 */

public interface ICartManager {
    void showAddCartSuccess(ReturnMessageModel returnMessageModel);

    void showAddCartError(String err);
}
