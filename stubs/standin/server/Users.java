/*
 * Stand-in for the app's server (not the real one): login by SMS code (the code is printed where a
 * real server would send an SMS, and kept in Data.smsCodes), addresses, favourites, messages,
 * points, feedback, share gifts and the personal page.
 */
package standin.server;

import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel;
import com.jalnedex.o2o.health.api.model.app.OperationShareQRCodeModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.apps.MessageModel;
import com.jalnedex.o2o.health.api.model.apps.O2oHealthAppsMessagePushRecordResponseModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsFeedbackModel;
import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;
import com.jalnedex.o2o.health.api.model.user.MemberPersonalModel;
import com.jalnedex.o2o.health.api.model.user.MemberSalesPointsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsFavoriteModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsMessagePushRecordModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUpdatePhoneModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginLogModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthWxCustomerReqModel;
import com.jalnedex.o2o.health.api.service.app.AppPersonalService;
import com.jalnedex.o2o.health.api.service.app.AppUserManagerService;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Users implements AppUserManagerService, AppPersonalService {
    private static final int MESSAGE_PAGE = 20;
    private final SecureRandom random = new SecureRandom();
    private final Data d;
    private final Orders orders;

    Users(Data d, Orders orders) {
        this.d = d;
        this.orders = orders;
    }

    // ---------------------------------------------------------------- AppUserManagerService

    private O2oHealthVipCustomerModel byCode(String customerCode) {
        for (O2oHealthVipCustomerModel c : d.customers.values()) {
            if (c.getCustomerCode().equals(customerCode)) {
                return c;
            }
        }
        return null;
    }

    /** The customer the calling app says it is; refused when nobody is logged in. */
    private String current() {
        String code = Data.headCustomer();
        if (code == null || byCode(code) == null) {
            throw new Data.Fail("30110102", "登录已失效，请重新登录");
        }
        return code;
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(d.smsCodes.get(phone))) {
            throw new Data.Fail("30000001", "验证码错误");
        }
        d.smsCodes.remove(phone);
    }

    @Override
    public ReturnMessageModel autoLogin(String token) {
        for (O2oHealthVipCustomerModel c : d.customers.values()) {
            if (token != null && token.equals(c.getLoginToken())) {
                return Data.ok("登录成功");
            }
        }
        throw new Data.Fail("30110102", "登录已失效，请重新登录");
    }

    @Override
    public ReturnMessageModel loginout(O2oHealthVipCustomerLoginLogModel param) {
        for (O2oHealthVipCustomerModel c : d.customers.values()) {
            if (c.getCustomerCode().equals(param.getCustomerCode())) {
                c.setLoginToken(null);
            }
        }
        param.setLogouttime(new Date());
        d.logs.add(param);
        return Data.ok("已退出登录");
    }

    @Override
    public ReturnMessageModel updatePersonalPicture(String customerCode, String photo) {
        O2oHealthVipCustomerModel c = byCode(customerCode);
        if (c == null) {
            throw new Data.Fail("30110102", "登录已失效，请重新登录");
        }
        c.setPhoto(photo);
        return Data.ok("头像已更新");
    }

    @Override
    public ReturnMessageModel verifyPhone(String phone, String code) {
        checkCode(phone, code);
        return Data.ok("验证成功");
    }

    /** Moves the customer to a new phone, proved by the code sent to it. */
    @Override
    public ReturnMessageModel updatePhone(O2oHealthAppsUpdatePhoneModel param) {
        O2oHealthVipCustomerModel c = byCode(param.getCustomerCode());
        if (c == null) {
            throw new Data.Fail("30110102", "登录已失效，请重新登录");
        }
        if (d.customers.containsKey(param.getPhone())) {
            throw new Data.Fail("30002007", "该手机号已绑定其他账号");
        }
        checkCode(param.getPhone(), param.getSecurityCode());
        d.customers.remove(c.getMobilePhone());
        c.setMobilePhone(param.getPhone());
        d.customers.put(param.getPhone(), c);
        return Data.ok("绑定成功");
    }

    @Override
    public ReturnMessageModel wxUserLogin(O2oHealthWxCustomerReqModel o2oHealthWxCustomerReqModel) {
        throw new Data.Fail("99999999", "not served by the stand-in");
    }

    /** Logs in the phone (customerCode) with the SMS code sent to it; a new phone becomes a new customer. */
    @Override
    public O2oHealthVipCustomerModel appUserLogin(O2oHealthVipCustomerLoginModel login) {
        String phone = login.getCustomerCode();
        checkCode(phone, login.getSecurityCode());
        O2oHealthVipCustomerModel c = d.customers.get(phone);
        if (c == null) {
            c = new O2oHealthVipCustomerModel();
            c.setCustomerCode(Data.uuid());
            c.setId(c.getCustomerCode());
            c.setMobilePhone(phone);
            c.setCustomerNickname(Data.masked(phone));
            c.setRegSourceChannel(login.getLoginDevType());
            c.setRegTime(new Date());
            d.customers.put(phone, c);
            d.addPoints(c.getCustomerCode(), 100, "注册赠送", "新用户注册");
            d.message(c.getCustomerCode(), "欢迎", "欢迎使用健康药房，新用户注册赠送100积分", "4", "");
        }
        c.setLoginToken(Data.uuid());
        O2oHealthVipCustomerModel r = Data.copy(c, O2oHealthVipCustomerModel.class);
        for (Data.Gift g : d.gifts.values()) {
            if (g.phone.equals(phone) && !g.taken) {
                r.setShareGiftModel(Data.copy(g, OperationShareGiftModel.class));
            }
        }
        return r;
    }

    @Override
    public String sendSmsCode(O2oHealthVipCustomerLoginModel login) {
        String phone = login.getCustomerCode();
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Data.Fail("30002007", "请输入正确的手机号码");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        d.smsCodes.put(phone, code);
        System.out.println("[stand-in SMS] " + phone + " 验证码 " + code);
        return "验证码已发送";
    }

    @Override
    public List<O2oHealthVipCustomerAddrModel> findUserAddrs(O2oHealthVipCustomerModel customer) {
        return Data.list(d.addresses, d.customer(customer.getCustomerCode()));
    }

    @Override
    public OperationShareQRCodeModel queryCustomerShareQRCode() {
        OperationShareQRCodeModel r = new OperationShareQRCodeModel();
        r.setType((byte) 1);
        r.setSource("customer");
        current();
        r.setH5Url(d.base + "h5/share/gift.html"); // the app adds ?source=..&code=<customer>&city=..&type=..
        return r;
    }

    /** The customer takes the gift shared to their phone: its coupon becomes theirs. */
    @Override
    public void confirmTakeMerchantShareGift(String bindingCode) {
        Data.Gift g = d.gifts.get(bindingCode);
        if (g == null || g.taken) {
            throw new Data.Fail("30180558", "礼包不存在或已领取");
        }
        g.taken = true;
        d.giveCoupon(current(), g.coupon);
    }

    // ---------------------------------------------------------------- AppPersonalService

    private Set<String> favorites(String customerCode) {
        if (customerCode == null || byCode(customerCode) == null) {
            throw new Data.Fail("30110102", "请先登录");
        }
        Set<String> set = d.favorites.get(customerCode);
        if (set == null) {
            set = new LinkedHashSet<String>();
            d.favorites.put(customerCode, set);
        }
        return set;
    }

    @Override
    public ReturnMessageModel addFavoriteList(O2oHealthAppsFavoriteModel param) {
        favorites(param.getCustomerCode()).add(param.getGoodsType() + ":" + param.getGoodsCode());
        return Data.ok("收藏成功");
    }

    /** type "1": all favourites, "2": those now sold at a reduced price. */
    @Override
    public List<O2oHealthAppsGoodsModel> findFavoriteList(O2oHealthAppsReqBaseModel param, String type) {
        List<O2oHealthAppsGoodsModel> list = new ArrayList<O2oHealthAppsGoodsModel>();
        for (String fav : favorites(param.getCustomerCode())) {
            Data.Goods g = d.goods(fav.substring(fav.indexOf(':') + 1));
            O2oHealthAppsGoodsModel m = d.forStore(g, param.getStoreCode(), param.getCityCode());
            if (!"2".equals(type) || m.getOffPrice() != null) {
                list.add(0, m);
            }
        }
        return list;
    }

    @Override
    public ReturnMessageModel deleteFavoriteList(O2oHealthAppsFavoriteModel param) {
        favorites(param.getCustomerCode()).remove(param.getGoodsType() + ":" + param.getGoodsCode());
        return Data.ok("已取消收藏");
    }

    @Override
    public ReturnMessageModel saveSuggestFeedback(O2oHealthAppsFeedbackModel param) {
        if (param.getFeedbackContent() == null || param.getFeedbackContent().trim().isEmpty()) {
            throw new Data.Fail("30002007", "请填写反馈内容");
        }
        d.feedbacks.add(param);
        return Data.ok("感谢您的反馈");
    }

    @Override
    public MessageModel findAppsMessagePageInfo(String customerCode, int page) {
        MessageModel r = new MessageModel();
        r.setList(Data.page(Data.list(d.messages, customerCode), page, MESSAGE_PAGE));
        r.setSumCount(unread(customerCode));
        return r;
    }

    /** 1 when there are unread messages (the app reads 1 as "unread"), else 0. */
    @Override
    public int isAppsMessageInfo(String customerCode) {
        return unread(customerCode) > 0 ? 1 : 0;
    }

    private int unread(String customerCode) {
        int n = 0;
        for (O2oHealthAppsMessagePushRecordResponseModel m : Data.list(d.messages, customerCode)) {
            n += "1".equals(m.getMsgStatus()) ? 1 : 0;
        }
        return n;
    }

    /** type 2: the messages are read; 3: they are deleted. */
    @Override
    public ReturnMessageModel updateAppsMessage(O2oHealthAppsMessagePushRecordModel param) {
        List<O2oHealthAppsMessagePushRecordResponseModel> list = Data.list(d.messages, param.getCustomerCode());
        for (O2oHealthAppsMessagePushRecordResponseModel m : new ArrayList<O2oHealthAppsMessagePushRecordResponseModel>(list)) {
            if (param.getMsgCode().contains(m.getMsgCode())) {
                m.setMsgStatus(String.valueOf(param.getType()));
                if (param.getType() == 3) {
                    list.remove(m);
                }
            }
        }
        return Data.ok("更新成功");
    }

    @Override
    public int isFavorite(String customerCode, String goodsType, String goodsCode) {
        return favorites(customerCode).contains(goodsType + ":" + goodsCode) ? 1 : 0;
    }

    @Override
    public ReturnMessageModel createAddress(O2oHealthVipCustomerAddrModel param) {
        param.setAddressID(Data.uuid());
        param.setId(param.getAddressID());
        List<O2oHealthVipCustomerAddrModel> list = Data.list(d.addresses, d.customer(param.getCustomerCode()));
        list.add(param);
        saveAddress(param, list.size() == 1);
        return Data.ok("地址已保存");
    }

    @Override
    public ReturnMessageModel updateAddress(O2oHealthVipCustomerAddrModel param) {
        List<O2oHealthVipCustomerAddrModel> list = Data.list(d.addresses, d.customer(param.getCustomerCode()));
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAddressID().equals(param.getAddressID())) {
                list.set(i, param);
                saveAddress(param, false);
                return Data.ok("地址已保存");
            }
        }
        throw new Data.Fail("30002007", "地址不存在");
    }

    /** The store nearest the address delivers to it; a default address makes the others not default. */
    private void saveAddress(O2oHealthVipCustomerAddrModel a, boolean first) {
        O2oHealthAppsUserLocateModel store = d.nearest(a.getCityName(), a.getLongitude(), a.getLatitude());
        if (store != null) {
            a.setStoreCode(store.getStoreCode());
            a.setStoreName(store.getStoreName());
            a.setProvinceCode(store.getProvinceCode());
            a.setCityCode(store.getCityCode());
        }
        a.setIsDefault(first ? "1" : a.getIsDefault() == null ? "0" : a.getIsDefault());
        for (O2oHealthVipCustomerAddrModel other : Data.list(d.addresses, a.getCustomerCode())) {
            if ("1".equals(a.getIsDefault()) && other != a) {
                other.setIsDefault("0");
            }
        }
    }

    @Override
    public ReturnMessageModel removeAddress(String uuid) {
        for (List<O2oHealthVipCustomerAddrModel> list : d.addresses.values()) {
            for (O2oHealthVipCustomerAddrModel a : list) {
                if (a.getAddressID().equals(uuid)) {
                    list.remove(a);
                    return Data.ok("地址已删除");
                }
            }
        }
        throw new Data.Fail("30002007", "地址不存在");
    }

    @Override
    public ReturnMessageModel saveNoneRegisterInfo(O2oHealthAppsFavoriteModel param) {
        d.logs.add(param);
        return Data.ok("保存成功");
    }

    @Override
    public MemberPersonalModel queryMemberPersonalData() {
        String code = current();
        int points = 0;
        for (MemberSalesPointsModel p : Data.list(d.points, code)) {
            points += p.getPoints();
        }
        MemberPersonalModel r = new MemberPersonalModel();
        r.setAccountBalance(BigDecimal.ZERO);
        r.setCouponNumber(orders.findMyCouponsByInfo(code, "2").size());
        r.setSalePoints(points);
        r.setOrderStatModel(orders.queryOrderStatByCustomer(code));
        return r;
    }

    @Override
    public String updateEditNickname(String customerCode, String customerName) {
        O2oHealthVipCustomerModel c = byCode(customerCode);
        if (c == null) {
            throw new Data.Fail("30110102", "登录已失效，请重新登录");
        }
        c.setCustomerNickname(customerName);
        return customerName;
    }

    @Override
    public List<O2oHealthSerOpenStoreCityModel> openO2oCityList() {
        List<O2oHealthSerOpenStoreCityModel> list = new ArrayList<O2oHealthSerOpenStoreCityModel>();
        Set<String> seen = new LinkedHashSet<String>();
        for (O2oHealthAppsUserLocateModel s : d.stores) {
            if (seen.add(s.getCityName())) {
                O2oHealthSerOpenStoreCityModel c = new O2oHealthSerOpenStoreCityModel();
                c.setCityName(s.getCityName());
                list.add(c);
            }
        }
        return list;
    }

    @Override
    public List<MemberSalesPointsModel> querySalesPointsList(int pageNo, int pageSize) {
        return Data.page(Data.list(d.points, current()), pageNo, pageSize);
    }
}
