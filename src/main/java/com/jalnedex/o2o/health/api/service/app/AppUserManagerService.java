package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.app.OperationShareQRCodeModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUpdatePhoneModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginLogModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthWxCustomerReqModel;

import java.util.List;

/**
 * Account operations for app users. Most calls report their outcome through ReturnMessageModel,
 * but appUserLogin returns the customer model, sendSmsCode returns a String, and
 * confirmTakeMerchantShareGift returns nothing, so for that method failure can only surface as an
 * exception. Login comes in token, WeChat and app forms, and phone changes are split into
 * verifyPhone followed by updatePhone. queryCustomerShareQRCode takes no customer argument, so the
 * customer must be resolved by the implementation.
 */
public interface AppUserManagerService {
    /**
     * 自动登录
     *
     * @param token 登录令牌
     * @return ReturnMessageModel
     * @throws Exception
     */
    ReturnMessageModel autoLogin(String token) throws Exception;

    /**
     * 退出登录
     *
     * @param param 用户登录信息Model
     * @return ReturnMessageModel
     * @throws Exception
     */
    ReturnMessageModel loginout(O2oHealthVipCustomerLoginLogModel param) throws Exception;

    /**
     * 更新会员头像
     *
     * @param customerCode 会员编码
     * @param photo        图像
     * @return ReturnMessageModel
     * @throws Exception
     */
    ReturnMessageModel updatePersonalPicture(String customerCode, String photo) throws Exception;

    /**
     * 验证手机号码基本信息
     * @param phone 入参手机号码
     * @param code
     * @return
     */
    ReturnMessageModel verifyPhone(String phone, String code) throws Exception;

    /**
     * 更新客户电话
     *
     * @param param
     * @return
     * @throws Exception
     */
    ReturnMessageModel updatePhone(O2oHealthAppsUpdatePhoneModel param) throws Exception;

    /**
     * 微信用户登录
     *
     * @param o2oHealthWxCustomerReqModel
     * @return ReturnMessageModel
     * @throws Exception
     */
    ReturnMessageModel wxUserLogin(O2oHealthWxCustomerReqModel o2oHealthWxCustomerReqModel) throws Exception;

    /**
     * APP用户登录
     *
     * @param o2oHealthVipCustomerLoginModel O2O APP用户登录信息Model
     * @throws Exception
     */
    O2oHealthVipCustomerModel appUserLogin(O2oHealthVipCustomerLoginModel o2oHealthVipCustomerLoginModel) throws Exception;

    /**
     * 发送短信验证码
     *
     * @param o2oHealthVipCustomerLoginModel O2O APP用户登录信息Model
     * @throws Exception
     */
    String sendSmsCode(O2oHealthVipCustomerLoginModel o2oHealthVipCustomerLoginModel) throws Exception;

    /**
     * 查询用户收货地址信息
     * <p>
     * 根据vipCustomerCode查询
     *
     * @param o2oHealthVipCustomerModel O2O APP客户Model
     * @return List<O2oHealthVipCustomerAddrModel> 客户收货地址集合
     * @throws Exception
     */
    List<O2oHealthVipCustomerAddrModel> findUserAddrs(O2oHealthVipCustomerModel o2oHealthVipCustomerModel) throws Exception;

    /**
     * 获取会员二维码信息
     *
     * @throws Exception
     */
    OperationShareQRCodeModel queryCustomerShareQRCode() throws Exception;
    /**
     * 确认领取会员赠送优惠券
     * @param bindingCode 绑定码
     * @throws Exception
     */
    void confirmTakeMerchantShareGift(String bindingCode) throws Exception;
}
