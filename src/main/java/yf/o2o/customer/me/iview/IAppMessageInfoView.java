/*
 * One callback telling the view whether to show a message tip.
 */
package yf.o2o.customer.me.iview;

/**
 * 功能：更新消息view
 */

public interface IAppMessageInfoView {
    void showAppMessageTip(boolean isTip);
}
