/*
 * View callbacks for the message-code countdown: remaining-time text, enabled state and disabled
 * state.
 */
package yf.o2o.customer.iview;

public interface IMsgCodeView {
    void showMsgCodeText(String secord);
    void showMsgCodeEnable();
    void showMsgCodeUnnable();
}
