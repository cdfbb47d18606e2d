/*
 * Stand-in for the app's server (not the real one): goods (categories, details, sets, comments,
 * gather goods) and search over the seed's goods, diseases and topics.
 */
package standin.server;

import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsClassifyAllModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackDetailModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsFeedbackStatisticalModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsRecommendModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsReqGoodsModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsResGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.search.HotWordModel;
import com.jalnedex.o2o.health.api.model.search.KbsDiseaseModel;
import com.jalnedex.o2o.health.api.model.search.KbsPrefectureModel;
import com.jalnedex.o2o.health.api.model.search.KeyWordModel;
import com.jalnedex.o2o.health.api.model.search.O2oHealthSearchReqModel;
import com.jalnedex.o2o.health.api.model.search.SearchRelateDataModel;
import com.jalnedex.o2o.health.api.service.app.AppGoodsManagerService;
import com.jalnedex.o2o.health.api.service.app.AppSearchService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Goods implements AppGoodsManagerService, AppSearchService {
    /** Goods under this member price are offered to gather an order up to free delivery. */
    private static final BigDecimal GATHER_PRICE = new BigDecimal(10);
    private static final int GATHER_PAGE = 4;
    private final Data d;

    Goods(Data d) {
        this.d = d;
    }

    // ---------------------------------------------------------------- AppGoodsManagerService

    @Override
    public O2oHealthAppsGoodsClassifyAllModel findGoodsClassifyInfo() {
        O2oHealthAppsGoodsClassifyAllModel r = new O2oHealthAppsGoodsClassifyAllModel();
        r.setO2oHealthAppsGoodsClassifyModels(d.categories);
        r.setPosition(0);
        return r;
    }

    /** The sets the goods is part of, each with what buying the set saves. */
    @Override
    public List<O2oHealthAppsGoodsRecommendModel> findDrugMatch(O2oHealthAppsGoodsModel goods) {
        List<O2oHealthAppsGoodsRecommendModel> list = new ArrayList<O2oHealthAppsGoodsRecommendModel>();
        for (Data.Goods set : d.goods) {
            if (set.parts != null && set.parts.containsKey(goods.getGoodsCode())) {
                O2oHealthAppsGoodsModel m = d.forStore(set, goods.getStoreCode(), goods.getCityCode());
                BigDecimal parts = BigDecimal.ZERO;
                for (O2oHealthAppsGoodsModel p : m.getProducts()) {
                    parts = parts.add(p.getMemberPrice().multiply(new BigDecimal(p.getSubgoodNumber())));
                }
                O2oHealthAppsGoodsRecommendModel r = new O2oHealthAppsGoodsRecommendModel();
                r.setGoodsGroup(set.getGoodsCode());
                r.setGroupSellName(set.getGoodsName());
                r.setNote("组合购买省" + parts.subtract(set.getMemberPrice()) + "元");
                r.setMemberPrice(set.getMemberPrice());
                r.setO2oHealthAppsGoodsModel(m);
                list.add(r);
            }
        }
        return list;
    }

    @Override
    public O2oHealthAppsGoodsModel findGoodPromotionGroup(String cityCode, String storeCode, String goodsCode) {
        for (Data.Goods set : d.goods) {
            if (set.parts != null && set.parts.containsKey(goodsCode)) {
                return d.forStore(set, storeCode, cityCode);
            }
        }
        return null;
    }

    /** Gather goods: cheap goods in stock, GATHER_PAGE at a time after the goods named by index ("0": from the start). */
    @Override
    public O2oHealthAppsResGoodsModel queryCityAdditionalGoods(String cityCode, String storeCode, String index) {
        List<O2oHealthAppsGoodsModel> all = new ArrayList<O2oHealthAppsGoodsModel>();
        for (Data.Goods g : d.goods) {
            if (g.getMemberPrice().compareTo(GATHER_PRICE) < 0 && d.stock(g, storeCode) > 0) {
                all.add(d.forStore(g, storeCode, cityCode));
            }
        }
        int from = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getGoodsCode().equals(index)) {
                from = i + 1;
            }
        }
        if (from >= all.size()) {
            throw new Data.Fail("30150126", "没有更多凑单商品");
        }
        List<O2oHealthAppsGoodsModel> page = all.subList(from, Math.min(from + GATHER_PAGE, all.size()));
        O2oHealthAppsResGoodsModel r = new O2oHealthAppsResGoodsModel();
        r.setO2oHealthAppsGoodsModels(new ArrayList<O2oHealthAppsGoodsModel>(page));
        r.setIndex(page.get(page.size() - 1).getGoodsCode());
        r.setSumCount(all.size());
        r.setTotalPages((all.size() + GATHER_PAGE - 1) / GATHER_PAGE);
        r.setStoreCode(storeCode);
        return r;
    }

    @Override
    public int queryCityAdditionalStatus(String cityCode) {
        for (Data.Goods g : d.goods) {
            for (String store : g.stock.keySet()) {
                if (g.getMemberPrice().compareTo(GATHER_PRICE) < 0 && d.stock(g, store) > 0
                        && cityCode.equals(d.store(store).getCityCode())) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /** A page of the goods of a category (or of its sub-categories) in a store. */
    @Override
    public O2oHealthAppsResGoodsModel findBiStoreGoodsInfo(O2oHealthAppsReqGoodsModel req) {
        List<O2oHealthAppsGoodsModel> all = new ArrayList<O2oHealthAppsGoodsModel>();
        for (Data.Goods g : d.goods) {
            if (req.getGoodsCatgCode() == null || g.catg.startsWith(req.getGoodsCatgCode())) {
                all.add(d.forStore(g, req.getStoreCode(), req.getCityCode()));
            }
        }
        return Data.resGoods(all, Data.toInt(req.getPage(), 1), Data.toInt(req.getLimit(), 10), req.getStoreCode());
    }

    @Override
    public O2oHealthAppsResGoodsModel findOneClassifyStoreGoodsInfo(O2oHealthAppsReqGoodsModel req) {
        return findBiStoreGoodsInfo(req);
    }

    @Override
    public O2oHealthAppsResGoodsModel findStoreGoodsInfo(O2oHealthAppsReqGoodsModel req) {
        return findBiStoreGoodsInfo(req);
    }

    @Override
    public O2oHealthAppsGoodsModel findGoodsDetail(O2oHealthAppsGoodsModel goods) {
        return findStoreGoodsDetail(goods);
    }

    @Override
    public O2oHealthAppsGoodsModel findStoreGoodsDetail(O2oHealthAppsGoodsModel goods) {
        Data.Goods g = d.goods(goods.getGoodsCode());
        if (g == null) {
            throw new Data.Fail("30180548", "商品不存在或已下架");
        }
        return d.forStore(g, goods.getStoreCode(), goods.getCityCode());
    }

    /** Comment counts of a goods and one page (0-based, as the app asks) of its comments of a kind (0 all, 1 good, 2 middle, 3 bad). */
    @Override
    public O2oHealthAppsGoodsFeedbackStatisticalModel findGoodsFeedbackInfo(O2oHealthAppsGoodsFeedbackStatisticalModel q) {
        int[] counts = new int[4];
        List<O2oHealthAppsGoodsFeedbackDetailModel> chosen = new ArrayList<O2oHealthAppsGoodsFeedbackDetailModel>();
        int type = q.getEvaluationType() == null ? 0 : q.getEvaluationType();
        for (Data.Comment c : d.comments) {
            if (c.goodsCode.equals(q.getGoodsCode())) {
                double score = Double.parseDouble(c.getGoodsScore());
                int kind = score >= 4 ? 1 : score >= 3 ? 2 : 3;
                counts[0]++;
                counts[kind]++;
                if (type == 0 || type == kind) {
                    chosen.add(0, Data.copy(c, O2oHealthAppsGoodsFeedbackDetailModel.class));
                }
            }
        }
        int limit = Data.toInt(q.getLimit(), 10);
        q.setGoodsAllCount(counts[0]);
        q.setGoodsGoodAppraiseCount(counts[1]);
        q.setGoodsMiddleAppraiseCount(counts[2]);
        q.setGoodsBadAppraiseCount(counts[3]);
        q.setCount(String.valueOf((chosen.size() + limit - 1) / limit));
        q.setO2oHealthAppsGoodsFeedbackDetailModels(Data.page(chosen, Data.toInt(q.getPage(), 0) + 1, limit));
        return q;
    }

    // ---------------------------------------------------------------- AppSearchService

    /** By barcode (69 code) or goods code. */
    @Override
    public O2oHealthAppsGoodsModel searchBy69Code(String code, String storeCode, String cityCode) {
        for (Data.Goods g : d.goods) {
            if (code.equals(g.barcode) || code.equals(g.getGoodsCode())) {
                return d.forStore(g, storeCode, cityCode);
            }
        }
        throw new Data.Fail("30180548", "未找到该商品");
    }

    @Override
    public O2oHealthAppsResGoodsModel searchByKeyWordKBS(O2oHealthSearchReqModel req) {
        List<O2oHealthAppsGoodsModel> all = match(req.getKeyWord(), null, req.getStoreCode(), req.getCityCode());
        return Data.resGoods(all, Data.toInt(req.getPage(), 1), Data.toInt(req.getLimit(), 15), req.getStoreCode());
    }

    @Override
    public List<KeyWordModel> getSearchTipsByKeyWordKBS(String keyWord) {
        Set<String> names = new LinkedHashSet<String>();
        for (Data.Goods g : d.goods) {
            if (g.getCommonName().contains(keyWord) || g.keywords.contains(keyWord)) {
                names.add(g.getCommonName());
            }
        }
        for (Data.Disease disease : d.diseases) {
            if (disease.getDiseasename().contains(keyWord)) {
                names.add(disease.getDiseasename());
            }
        }
        List<KeyWordModel> list = new ArrayList<KeyWordModel>();
        for (String name : names) {
            KeyWordModel k = new KeyWordModel();
            k.setName(name);
            list.add(k);
        }
        return list;
    }

    @Override
    public List<HotWordModel> queryHotWord(String cityCode) {
        return d.hotWords;
    }

    @Override
    public List<O2oHealthAppsGoodsModel> searchByKeyWord(String name, List<String> symptom, String storeCode, String cityCode) {
        return match(name, symptom, storeCode, cityCode);
    }

    @Override
    public List<KeyWordModel> queryRelatedWord(String keyWord) {
        return getSearchTipsByKeyWordKBS(keyWord);
    }

    /** Other goods of the same category. */
    @Override
    public List<O2oHealthAppsGoodsModel> querySimilar(String storeCode, String goodsCode, String cityCode) {
        Data.Goods of = d.goods(goodsCode);
        List<O2oHealthAppsGoodsModel> list = new ArrayList<O2oHealthAppsGoodsModel>();
        for (Data.Goods g : d.goods) {
            if (of != null && g != of && g.catg.substring(0, 2).equals(of.catg.substring(0, 2))) {
                list.add(d.forStore(g, storeCode, cityCode));
            }
        }
        return list;
    }

    /** Goods of the categories of an order's goods (or of the customer's cart), not already bought, in stock. */
    @Override
    public List<O2oHealthAppsGoodsModel> queryRecommendInfo(O2oHealthAppsReqBaseModel param, String orderCode) {
        Set<String> bought = new LinkedHashSet<String>();
        if (orderCode != null && d.orders.containsKey(orderCode)) {
            for (O2oHealthAppsGoodsInfoModel g : d.orders.get(orderCode).getGoodsInfoModel()) {
                bought.add(g.getGoodsCode());
            }
        } else if (param.getCustomerCode() != null && d.carts.containsKey(param.getCustomerCode())) {
            bought.addAll(d.carts.get(param.getCustomerCode()).lines.keySet());
        }
        Set<String> catgs = new LinkedHashSet<String>();
        for (String code : bought) {
            catgs.add(d.goods(code).catg.substring(0, 2));
        }
        List<O2oHealthAppsGoodsModel> list = new ArrayList<O2oHealthAppsGoodsModel>();
        for (Data.Goods g : d.goods) {
            if (!bought.contains(g.getGoodsCode()) && d.stock(g, param.getStoreCode()) > 0
                    && (catgs.isEmpty() || catgs.contains(g.catg.substring(0, 2)))) {
                list.add(d.forStore(g, param.getStoreCode(), param.getCityCode()));
            }
        }
        return list;
    }

    @Override
    public List<O2oHealthAppsGoodsModel> getGoodsByPrefectureIdKBS(String cityCode, String storeCode, String KbsPrefectureId) {
        for (KbsPrefectureModel p : d.prefectures) {
            if (p.getId().equals(KbsPrefectureId)) {
                return d.forStore(Arrays.asList(p.getGoodsCodes().split(",")), storeCode, cityCode);
            }
        }
        throw new Data.Fail("16002004", "专区不存在");
    }

    /** Diseases whose name or symptoms hold the keyword, and topics about them. */
    @Override
    public SearchRelateDataModel getSearchRelateDataKBS(String keyWord) {
        List<KbsDiseaseModel> diseases = new ArrayList<KbsDiseaseModel>();
        for (Data.Disease disease : d.diseases) {
            if (disease.getDiseasename().contains(keyWord) || disease.getSymptomDiscription().contains(keyWord)) {
                KbsDiseaseModel k = new KbsDiseaseModel();
                k.setName(disease.getDiseasename());
                diseases.add(k);
            }
        }
        List<KbsPrefectureModel> prefectures = new ArrayList<KbsPrefectureModel>();
        for (KbsPrefectureModel p : d.prefectures) {
            if (p.getPrefectureName().contains(keyWord) || p.getDiseaseNames().contains(keyWord)) {
                prefectures.add(p);
            }
        }
        SearchRelateDataModel r = new SearchRelateDataModel();
        r.setRelateDiseaseLst(diseases);
        r.setPrefectureLst(prefectures);
        return r;
    }

    /** Goods whose name, common name or search words hold the keyword or one of the symptoms. */
    private List<O2oHealthAppsGoodsModel> match(String keyWord, List<String> symptoms, String storeCode, String cityCode) {
        List<String> words = new ArrayList<String>();
        if (keyWord != null && !keyWord.trim().isEmpty()) {
            words.addAll(Arrays.asList(keyWord.trim().split("\\s+")));
        }
        if (symptoms != null) {
            words.addAll(symptoms);
        }
        List<O2oHealthAppsGoodsModel> list = new ArrayList<O2oHealthAppsGoodsModel>();
        for (Data.Goods g : d.goods) {
            for (String w : words) {
                if (g.getGoodsName().contains(w) || g.keywords.contains(w)) {
                    list.add(d.forStore(g, storeCode, cityCode));
                    break;
                }
            }
        }
        return list;
    }
}
