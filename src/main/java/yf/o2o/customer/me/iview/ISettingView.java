/*
 * Settings view: the inherited user login callbacks plus logout success and failure, each with a
 * return message.
 */
package yf.o2o.customer.me.iview;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;

public interface ISettingView extends IUserView {

	void showLoginoutSuccess(ReturnMessageModel returnMessage);

	void showLoginoutFail(ReturnMessageModel returnMessage);

  }
