/*
 * Stand-in for the app's server (not the real one): the data the stand-in server keeps. The seed
 * (seed.json beside this file) is read once; what the calls write lives in memory.
 */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.apps.O2oHealthAppsMessagePushRecordResponseModel;
import com.jalnedex.o2o.health.api.model.base.VersionModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsFeedbackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderGoodsFeedBackModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;
import com.jalnedex.o2o.health.api.model.search.HotWordModel;
import com.jalnedex.o2o.health.api.model.search.KbsInfoModel;
import com.jalnedex.o2o.health.api.model.search.KbsPrefectureModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagBodyContentModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagDiseaseModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagRecordModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagSymptomModel;
import com.jalnedex.o2o.health.api.model.user.MemberSalesPointsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;

public class Data {

    /** A goods of the seed: the app's goods model plus its category, barcode, search words, stock per store and parts. */
    public static class Goods extends O2oHealthAppsGoodsModel {
        public String catg;
        public String barcode;
        public String keywords;
        public Map<String, Integer> stock = new HashMap<String, Integer>();
        public Map<String, Integer> parts;
    }

    public static class Advert extends HomeAdvertModel {
        public List<String> goods = new ArrayList<String>();
    }

    public static class Promotion extends O2oHealthAppsSalesModel {
        public int days;
        public List<String> goods = new ArrayList<String>();
    }

    public static class Coupon extends O2oHealthAppsCouponsModel {
        public int days;
    }

    public static class Symptom extends O2oHealthSelfdiagSymptomModel {
        public String sex;
        public String bodyDirection;
        public String bodyPart;
    }

    public static class Body extends O2oHealthSelfdiagBodyContentModel {
        public String direction;
    }

    public static class Disease extends O2oHealthSelfdiagDiseaseModel {
        public List<String> symptomIds;
        public List<String> goods;
    }

    public static class Comment extends O2oHealthAppsGoodsFeedbackDetailModel {
        public String goodsCode;
        public int days;
    }

    public static class Merchant {
        public String code, source, merchantTypeCode, merchantName, appName, coupon;
        public BigDecimal couponsAmount;
    }

    /** A merchant's gift waiting for the phone it was shared to: its coupon, once confirmed. */
    public static class Gift extends com.jalnedex.o2o.health.api.model.app.OperationShareGiftModel {
        public String phone;
        public String coupon;
        public boolean taken;
    }

    /** One line of a cart: goods, quantity and whether it is checked ("1") for the order. */
    public static class Line {
        public String goodsCode;
        public double number;
        public String checked = "1";
    }

    public static class Cart {
        public String shopCartCode = uuid();
        public String storeCode;
        public String cityCode;
        public LinkedHashMap<String, Line> lines = new LinkedHashMap<String, Line>();
    }

    // seed
    public List<O2oHealthAppsUserLocateModel> stores;
    public List<O2oHealthAppsGoodsClassifyModel> categories;
    public List<Goods> goods;
    public List<Promotion> promotions;
    public List<Coupon> coupons;
    public Map<String, List<Advert>> adverts;
    public List<KbsInfoModel> headlines;
    public List<HotWordModel> hotWords;
    public List<KbsPrefectureModel> prefectures;
    public List<Symptom> symptoms;
    public List<Body> bodies;
    public List<Disease> diseases;
    public List<Comment> comments;
    public List<VersionModel> versions;
    public List<Merchant> merchants;
    public List<O2oHealthVipCustomerModel> accounts; // registered customers (those the *SdkTest programs act for)
    public Map<String, List<String>> oss;

    // written by the calls
    public final Map<String, O2oHealthVipCustomerModel> customers = new HashMap<String, O2oHealthVipCustomerModel>(); // by phone
    public final Map<String, String> smsCodes = new HashMap<String, String>(); // phone -> code
    public final Map<String, Cart> carts = new HashMap<String, Cart>(); // by customer (or device)
    public final Map<String, O2oHealthAppsOrderAndGoodsInfoModel> orders = new LinkedHashMap<String, O2oHealthAppsOrderAndGoodsInfoModel>();
    public final Map<String, O2oHealthAppsOrderGoodsFeedBackModel> orderFeedbacks = new HashMap<String, O2oHealthAppsOrderGoodsFeedBackModel>();
    public final Map<String, List<O2oHealthVipCustomerAddrModel>> addresses = new HashMap<String, List<O2oHealthVipCustomerAddrModel>>();
    public final Map<String, Set<String>> favorites = new HashMap<String, Set<String>>(); // customer -> "type:code"
    public final Map<String, List<O2oHealthAppsMessagePushRecordResponseModel>> messages = new HashMap<String, List<O2oHealthAppsMessagePushRecordResponseModel>>();
    public final Map<String, List<MemberSalesPointsModel>> points = new HashMap<String, List<MemberSalesPointsModel>>();
    public final Map<String, List<O2oHealthAppsCouponsModel>> myCoupons = new HashMap<String, List<O2oHealthAppsCouponsModel>>();
    public final Map<String, O2oHealthAppsVipCustomerEventModel> medicEvents = new LinkedHashMap<String, O2oHealthAppsVipCustomerEventModel>();
    public final Map<String, O2oHealthAppsVipCustomerPersonModel> medicPersons = new LinkedHashMap<String, O2oHealthAppsVipCustomerPersonModel>();
    public final List<O2oHealthAppsFeedbackModel> feedbacks = new ArrayList<O2oHealthAppsFeedbackModel>();
    public final List<O2oHealthSelfdiagRecordModel> selfdiagRecords = new ArrayList<O2oHealthSelfdiagRecordModel>();
    public final List<Object> logs = new ArrayList<Object>();
    public final Map<String, Gift> gifts = new LinkedHashMap<String, Gift>(); // by binding code

    /** Base URL of the running server, e.g. http://127.0.0.1:8081/ */
    public String base;

    /** The "head" the calling app sent with the current call (customerCode, onlyCode, devAppVersion...). */
    static final ThreadLocal<JSONObject> head = new ThreadLocal<JSONObject>();

    static Data load(String base) {
        InputStream in = Data.class.getResourceAsStream("seed.json");
        Data d = JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), Data.class);
        d.base = base;
        for (O2oHealthVipCustomerModel c : d.accounts) {
            d.customers.put(c.getMobilePhone(), c);
        }
        for (List<Advert> list : d.adverts.values()) {
            for (Advert a : list) {
                a.setAdvertPhotoUrl(base + a.getAdvertPhotoUrl());
                a.setH5Url(base + "h5/advert/" + a.getAdvertCode() + ".html");
            }
        }
        for (O2oHealthAppsGoodsClassifyModel c : d.categories) {
            c.setHomePhotoUrl(base + c.getHomePhotoUrl());
        }
        for (KbsInfoModel k : d.headlines) {
            k.setInfoUrl(base + k.getInfoUrl());
        }
        for (Promotion p : d.promotions) {
            p.setPromotionEndDate(daysFromNow(p.days));
        }
        for (Coupon c : d.coupons) {
            c.setId(c.getCupnCode());
            c.setBillBeginTime(new Date());
            c.setBillEndTime(daysFromNow(c.days));
            c.setRemainingNumber(c.getIssueNumber());
        }
        for (Comment c : d.comments) {
            c.setFeedbackTime(String.valueOf(daysFromNow(c.days).getTime() / 1000)); // seconds, as the app reads it
        }
        return d;
    }

    /** A phone as shown to others: 139****0301. */
    static String masked(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static Date daysFromNow(int days) {
        return new Date(System.currentTimeMillis() + days * 86400000L);
    }

    static ReturnMessageModel ok(String msg) {
        ReturnMessageModel r = new ReturnMessageModel();
        r.setErrcode(0);
        r.setErrmsg(msg);
        return r;
    }

    /** A refusal the app shows: sent as a non-200 reply with {"code","message"}. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static <T> T copy(Object o, Class<T> type) {
        return JSON.parseObject(JSON.toJSONString(o), type);
    }

    /** The customer the calling app says it is (from its head), or null. */
    static String headCustomer() {
        JSONObject h = head.get();
        String c = h == null ? null : h.getString("customerCode");
        return c == null || c.isEmpty() ? null : c;
    }

    static String headValue(String key) {
        JSONObject h = head.get();
        return h == null ? null : h.getString(key);
    }

    Goods goods(String code) {
        for (Goods g : goods) {
            if (g.getGoodsCode().equals(code)) {
                return g;
            }
        }
        return null;
    }

    /** The customer a call acts for; nobody or a customer unknown here is refused as an expired login. */
    String customer(String customerCode) {
        for (O2oHealthVipCustomerModel c : customers.values()) {
            if (c.getCustomerCode().equals(customerCode)) {
                return customerCode;
            }
        }
        throw new Fail("30110102", "登录已失效，请重新登录");
    }

    O2oHealthAppsUserLocateModel store(String storeCode) {
        for (O2oHealthAppsUserLocateModel s : stores) {
            if (s.getStoreCode().equals(storeCode)) {
                return s;
            }
        }
        return null;
    }

    int stock(Goods g, String storeCode) {
        Integer n = storeCode == null ? null : g.stock.get(storeCode);
        return n == null ? 0 : n;
    }

    /** The goods as a store sells it: its stock there, its running promotions and, for a set, its parts. */
    O2oHealthAppsGoodsModel forStore(Goods g, String storeCode, String cityCode) {
        O2oHealthAppsGoodsModel m = copy(g, O2oHealthAppsGoodsModel.class);
        m.setStoreCode(storeCode);
        m.setCityCode(cityCode);
        m.setMaingoodCode(g.getGoodsCode());
        m.setGoodsPromotionPhoto(base + "img/product/" + g.getGoodsCode() + ".jpg");
        int stock = stock(g, storeCode);
        m.setGoodsStock(stock > 0 ? "1" : "0"); // a flag: "1" in stock at the store (the count is goodsStockNumber)
        m.setGoodsStockNumber(new BigDecimal(stock));
        List<O2oHealthAppsSalesModel> acts = new ArrayList<O2oHealthAppsSalesModel>();
        for (Promotion p : promotions) {
            if (p.goods.contains(g.getGoodsCode())) {
                O2oHealthAppsSalesModel act = copy(p, O2oHealthAppsSalesModel.class);
                m.setOffPrice(g.getMemberPrice().multiply(new BigDecimal("0.9")).setScale(2, BigDecimal.ROUND_HALF_UP));
                act.setPromotionPrice(m.getOffPrice()); // the goods' price under its promotion
                acts.add(act);
            }
        }
        m.setPromotionActivitys(acts);
        if (g.parts != null) {
            List<O2oHealthAppsGoodsModel> products = new ArrayList<O2oHealthAppsGoodsModel>();
            for (Map.Entry<String, Integer> e : g.parts.entrySet()) {
                O2oHealthAppsGoodsModel part = forStore(goods(e.getKey()), storeCode, cityCode);
                part.setMaingoodCode(g.getGoodsCode());
                part.setSubgoodNumber(e.getValue());
                products.add(part);
            }
            m.setProducts(products);
        }
        return m;
    }

    List<O2oHealthAppsGoodsModel> forStore(List<String> codes, String storeCode, String cityCode) {
        List<O2oHealthAppsGoodsModel> list = new ArrayList<O2oHealthAppsGoodsModel>();
        for (String code : codes) {
            Goods g = goods(code);
            if (g != null) {
                list.add(forStore(g, storeCode, cityCode));
            }
        }
        return list;
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(page, 1) * size - size;
        return new ArrayList<T>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    static O2oHealthAppsResGoodsModel resGoods(List<O2oHealthAppsGoodsModel> all, int page, int size, String storeCode) {
        O2oHealthAppsResGoodsModel r = new O2oHealthAppsResGoodsModel();
        r.setO2oHealthAppsGoodsModels(page(all, page, size));
        r.setSumCount(all.size());
        r.setTotalPages((all.size() + size - 1) / size);
        r.setIndex(String.valueOf(Math.max(page, 1)));
        r.setStoreCode(storeCode);
        return r;
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** The store nearest to a place, among the stores of the named city (all stores when no city is named). */
    O2oHealthAppsUserLocateModel nearest(String cityName, Double longitude, Double latitude) {
        O2oHealthAppsUserLocateModel best = null;
        double bestDist = Double.MAX_VALUE;
        for (O2oHealthAppsUserLocateModel s : stores) {
            if (cityName != null && !cityName.isEmpty() && !cityName.equals(s.getCityName())) {
                continue;
            }
            double dist = longitude == null || latitude == null ? 0
                    : Math.hypot(s.getLongitude() - longitude, s.getLatitude() - latitude);
            if (dist < bestDist) {
                best = s;
                bestDist = dist;
            }
        }
        return best;
    }

    /** Hands one of a coupon's remaining pieces to a customer. */
    void giveCoupon(String customerCode, String couponCode) {
        for (Coupon c : coupons) {
            if (c.getCupnCode().equals(couponCode) && c.getRemainingNumber() > 0) {
                c.setRemainingNumber(c.getRemainingNumber() - 1);
                O2oHealthAppsCouponsModel mine = copy(c, O2oHealthAppsCouponsModel.class);
                mine.setUseSituation("0");
                list(myCoupons, customerCode).add(mine);
            }
        }
    }

    void message(String customerCode, String theme, String content, String redirectType, String redirectContent) {
        O2oHealthAppsMessagePushRecordResponseModel m = new O2oHealthAppsMessagePushRecordResponseModel();
        m.setMsgCode(uuid());
        m.setMsgTheme(theme);
        m.setMsgContent(content);
        m.setMsgStatus("1");
        m.setRedirectType(redirectType);
        m.setRedirectContent(redirectContent);
        m.setTime(new Date());
        list(messages, customerCode).add(0, m);
    }

    void addPoints(String customerCode, int n, String type, String note) {
        MemberSalesPointsModel p = new MemberSalesPointsModel();
        p.setPoints(n);
        p.setBillTypeName(type);
        p.setNote(note);
        p.setCreateTime(new Date());
        list(points, customerCode).add(0, p);
    }

    static <T> List<T> list(Map<String, List<T>> map, String key) {
        List<T> l = map.get(key);
        if (l == null) {
            l = new ArrayList<T>();
            map.put(key, l);
        }
        return l;
    }
}
