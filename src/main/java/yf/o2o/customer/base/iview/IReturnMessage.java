/*
 * View callbacks that each receive a ReturnMessageModel, one for a successful result and one for a
 * failed one.
 */
package yf.o2o.customer.base.iview;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;

public interface IReturnMessage extends IBaseView {

    void onSuccess(ReturnMessageModel backMsg);
    
    void onFail(ReturnMessageModel backMsg);

}
