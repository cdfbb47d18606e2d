/*
 * Declares the data calls behind the customer's personal pages: member settings, coupons,
 * messages, favourites, medicine reminders, login and logout, verification codes, phone changes,
 * sales points and a share-gift confirmation. Each method returns void and hands its result to the
 * listener argument, whose type parameter names what that call produces, so callers act inside the
 * listener rather than on a return value. Some list calls take a refresh flag or a page index, and
 * customer ids arrive as int or String depending on the method.
 */
package yf.o2o.customer.me.biz.ibiz;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.apps.MessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;
import com.jalnedex.o2o.health.api.model.user.MemberPersonalModel;
import com.jalnedex.o2o.health.api.model.user.MemberSalesPointsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsFavoriteModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsMessagePushRecordModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.Coupon;
import yf.o2o.customer.db.model.UserModel;

public interface IMeDataBiz {
    /**
     *  查询顾客个性设置
     */
    void queryMemberPersonalData(OnGetDataFromNetListener<MemberPersonalModel> listener);
    /**
     * vipId is an int here, while the message, reminder and favourite calls take it as a String.
     */
    void getMeCouponData(OnGetDataFromNetListener<List<Coupon>> listener, int vipId, boolean refresh);
    void getMessageData(OnGetDataFromNetListener<MessageModel> listener, String vipId, int msgType, boolean refresh);
    void addFavoriteList(OnGetDataFromNetListener<ReturnMessageModel> listener, O2oHealthAppsFavoriteModel o2oHealthAppsFavoriteModel);
    void deleteFavoriteList(OnGetDataFromNetListener<ReturnMessageModel> listener, O2oHealthAppsFavoriteModel o2oHealthAppsFavoriteModel);
    /**
     * Answers with an Integer rather than a model, as isFavorite does.
     */
    void isAppsMessageInfo(OnGetDataFromNetListener<Integer> listener);
    void saveNoneRegisterInfo(OnGetDataFromNetListener<ReturnMessageModel> listener, String mobilePhone, Integer verifyCode);
    void getMeReminderData(OnGetDataFromNetListener<List<O2oHealthAppsVipCustomerEventModel>> listener, String vipId, boolean refresh);
    void addMeReminderEvent(OnGetDataFromNetListener<ReturnMessageModel> listener, O2oHealthAppsVipCustomerEventModel o2oHealthAppsVipCustomerEventModel);
    void addMeReminderPerson(OnGetDataFromNetListener<ReturnMessageModel> listener, O2oHealthAppsVipCustomerPersonModel o2oHealthAppsVipCustomerPersonModel);
    /**
     * Batch form of addMeReminderPerson, submitting the whole list in one call.
     */
    void addMeReminderPersonList(OnGetDataFromNetListener<ReturnMessageModel> listener, List<O2oHealthAppsVipCustomerPersonModel> o2oHealthAppsVipCustomerPersonModels);
    void getMeReminderPersonList(OnGetDataFromNetListener<List<O2oHealthAppsVipCustomerPersonModel>> listener, String vipId);
    void switchMeReminderEventById(OnGetDataFromNetListener<ReturnMessageModel> listener, String AlarmId, String ifEnable);
    /**
     * The listener receives the local database UserModel, unlike most other calls here, which
     * deliver API model types.
     */
    void doLogin(OnGetDataFromNetListener<UserModel> listener, String loginAcct, String mobileVerifyCode, String encryptedPassword);
    void doLoginout(OnGetDataFromNetListener<ReturnMessageModel> listener,O2oHealthVipCustomerModel vipCustomerModel);
    void getMsgCode(OnGetDataFromNetListener<O2oHealthVipCustomerLoginModel> listener, String mobilePhone);
    void isFavorite(OnGetDataFromNetListener<Integer> listener, String vipId, String appsGoodsId, String organId);
    void findFavoriteList(OnGetDataFromNetListener<List<O2oHealthAppsGoodsModel>> listener, String appsVipCustomerId);
    void updateMessageData(OnGetDataFromNetListener<ReturnMessageModel> listener, O2oHealthAppsMessagePushRecordModel o2oHealthAppsMessagePushRecordModel);
    /**
     * The verification code comes before the phone number here, the same order verifyPhone uses.
     */
    void updatePhone(OnGetDataFromNetListener<ReturnMessageModel> listener, String mobileVerifyCode, String toMobilePhone);
    void verifyPhone(OnGetDataFromNetListener<ReturnMessageModel> listener, String oldMobileVerifyCode, String oldMobilePhone);
    /**
     * Uses a raw listener type, so the result reaches the callback unchecked and the caller must
     * cast it.
     */
    void updateMedicEvent(OnGetDataFromNetListener listener, O2oHealthAppsVipCustomerEventModel eventModel);
    /**
     * Paged by pageIndex instead of the refresh flag that the coupon, message and reminder lists
     * take.
     */
    void querySalesPointsList(OnGetDataFromNetListener<List<MemberSalesPointsModel>> listener, int salesType, int pageIndex);



    /**
     * The listener receives a Boolean for the given source string.
     */
    void confirmTakeMerchantShareGift(OnGetDataFromNetListener<Boolean> listener, String source);
}
