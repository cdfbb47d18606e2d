/*
 * Callbacks that switch the message code button between enabled, disabled and countdown text.
 */
package yf.o2o.customer.app.iview;

public interface IMsgCodeView {
    void showMsgCodeEnable();

    void showMsgCodeUnnable();

    void showMsgCodeText(String msg);
}
