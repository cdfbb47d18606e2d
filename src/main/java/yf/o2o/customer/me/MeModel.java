/*
 * Builds the login request for a phone-number login from the entered number, the verification
 * code, device details and a region. The region comes from the saved current address when there is
 * one, and otherwise from the Baidu location. If neither is available, the province, city and
 * district fields stay unset.
 */
package yf.o2o.customer.me;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;

import yf.app.libs.internal.Utils;
import yf.o2o.customer.util.AppUtil;
import yf.o2o.customer.util.TelephonyUtil;

public class MeModel {

    /**
     * The token is copied only when it is non-null, so a null argument leaves the model's own
     * login token value untouched.
     */
    public static O2oHealthVipCustomerLoginModel getMeLoginModel(Context context,String mobileno,String msgCode,String token){
        O2oHealthVipCustomerLoginModel loginModel = new O2oHealthVipCustomerLoginModel();
        loginModel.setLoginDevCode(AppUtil.getUmengToken());
        loginModel.setLoginDevAppVersion(Utils.getAPKVersionCode(context));
        loginModel.setCustomerCode(mobileno);
        loginModel.setSecurityCode(msgCode);
        loginModel.setLoginDevPixel(TelephonyUtil.getLoginDevPixel(context));
        if (token != null) {
            loginModel.setLoginToken(token);
        }
        loginModel.setLoginDevType(TelephonyUtil.getLoginDevType());
        // Both branches put place names, not codes, into the province, city and district code
        // fields.
        O2oHealthVipCustomerAddrModel addrModel = AppUtil.getCurrentAddr();
        if (addrModel != null) {
            loginModel.setPrvnCode(addrModel.getProvinceName());
            loginModel.setCityCode(addrModel.getCityName());
            loginModel.setDstrCode(addrModel.getDistrictName());
        } else {
            BDLocation bdLocation = AppUtil.getBDLocation(context);
            if (bdLocation != null) {
                loginModel.setPrvnCode(bdLocation.getProvince());
                loginModel.setCityCode(bdLocation.getCity());
                loginModel.setDstrCode(bdLocation.getDistrict());
            }
        }
        return loginModel;
    }
}
