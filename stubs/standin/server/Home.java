/*
 * Stand-in for the app's server (not the real one): base services (versions, share coupons,
 * files), the home page (stores, adverts, categories, specials) and the health headlines.
 */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.jalnedex.o2o.health.api.model.app.OperationShareCouponsModel;
import com.jalnedex.o2o.health.api.model.app.WeixinShareCouponsModel;
import com.jalnedex.o2o.health.api.model.base.AppVersionModel;
import com.jalnedex.o2o.health.api.model.base.VersionModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertAndGoodsCategoryModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertModel;
import com.jalnedex.o2o.health.api.model.home.HomeAdvertPageModel;
import com.jalnedex.o2o.health.api.model.home.HomeHeadlineModel;
import com.jalnedex.o2o.health.api.model.home.HomeSpecialsModel;
import com.jalnedex.o2o.health.api.model.home.O2oHealthAppsHomeConfigModel;
import com.jalnedex.o2o.health.api.model.search.KbsInfoModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginLogModel;
import com.jalnedex.o2o.health.api.service.app.AppBaseService;
import com.jalnedex.o2o.health.api.service.app.AppHeadLineService;
import com.jalnedex.o2o.health.api.service.app.AppPageHomeService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public class Home implements AppBaseService, AppPageHomeService, AppHeadLineService {
    private final Data d;

    Home(Data d) {
        this.d = d;
    }

    // ---------------------------------------------------------------- AppBaseService

    @Override
    public OperationShareCouponsModel operationShareTakeCoupons(String source, String code, String city, String phone) {
        Data.Merchant m = merchant(code);
        OperationShareCouponsModel r = new OperationShareCouponsModel();
        r.setBeneficiaryType(d.customers.containsKey(phone) ? "OLD" : "NEW");
        r.setIsTake(0);
        for (Data.Gift g : d.gifts.values()) {
            r.setIsTake(g.phone.equals(phone) && g.getMerchantTypeCode().equals(m.merchantTypeCode) && g.getMerchantName().equals(m.merchantName) ? 1 : r.getIsTake());
        }
        if (r.getIsTake() == 0) {
            Data.Gift g = new Data.Gift();
            g.setBindingCode(Data.uuid());
            g.setMerchantTypeCode(m.merchantTypeCode);
            g.setMerchantName(m.merchantName);
            g.setAppName(m.appName);
            g.phone = phone;
            g.coupon = m.coupon;
            d.gifts.put(g.getBindingCode(), g);
        }
        r.setCouponsAmount(m.couponsAmount);
        r.setMerchantTypeCode(m.merchantTypeCode);
        r.setMerchantName(m.merchantName);
        r.setAppName(m.appName);
        return r;
    }

    @Override
    public WeixinShareCouponsModel weixinShareTakeCoupons(String shareCity, String shareChannel, String shareCode, String beneficiaryPhone) {
        OperationShareCouponsModel taken = operationShareTakeCoupons(shareChannel, shareCode, shareCity, beneficiaryPhone);
        WeixinShareCouponsModel r = new WeixinShareCouponsModel();
        r.setBeneficiaryType(taken.getBeneficiaryType());
        r.setCouponsAmount(taken.getIsTake() == 0 ? taken.getCouponsAmount() : null);
        return r;
    }

    @Override
    public void weixinShareScan(String shareCity, String shareChannel, String shareCode) {
        merchant(shareCode);
        d.logs.add("scan " + shareCity + " " + shareChannel + " " + shareCode);
    }

    @Override
    public VersionModel findAppVersionInfo(String appVersionCode) {
        for (VersionModel v : d.versions) {
            if (v.getAppVersionCode().equals(appVersionCode)) {
                return v;
            }
        }
        return null;
    }

    @Override
    public VersionModel findLatestAppVersionInfo(String appDevType) {
        VersionModel latest = null;
        for (VersionModel v : d.versions) {
            if (v.getAppDevType().equals(appDevType) && (latest == null || v.getAppVersionCode().compareTo(latest.getAppVersionCode()) > 0)) {
                latest = v;
            }
        }
        return latest;
    }

    @Override
    public String findAreaName(String areaCode) {
        for (O2oHealthAppsUserLocateModel s : d.stores) {
            if (areaCode.equals(s.getProvinceCode())) {
                return s.getProvinceName();
            } else if (areaCode.equals(s.getCityCode())) {
                return s.getCityName();
            } else if (areaCode.equals(s.getDistrictCode())) {
                return s.getDistrictName();
            }
        }
        return null;
    }

    @Override
    public String queryFiles(String url) {
        return JSON.toJSONString(files(url));
    }

    @Override
    public String queryLatestFile(String url) {
        TreeSet<String> files = files(url);
        return files.isEmpty() ? null : files.last();
    }

    @Override
    public AppVersionModel queryAppVersionInfo() {
        String devType = Data.headValue("devType");
        VersionModel latest = findLatestAppVersionInfo(devType == null || devType.isEmpty() ? "3" : devType);
        AppVersionModel r = new AppVersionModel();
        r.setDevAppVersion(Data.headValue("devAppVersion"));
        if (latest != null) {
            boolean same = latest.getAppVersionCode().equals(r.getDevAppVersion());
            r.setVersionStatus(same ? "0" : latest.getVersionStatus());
            r.setNewVersionCode(latest.getAppVersionCode());
            r.setNewVersionStatus(latest.getVersionStatus());
            r.setNewVersionUrl(d.base + latest.getDownloadUrl());
            r.setNewVersionMemo(latest.getVersionMemo());
        }
        return r;
    }

    @Override
    public void appOpenLog(O2oHealthVipCustomerLoginLogModel param) {
        param.setLogintime(new Date());
        d.logs.add(param);
    }

    private Data.Merchant merchant(String code) {
        for (Data.Merchant m : d.merchants) {
            if (m.code.equals(code)) {
                return m;
            }
        }
        throw new Data.Fail("30180558", "分享码无效");
    }

    private TreeSet<String> files(String url) {
        String path = url.replaceFirst("^\\w+://[^/]+/", "");
        path = path.endsWith("/") ? path : path + "/";
        TreeSet<String> names = new TreeSet<String>();
        for (List<String> keys : d.oss.values()) {
            for (String key : keys) {
                if (key.startsWith(path) && key.indexOf('/', path.length()) < 0) {
                    names.add(key.substring(path.length()));
                }
            }
        }
        return names;
    }

    // ---------------------------------------------------------------- AppPageHomeService

    @Override
    public O2oHealthAppsGoodsClassifyAllModel queryGoodsCategory() {
        O2oHealthAppsGoodsClassifyAllModel r = new O2oHealthAppsGoodsClassifyAllModel();
        r.setO2oHealthAppsGoodsClassifyModels(d.categories);
        r.setPosition(0);
        return r;
    }

    @Override
    public HomeAdvertAndGoodsCategoryModel queryHomeAdAndGoodsCategory(String cityCode, String storeCode) {
        HomeAdvertAndGoodsCategoryModel r = new HomeAdvertAndGoodsCategoryModel();
        r.setGoodsClassify(queryGoodsCategory());
        r.setBanner(adverts("banner", cityCode, storeCode));
        r.setMiddleAd(adverts("middle", cityCode, storeCode));
        r.setTopicAd(adverts("topic", cityCode, storeCode));
        return r;
    }

    @Override
    public List<HomeAdvertModel> queryHomeAdBanner(String cityCode, String storeCode) {
        return adverts("banner", cityCode, storeCode);
    }

    @Override
    public HomeAdvertPageModel queryHomeAdTopic(String cityCode, String storeCode, int pageNumber, int pageSize) {
        HomeAdvertPageModel r = new HomeAdvertPageModel();
        r.setAdvertList(Data.page(adverts("topic", cityCode, storeCode), pageNumber, pageSize));
        return r;
    }

    @Override
    public HomeSpecialsModel querySpecials(String cityCode, String storeCode) {
        HomeSpecialsModel r = new HomeSpecialsModel();
        for (Data.Promotion p : d.promotions) {
            if (!p.goods.isEmpty()) {
                r.setGoodsList(d.forStore(p.goods, storeCode, cityCode));
                r.setEndDate(p.getPromotionEndDate());
                r.setH5Url(p.getPromotionCode());
                break;
            }
        }
        return r;
    }

    @Override
    public List<HomeAdvertModel> queryHomeAdMiddle(String cityCode, String storeCode) {
        return adverts("middle", cityCode, storeCode);
    }

    @Override
    public HomeHeadlineModel queryHeadline() {
        HomeHeadlineModel r = new HomeHeadlineModel();
        r.setHeadlineList(queryHeadLineRollData());
        r.setHeadlineListUrl(d.base + "h5/info/list.html");
        return r;
    }

    /** Goods the store has in stock, sumCount of them after the goods whose code is index (empty or none of them: from the start). */
    @Override
    public O2oHealthAppsResGoodsModel queryCustomizedForPage(String cityCode, String storeCode, String index, int sumCount) {
        List<O2oHealthAppsGoodsModel> all = queryCustomized(storeCode);
        int from = 0;
        for (int i = 0; i < all.size(); i++) {
            from = all.get(i).getGoodsCode().equals(index) ? i + 1 : from;
        }
        return Data.resGoods(all.subList(from, all.size()), 1, sumCount > 0 ? sumCount : 10, storeCode);
    }

    @Override
    public List<O2oHealthAppsGoodsModel> queryCustomized(String storeCode) {
        O2oHealthAppsUserLocateModel store = d.store(storeCode);
        List<O2oHealthAppsGoodsModel> list = new ArrayList<O2oHealthAppsGoodsModel>();
        for (Data.Goods g : d.goods) {
            if (d.stock(g, storeCode) > 0) {
                list.add(d.forStore(g, storeCode, store == null ? null : store.getCityCode()));
            }
        }
        return list;
    }

    @Override
    public O2oHealthAppsHomeConfigModel findFocusFigureConfig(O2oHealthAppsHomeConfigModel o2oHealthAppsHomeConfigModel) {
        return o2oHealthAppsHomeConfigModel;
    }

    @Override
    public O2oHealthAppsHomeConfigModel findHealthyChoice(O2oHealthAppsHomeConfigModel o2oHealthAppsHomeConfigModel) {
        return o2oHealthAppsHomeConfigModel;
    }

    @Override
    public O2oHealthAppsHomeConfigModel findQuickLookForMedicine(O2oHealthAppsHomeConfigModel o2oHealthAppsHomeConfigModel) {
        return o2oHealthAppsHomeConfigModel;
    }

    @Override
    public O2oHealthAppsHomeConfigModel findTimedSpecials(O2oHealthAppsHomeConfigModel o2oHealthAppsHomeConfigModel) {
        for (Data.Promotion p : d.promotions) {
            if (!p.goods.isEmpty()) {
                o2oHealthAppsHomeConfigModel.setHomeConfigCode(p.getPromotionCode());
                o2oHealthAppsHomeConfigModel.setHomeConfigName(p.getNote());
                o2oHealthAppsHomeConfigModel.setEffectOnline(new Date());
                o2oHealthAppsHomeConfigModel.setEffectOffline(p.getPromotionEndDate());
            }
        }
        return o2oHealthAppsHomeConfigModel;
    }

    /** The store nearest to the given place (in its city when the city is named), with its delivery hours today. */
    @Override
    public O2oHealthAppsUserLocateModel cityLocation(O2oHealthAppsUserLocateModel where) {
        O2oHealthAppsUserLocateModel best = d.nearest(where.getCityName(), where.getLongitude(), where.getLatitude());
        if (best == null) {
            throw new Data.Fail("30180509", "当前城市暂未开通服务");
        }
        O2oHealthAppsUserLocateModel r = Data.copy(best, O2oHealthAppsUserLocateModel.class);
        r.setAppdevCode(where.getAppdevCode());
        r.setDistStartTime(today(8));
        r.setDistEndTime(today(22));
        return r;
    }

    private static Date today(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }

    private List<HomeAdvertModel> adverts(String place, String cityCode, String storeCode) {
        List<HomeAdvertModel> list = new ArrayList<HomeAdvertModel>();
        for (Data.Advert a : d.adverts.get(place)) {
            HomeAdvertModel m = Data.copy(a, HomeAdvertModel.class);
            m.setGoodsList(d.forStore(a.goods, storeCode, cityCode));
            list.add(m);
        }
        return list;
    }

    // ---------------------------------------------------------------- AppHeadLineService

    @Override
    public KbsInfoModel queryHeadLineDetail(String id) {
        for (KbsInfoModel k : d.headlines) {
            if (k.getId().equals(id)) {
                return k;
            }
        }
        throw new Data.Fail("16002004", "头条不存在");
    }

    @Override
    public List<KbsInfoModel> queryHeadLineList(int pageNo, int pageSize) {
        return Data.page(d.headlines, pageNo, pageSize);
    }

    @Override
    public void updateHeadLineReadNum(String id) {
        KbsInfoModel k = queryHeadLineDetail(id);
        k.setReadNum(k.getReadNum() + 1);
    }

    @Override
    public void updateHeadLineFavoritesNum(String id) {
        KbsInfoModel k = queryHeadLineDetail(id);
        k.setFavoritesNum(k.getFavoritesNum() + 1);
    }

    /** The rolling headlines: the most read first. */
    @Override
    public List<KbsInfoModel> queryHeadLineRollData() {
        List<KbsInfoModel> list = new ArrayList<KbsInfoModel>(d.headlines);
        list.sort((a, b) -> b.getReadNum() - a.getReadNum());
        return list;
    }
}
