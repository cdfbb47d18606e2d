/*
 * Serves the sample EditOrderData after a fixed two-second delay. getPros builds the data right
 * away, then posts a Runnable that later passes it to the listener.
 */
package yf.o2o.customer.shoppingcart.biz;

import android.os.Handler;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.EditOrderData;

/**
 * 编辑订单业务类
 */

public class EditOrderBiz {
    //请求商品数据，延迟2秒返回模拟数据
    public void getPros(final OnGetDataFromNetListener<EditOrderData> listener, final boolean isRefresh) {
        final EditOrderData response = new ApiData().getOrderPros();

        // new Handler() binds to the calling thread's Looper, so getPros must run on a thread with
        // a Looper, and the listener is called back on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    listener.success(response, false);
                } else {
                    listener.fail(response, isRefresh);
                }
            }
        }, 2000);
    }
}
