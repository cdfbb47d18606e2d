/*
 * One callback, implemented by ShareGiftActivity, that receives the outcome of the gift
 * confirmation.
 */
package yf.o2o.customer.me.iview;

/**
 * 功能：分享礼包的view 接口
 */

public interface IShareGiftView {

    void showConfrimShareGiftResult(boolean result);

}
