/*
 * Stand-in for the app's H5 pages (not the real ones): plain pages made from the stand-in's data,
 * at the addresses the global config names (HealthServer), with the parameters the app's H5UrlBiz
 * appends (storeCode, cityCode, prvnCode, and goodCode or promotionCode). Their links call the
 * script bridge "control" the app adds to the page's WebView: ProInstructionPresenter's
 * goodDetail(code, type) on the instructions page; H5InterfacePresenter's goodDetail,
 * openGetCouponList(promotionCode), cart() and needShare(json) on the store pages (StoreProActivity).
 * - GET /h5/goods/description.html: a goods' instructions (of a set: each part's, linking to it);
 * - GET /h5/activity/list.html: the promotions at the store, each linking to its detail page;
 * - GET /h5/activity/detail.html: a promotion, its goods at the store and its coupons;
 * - GET /h5/coupon/list.html: the coupon centre, the coupons of each promotion;
 * - GET /h5/share/gift.html?source=..&code=..&city=..&type=..: the page a customer's share link opens.
 */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class H5Pages {
    private final Data d;

    H5Pages(Data d) {
        this.d = d;
    }

    /** The page at the path for the query (rawQuery as sent), or null when there is none. */
    String page(String path, Map<String, String> q, String rawQuery) {
        synchronized (d) {
            switch (path) {
                case "/h5/goods/description.html":
                    return description(d.goods(String.valueOf(q.get("goodCode"))));
                case "/h5/activity/list.html":
                    return promotions(q, rawQuery);
                case "/h5/activity/detail.html":
                    return promotion(q, rawQuery);
                case "/h5/coupon/list.html":
                    return coupons();
                case "/h5/share/gift.html":
                    return share(q);
                default:
                    return null;
            }
        }
    }

    private String description(Data.Goods g) {
        if (g == null) {
            return null;
        }
        StringBuilder b = new StringBuilder("<h3>").append(esc(g.getGoodsName())).append("</h3>");
        instructions(b, g);
        if (g.parts != null) {
            b.append("<p>本组合包含：</p>");
            for (Map.Entry<String, Integer> e : g.parts.entrySet()) {
                Data.Goods part = d.goods(e.getKey());
                b.append("<h4>").append(goodsLink(part)).append(" ×").append(e.getValue()).append("</h4>");
                instructions(b, part);
            }
        }
        return html("商品说明书", b);
    }

    private static void instructions(StringBuilder b, Data.Goods g) {
        String[][] rows = {{"通用名称", g.getCommonName()}, {"规格", g.getStandard()}, {"生产企业", g.getManufacturerName()},
                {"处方", "1".equals(g.getIsPrescriptionDrugs()) ? "处方药，凭处方购买" : "非处方药"},
                {"成份", g.getDurgComponent()}, {"性状", g.getDurgCharacters()}, {"功能主治", g.getFunctionsIndicated()},
                {"用法用量", g.getUsagetxt()}, {"不良反应", g.getBadReaction()}, {"禁忌", g.getDurgToboo()},
                {"注意事项", g.getAttentionItem()}};
        for (String[] row : rows) {
            if (row[1] != null && !row[1].isEmpty()) {
                b.append("<p><b>").append(row[0]).append("：</b>").append(esc(row[1])).append("</p>");
            }
        }
    }

    private String promotions(Map<String, String> q, String rawQuery) {
        O2oHealthAppsUserLocateModel store = d.store(String.valueOf(q.get("storeCode")));
        StringBuilder b = new StringBuilder("<h3>").append(store == null ? "" : esc(store.getStoreName())).append("促销活动</h3><ul>");
        for (Data.Promotion p : d.promotions) {
            b.append("<li><a href=\"detail.html?").append(esc(rawQuery)).append("&amp;promotionCode=").append(esc(p.getPromotionCode()))
                    .append("\">【").append(esc(p.getActiveTags())).append("】").append(esc(p.getNote())).append("</a> 至")
                    .append(day(p.getPromotionEndDate()));
            if (hasCoupons(p.getPromotionCode())) {
                b.append(" ").append(bridge("openGetCouponList('" + p.getPromotionCode() + "')", "领券"));
            }
            b.append("</li>");
        }
        return html("门店促销", b.append("</ul>"));
    }

    private String promotion(Map<String, String> q, String rawQuery) {
        String storeCode = q.get("storeCode");
        for (Data.Promotion p : d.promotions) {
            if (!p.getPromotionCode().equals(q.get("promotionCode"))) {
                continue;
            }
            StringBuilder b = new StringBuilder("<h3>【").append(esc(p.getActiveTags())).append("】").append(esc(p.getNote()))
                    .append("</h3><p>活动至").append(day(p.getPromotionEndDate())).append("</p>");
            if (p.getPromotionLimit() != null && p.getPromotionLimit().signum() > 0) {
                b.append("<p>订单满").append(money(p.getPromotionLimit())).append("元减").append(money(p.getPromotionPrice())).append("元</p>");
            }
            b.append(p.goods.isEmpty() ? "<p>全场商品参加</p><ul>" : "<ul>");
            for (String code : p.goods) {
                Data.Goods g = d.goods(code);
                if (g != null && d.stock(g, storeCode) > 0) {
                    b.append("<li>").append(goodsLink(g)).append(" ¥").append(money(d.forStore(g, storeCode, q.get("cityCode")).getOffPrice()))
                            .append(" <s>¥").append(money(g.getMemberPrice())).append("</s></li>");
                }
            }
            b.append("</ul>");
            if (hasCoupons(p.getPromotionCode())) {
                b.append("<p>").append(bridge("openGetCouponList('" + p.getPromotionCode() + "')", "领取本活动优惠券")).append("</p>");
            }
            b.append("<p>").append(bridge("cart()", "去购物车")).append("</p>");
            JSONObject share = new JSONObject(true);
            share.put("title", p.getNote());
            share.put("content", "活动至" + day(p.getPromotionEndDate()));
            share.put("url", d.base + "h5/activity/detail.html?" + rawQuery);
            b.append("<script>if (window.control) control.needShare(")
                    .append(JSON.toJSONString(share.toJSONString()).replace("</", "<\\/")).append(");</script>");
            return html("活动详情", b);
        }
        return null;
    }

    private String coupons() {
        StringBuilder b = new StringBuilder("<h3>领券中心</h3>");
        for (Data.Promotion p : d.promotions) {
            if (!hasCoupons(p.getPromotionCode())) {
                continue;
            }
            b.append("<h4>").append(esc(p.getNote())).append("</h4><ul>");
            for (Data.Coupon c : d.coupons) {
                if (p.getPromotionCode().equals(c.getPrmtnBillNo())) {
                    b.append("<li>").append(esc(c.getCupnName())).append("：满").append(money(c.getOrderFullPrice())).append("元减")
                            .append(money(c.getCupnMoney())).append("元，剩").append(c.getRemainingNumber()).append("张，至")
                            .append(day(c.getBillEndTime())).append("</li>");
                }
            }
            b.append("</ul><p>").append(bridge("openGetCouponList('" + p.getPromotionCode() + "')", "立即领取")).append("</p>");
        }
        return html("领券中心", b);
    }

    private String share(Map<String, String> q) {
        String sharer = "您的好友";
        for (O2oHealthVipCustomerModel c : d.customers.values()) {
            String phone = c.getMobilePhone();
            if (c.getCustomerCode().equals(q.get("code")) && phone != null && phone.length() == 11) {
                sharer = Data.masked(phone);
            }
        }
        StringBuilder b = new StringBuilder("<h3>").append(esc(sharer)).append("邀请您一起用「健康」</h3><p>送药上门，健康生活从这里开始</p><ul>");
        for (O2oHealthAppsUserLocateModel s : d.stores) {
            if (s.getCityCode().equals(q.get("city"))) {
                b.append("<li>").append(esc(s.getStoreName())).append("：").append(esc(s.getStoreAddress())).append("，")
                        .append(esc(s.getNote())).append("</li>");
            }
        }
        return html("邀请好友", b.append("</ul>"));
    }

    private boolean hasCoupons(String promotionCode) {
        for (Data.Coupon c : d.coupons) {
            if (promotionCode.equals(c.getPrmtnBillNo())) {
                return true;
            }
        }
        return false;
    }

    private static String goodsLink(Data.Goods g) {
        return bridge("goodDetail('" + g.getGoodsCode() + "','" + g.getGoodsType() + "')", esc(g.getGoodsName()));
    }

    private static String bridge(String call, String text) {
        return "<a href=\"javascript:control." + esc(call) + "\">" + text + "</a>";
    }

    private static String html(String title, StringBuilder body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body>" + body + "</body></html>";
    }

    private static String money(BigDecimal m) {
        return m == null ? "" : m.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String day(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
