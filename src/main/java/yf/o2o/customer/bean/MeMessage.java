/*
 * Message record that extends the push-record response model with a selection flag and status
 * constants. It can also be built by copying fields from a response model.
 */
package yf.o2o.customer.bean;

import com.jalnedex.o2o.health.api.model.apps.O2oHealthAppsMessagePushRecordResponseModel;

public class MeMessage extends O2oHealthAppsMessagePushRecordResponseModel {
    private static final long serialVersionUID = 1L;
    public static final String DELETE_STATUS = "3";
    public static final String READ_STATUS = "2";
    private static final String UNREAD_STATUS = "1";

    public boolean isSelected = false;

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * True only when the message status equals "2", the same value as READ_STATUS; a null status
     * gives false.
     */
    public boolean isRead() {
        return "2".equals(getMsgStatus());
    }

    public MeMessage() {
    }

    /**
     * Copies seven fields through the inherited setters and does not keep the source model;
     * isSelected starts false.
     */
    public MeMessage(O2oHealthAppsMessagePushRecordResponseModel model) {
        setRedirectType(model.getRedirectType());
        setRedirectContent(model.getRedirectContent());
        setMsgCode(model.getMsgCode());
        setMsgContent(model.getMsgContent());
        setMsgStatus(model.getMsgStatus());
        setMsgTheme(model.getMsgTheme());
        setTime(model.getTime());
    }

}
