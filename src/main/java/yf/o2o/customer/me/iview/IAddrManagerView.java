/*
 * Success and failure callbacks for updating and dropping an address, each carrying the returned
 * message model.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;

/**
 * 功能：地址管理接口
 */
public interface IAddrManagerView {
    void updateSuccess(ReturnMessageModel returnMessage);

    void updateFail(ReturnMessageModel returnMessage);

    void dropSuccess(ReturnMessageModel returnMessage);

    void dropFail(ReturnMessageModel returnMessage);
}
