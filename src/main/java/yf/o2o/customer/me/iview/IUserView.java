/*
 * Login state callbacks: one for logged out and two for showing the logged-in customer. The wider
 * one also takes a view, an int array and a goods model.
 */
package yf.o2o.customer.me.iview;

import android.view.View;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

public interface IUserView {

	void showUnLogin(int finishType);

	void showLogin(O2oHealthVipCustomerModel user, int finishType);

    void showLogin(O2oHealthVipCustomerModel appsConsumerCustomerModel,int type,View view,int []arys,O2oHealthAppsGoodsModel goodsModel);
    }
