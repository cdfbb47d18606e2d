/*
 * Stand-in for the app's server (not the real one): carts, order tally and orders (submit, list,
 * cancel, pay request, delivery, evaluation) and coupons. Payment itself never completes here: a
 * pay request is answered, but orders stay unpaid.
 */
package standin.server;

import com.jalnedex.o2o.health.api.model.app.AdvertTemplateModel;
import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsAttributeModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderAndGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderApplyModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderBaseInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderGoodsFeedBackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayRequestModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderPayResponseModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsOrderQueryInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsPaymentInfoModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsReqOrderModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderGoodsFeedbackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderRecordFeedbackModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthOrderStatByCustomerModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsCouponsPramaModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsPromotionPramaModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesCouponModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthSerPromotionEntryPhotoModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthSerPromotionGoodsModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthSerPromotionPageModel;
import com.jalnedex.o2o.health.api.model.shopcart.O2oHealthAppsReqAddGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.ShopCartGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.TotalModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsUserLocateModel;
import com.jalnedex.o2o.health.api.service.app.AppOrderManagerService;
import com.jalnedex.o2o.health.api.service.app.AppPromotionPageService;
import com.jalnedex.o2o.health.api.service.app.AppShoppingCartService;
import com.jalnedex.o2o.health.api.service.app.AppTimedTaskService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Orders implements AppShoppingCartService, AppOrderManagerService, AppPromotionPageService, AppTimedTaskService {
    /** Orders from this amount on are delivered free; below it delivery costs FREIGHT. */
    private static final BigDecimal FREE_FREIGHT = new BigDecimal(39);
    private static final BigDecimal FREIGHT = new BigDecimal(5);
    private final Data d;
    private int orderSeq;

    Orders(Data d) {
        this.d = d;
    }

    // ---------------------------------------------------------------- AppShoppingCartService

    /** The cart of a customer, or of the calling device when nobody is logged in. */
    private Data.Cart cart(String customerCode) {
        String key = customerCode != null && !customerCode.isEmpty() ? customerCode
                : Data.headValue("onlyCode") != null ? Data.headValue("onlyCode") : "guest";
        Data.Cart c = d.carts.get(key);
        if (c == null) {
            c = new Data.Cart();
            d.carts.put(key, c);
        }
        return c;
    }

    private Data.Cart cartByCode(String shopCartCode) {
        for (Data.Cart c : d.carts.values()) {
            if (c.shopCartCode.equals(shopCartCode)) {
                return c;
            }
        }
        throw new Data.Fail("30002007", "购物车不存在");
    }

    /** type 1 adds goodsNumber to the line, type 2 sets the line to goodsNumber (and its check state). */
    @Override
    public ReturnMessageModel addGoodsToShopCart(O2oHealthAppsReqAddGoodsModel req) {
        O2oHealthAppsGoodsModel goods = req.getReqAddGoodsModel();
        Data.Goods g = goods == null ? null : d.goods(goods.getGoodsCode());
        if (g == null) {
            throw new Data.Fail("30180548", "商品不存在或已下架");
        }
        Data.Cart cart = req.getCustomerCode() == null && req.getShopCartCode() != null
                ? cartByCode(req.getShopCartCode()) : cart(req.getCustomerCode());
        cart.storeCode = goods.getStoreCode() != null ? goods.getStoreCode() : cart.storeCode;
        cart.cityCode = goods.getCityCode() != null ? goods.getCityCode() : cart.cityCode;
        Data.Line line = cart.lines.get(g.getGoodsCode());
        if (line == null) {
            line = new Data.Line();
            line.goodsCode = g.getGoodsCode();
        }
        double n = req.getGoodsNumber() == null ? 1 : req.getGoodsNumber();
        double number = Integer.valueOf(2).equals(req.getType()) ? n : line.number + n;
        if (number > d.stock(g, cart.storeCode)) {
            throw new Data.Fail("30180558", "库存不足，最多可购买" + d.stock(g, cart.storeCode) + "件");
        }
        if (number <= 0) {
            cart.lines.remove(g.getGoodsCode());
            return Data.ok("已移出购物车");
        }
        line.number = number;
        if (Integer.valueOf(2).equals(req.getType()) && goods.getIsChecked() != null) {
            line.checked = goods.getIsChecked();
        }
        cart.lines.put(g.getGoodsCode(), line);
        return Data.ok("已加入购物车");
    }

    @Override
    public ReturnMessageModel deleteShopCartInfo(String shopCartCode, List<O2oHealthAppsGoodsModel> param) {
        Data.Cart cart = cartByCode(shopCartCode);
        for (O2oHealthAppsGoodsModel g : param) {
            cart.lines.remove(g.getGoodsCode());
        }
        return Data.ok("删除成功");
    }

    @Override
    public ReturnMessageModel cleanShopCartInfo(String customerCode) {
        cart(customerCode).lines.clear();
        return Data.ok("购物车已清空");
    }

    @Override
    public ReturnMessageModel updateShopCartSelectStatus(String shopCartCode, String isChecked, String sourceChannel) {
        for (Data.Line line : cartByCode(shopCartCode).lines.values()) {
            line.checked = isChecked;
        }
        return Data.ok("更新成功");
    }

    /** The cart's lines as the store sells them now: sets, single goods and goods it can not deliver, and the totals of the checked lines. */
    @Override
    public ShopCartGoodsModel queryShopCartInfo(O2oHealthAppsReqBaseModel req) {
        Data.Cart cart = cart(req.getCustomerCode());
        cart.storeCode = req.getStoreCode() != null ? req.getStoreCode() : cart.storeCode;
        cart.cityCode = req.getCityCode() != null ? req.getCityCode() : cart.cityCode;
        ShopCartGoodsModel r = new ShopCartGoodsModel();
        r.setShopCartCode(cart.shopCartCode);
        r.setStoreCode(cart.storeCode);
        r.setCityCode(cart.cityCode);
        List<O2oHealthAppsGoodsModel> single = new ArrayList<O2oHealthAppsGoodsModel>();
        List<O2oHealthAppsGoodsModel> combo = new ArrayList<O2oHealthAppsGoodsModel>();
        List<O2oHealthAppsGoodsModel> disable = new ArrayList<O2oHealthAppsGoodsModel>();
        for (O2oHealthAppsGoodsModel m : lines(cart, false)) {
            (m.getGoodsStockNumber().doubleValue() < Double.parseDouble(m.getGoodsNumber()) ? disable
                    : m.getGoodsType() == 2 ? combo : single).add(m);
        }
        r.setSingle(single);
        r.setCombo(combo);
        r.setDisable(disable);
        r.setPromotion(new ArrayList<O2oHealthAppsGoodsModel>());
        r.setRecommend(new ArrayList<O2oHealthAppsGoodsModel>());
        BigDecimal total = total(lines(cart, true));
        O2oHealthAppsSalesModel best = bestPromotion(total);
        r.setPromotionPrice(best == null ? BigDecimal.ZERO : best.getPromotionPrice());
        // what the checked lines cost after the order promotion (the app shows the promotion beside it)
        r.setTotalPrice(total.subtract(r.getPromotionPrice()));
        TotalModel t = new TotalModel();
        t.setCoupons(usableCoupons(req.getCustomerCode(), total));
        List<O2oHealthAppsSalesModel> acts = new ArrayList<O2oHealthAppsSalesModel>();
        for (Data.Promotion p : d.promotions) {
            if (p.getPromotionLimit().signum() > 0) {
                O2oHealthAppsSalesModel a = Data.copy(p, O2oHealthAppsSalesModel.class);
                a.setMark(best != null && best.getPromotionCode().equals(p.getPromotionCode()) ? "1" : "0");
                acts.add(a);
            }
        }
        t.setPromotionActivitys(acts);
        r.setTotal(t);
        return r;
    }

    @Override
    public Integer queryShopCartCount(O2oHealthAppsReqBaseModel param) {
        int n = 0;
        for (Data.Line line : cart(param.getCustomerCode()).lines.values()) {
            n += (int) line.number;
        }
        return n;
    }

    /** The lines of a cart (only the checked ones, when asked) with their quantities. */
    private List<O2oHealthAppsGoodsModel> lines(Data.Cart cart, boolean checkedOnly) {
        List<O2oHealthAppsGoodsModel> list = new ArrayList<O2oHealthAppsGoodsModel>();
        for (Data.Line line : cart.lines.values()) {
            Data.Goods g = d.goods(line.goodsCode);
            if (!checkedOnly || "1".equals(line.checked) && d.stock(g, cart.storeCode) >= line.number) {
                O2oHealthAppsGoodsModel m = d.forStore(g, cart.storeCode, cart.cityCode);
                m.setGoodsNumber(BigDecimal.valueOf(line.number).stripTrailingZeros().toPlainString());
                m.setIsChecked(line.checked);
                list.add(m);
            }
        }
        return list;
    }

    private static BigDecimal price(O2oHealthAppsGoodsModel m) {
        return m.getOffPrice() != null ? m.getOffPrice() : m.getMemberPrice();
    }

    private static BigDecimal total(List<O2oHealthAppsGoodsModel> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (O2oHealthAppsGoodsModel m : lines) {
            total = total.add(price(m).multiply(new BigDecimal(m.getGoodsNumber())));
        }
        return total.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** The order promotion (full amount, amount off) that takes the most off this total. */
    private O2oHealthAppsSalesModel bestPromotion(BigDecimal total) {
        O2oHealthAppsSalesModel best = null;
        for (Data.Promotion p : d.promotions) {
            if (p.getPromotionLimit().signum() > 0 && total.compareTo(p.getPromotionLimit()) >= 0
                    && (best == null || p.getPromotionPrice().compareTo(best.getPromotionPrice()) > 0)) {
                best = p;
            }
        }
        return best;
    }

    private List<O2oHealthAppsCouponsModel> usableCoupons(String customerCode, BigDecimal total) {
        List<O2oHealthAppsCouponsModel> list = new ArrayList<O2oHealthAppsCouponsModel>();
        for (O2oHealthAppsCouponsModel c : customerCode == null ? new ArrayList<O2oHealthAppsCouponsModel>() : Data.list(d.myCoupons, customerCode)) {
            if (!"1".equals(c.getUseSituation()) && c.getBillEndTime().after(new Date()) && total.compareTo(c.getOrderFullPrice()) >= 0) {
                list.add(c);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- AppOrderManagerService

    /** What the checked lines of the cart cost: goods, promotion and best coupon off, delivery. */
    @Override
    public O2oHealthAppsOrderInfoModel orderTally(O2oHealthAppsReqOrderModel req) {
        Data.Cart cart = cart(d.customer(req.getCustomerCode()));
        cart.storeCode = req.getStoreCode() != null ? req.getStoreCode() : cart.storeCode;
        List<O2oHealthAppsGoodsModel> lines = lines(cart, true);
        if (lines.isEmpty()) {
            throw new Data.Fail("30002007", "请选择要结算的商品");
        }
        BigDecimal total = total(lines);
        O2oHealthAppsSalesModel promotion = bestPromotion(total);
        BigDecimal off = promotion == null ? BigDecimal.ZERO : promotion.getPromotionPrice();
        O2oHealthAppsSalesCouponModel coupon = null;
        for (O2oHealthAppsCouponsModel c : usableCoupons(req.getCustomerCode(), total)) {
            if (coupon == null || c.getCupnMoney().compareTo(coupon.getPromotionPrice()) > 0) {
                coupon = new O2oHealthAppsSalesCouponModel();
                coupon.setCouponName(c.getCupnName());
                coupon.setPromotionPrice(c.getCupnMoney());
            }
        }
        O2oHealthAppsUserLocateModel store = d.store(cart.storeCode);
        O2oHealthAppsOrderInfoModel r = new O2oHealthAppsOrderInfoModel();
        r.setTodayGoodsOrder(lines);
        r.setTomorrowGoodsOrder(new ArrayList<O2oHealthAppsGoodsModel>());
        r.setTotalPrice(total.subtract(off).toPlainString()); // after the promotion, which is offSPrice
        r.setOffSPrice(off.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        r.setO2oHealthAppsSalesCouponModel(coupon);
        BigDecimal freight = total.subtract(off).compareTo(FREE_FREIGHT) >= 0 ? BigDecimal.ZERO : FREIGHT;
        r.setFreightPrice(freight);
        r.setTodayfreightPrice(freight);
        r.setTomorrowFreightPrice(freight);
        TotalModel t = new TotalModel();
        t.setPromotionActivitys(promotion == null ? new ArrayList<O2oHealthAppsSalesModel>() : Collections.singletonList(promotion));
        t.setCoupons(usableCoupons(req.getCustomerCode(), total));
        r.setTotalModel(t);
        r.setNeedID("0");
        for (O2oHealthAppsGoodsModel m : lines) {
            r.setNeedID("1".equals(m.getIsPrescriptionDrugs()) ? "1" : r.getNeedID());
        }
        r.setLocalStoreDeliveryTermType(1);
        r.setDefaultStoreName(store == null ? null : store.getStoreName());
        r.setLocalStoreDeliveryTime("今天 08:00-22:00");
        r.setDefaultStoreDeliveryTime("明天 08:00-22:00");
        r.setLocalStoreDeliveryRuleUrl(d.base + "h5/delivery/rule.html");
        return r;
    }

    /** An order of the checked lines of the customer's cart; they leave the cart and the store's stock. */
    @Override
    public List<String> submitOrder(O2oHealthAppsOrderApplyModel apply) {
        Data.Cart cart = cart(d.customer(apply.getCustomerCode()));
        cart.storeCode = apply.getStoreCode() != null ? apply.getStoreCode() : cart.storeCode;
        List<O2oHealthAppsGoodsModel> lines = lines(cart, true);
        if (lines.isEmpty()) {
            throw new Data.Fail("30002007", "请选择要结算的商品");
        }
        O2oHealthAppsOrderInfoModel tally = orderTally(new O2oHealthAppsReqOrderModel() {{
            setCustomerCode(apply.getCustomerCode());
            setStoreCode(cart.storeCode);
        }});
        BigDecimal off = new BigDecimal(tally.getOffSPrice());
        BigDecimal total = new BigDecimal(tally.getTotalPrice()).add(off);
        O2oHealthAppsSalesCouponModel coupon = tally.getO2oHealthAppsSalesCouponModel();
        if (coupon != null) {
            off = off.add(coupon.getPromotionPrice());
            for (O2oHealthAppsCouponsModel c : Data.list(d.myCoupons, apply.getCustomerCode())) {
                if (c.getCupnName().equals(coupon.getCouponName()) && !"1".equals(c.getUseSituation())) {
                    c.setUseSituation("1");
                    break;
                }
            }
        }
        O2oHealthAppsUserLocateModel store = d.store(cart.storeCode);
        O2oHealthAppsOrderBaseInfoModel base = new O2oHealthAppsOrderBaseInfoModel();
        base.setOrderCode("O2O" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + cart.storeCode + String.format("%06d", ++orderSeq));
        base.setOrderChannel("APP");
        base.setOrderStatus("WAITING_PAY");
        base.setStoreCode(cart.storeCode);
        base.setStoreName(store == null ? null : store.getStoreName());
        base.setGoodsTotalAmounts(total);
        base.setExerciseTotalAmount(total); // the goods at the prices paid for them (商品金额), before promotion and coupon
        base.setFreightAmount(tally.getFreightPrice());
        base.setNeedPayAmount(total.subtract(off).add(tally.getFreightPrice()));
        base.setRetailTotalAmount(base.getNeedPayAmount());
        base.setProfitAmount(off);
        base.setIsCommented("0");
        base.setIsShipped("0");
        base.setMemberId(apply.getCustomerCode());
        base.setReceiverName(apply.getReceiverName());
        base.setReceiverPhone(apply.getReceiverPhone());
        base.setReceiverAddr(apply.getReceiverAddr());
        base.setOrderSource(String.valueOf(apply.getOrderSource()));
        base.setOrderComment(apply.getOrderComment());
        base.setCreateTime(new Date());
        base.setUpdateTime(base.getCreateTime());
        base.setDelFlag(false);
        base.setIsHavePayed(false);
        base.setIsHaveRefund(false);
        base.setIsFullRefund(false);
        List<O2oHealthAppsGoodsInfoModel> goods = new ArrayList<O2oHealthAppsGoodsInfoModel>();
        for (O2oHealthAppsGoodsModel m : lines) {
            O2oHealthAppsGoodsInfoModel info = Data.copy(m, O2oHealthAppsGoodsInfoModel.class);
            info.setGoodsNumber(new BigDecimal(m.getGoodsNumber()).intValue());
            info.setExercisePrice(price(m));
            info.setIsGiftGoods(false);
            goods.add(info);
            Data.Goods g = d.goods(m.getGoodsCode());
            g.stock.put(cart.storeCode, d.stock(g, cart.storeCode) - info.getGoodsNumber());
            cart.lines.remove(m.getGoodsCode());
        }
        O2oHealthAppsOrderAndGoodsInfoModel order = new O2oHealthAppsOrderAndGoodsInfoModel();
        order.setOrderBaseInfoModel(base);
        order.setGoodsInfoModel(goods);
        d.orders.put(base.getOrderCode(), order);
        d.message(apply.getCustomerCode(), "订单已提交", "您的订单" + base.getOrderCode() + "已提交，应付" + base.getNeedPayAmount() + "元", "4", base.getOrderCode());
        return Collections.singletonList(base.getOrderCode());
    }

    private O2oHealthAppsOrderAndGoodsInfoModel order(String orderCode) {
        O2oHealthAppsOrderAndGoodsInfoModel o = d.orders.get(orderCode);
        if (o == null || Boolean.TRUE.equals(o.getOrderBaseInfoModel().getDelFlag())) {
            throw new Data.Fail("30002007", "订单不存在");
        }
        return o;
    }

    private void status(O2oHealthAppsOrderAndGoodsInfoModel o, String status) {
        o.getOrderBaseInfoModel().setOrderStatus(status);
        o.getOrderBaseInfoModel().setUpdateTime(new Date());
    }

    /** Orders no longer under way only (completed, ended, refunded): not those waiting for payment, shipping or receipt. */
    @Override
    public boolean deleteOrder(String orderCode) {
        O2oHealthAppsOrderAndGoodsInfoModel o = order(orderCode);
        if (o.getOrderBaseInfoModel().getOrderStatus().matches("WAITING_(PAY|SHIP|RECEIVE)")) {
            return false;
        }
        o.getOrderBaseInfoModel().setDelFlag(true);
        return true;
    }

    @Override
    public boolean deleteOrders(List<String> orderCodes) {
        boolean all = true;
        for (String code : orderCodes) {
            all &= deleteOrder(code);
        }
        return all;
    }

    /** Orders not yet on their way only; their goods go back to the store's stock. */
    @Override
    public Boolean cancelOrder(String orderCode, String cancelReason, String operatorName, String operatorCode) {
        O2oHealthAppsOrderAndGoodsInfoModel o = order(orderCode);
        String s = o.getOrderBaseInfoModel().getOrderStatus();
        if (!"WAITING_PAY".equals(s) && !"WAITING_SHIP".equals(s)) {
            throw new Data.Fail("30002007", "订单当前状态不能取消");
        }
        for (O2oHealthAppsGoodsInfoModel g : o.getGoodsInfoModel()) {
            Data.Goods goods = d.goods(g.getGoodsCode());
            goods.stock.put(g.getStoreCode(), d.stock(goods, g.getStoreCode()) + g.getGoodsNumber());
        }
        o.getOrderBaseInfoModel().setOrderComment(cancelReason);
        status(o, "END_CANCEL");
        return true;
    }

    @Override
    public Boolean cancelOrders(List<String> orderCodes, String cancelReason, String operatorName, String operatorCode) {
        for (String code : orderCodes) {
            cancelOrder(code, cancelReason, operatorName, operatorCode);
        }
        return true;
    }

    /** The evaluation ends the order; each goods score becomes a comment on the goods. */
    @Override
    public ReturnMessageModel addOrderFeedBack(O2oHealthAppsOrderGoodsFeedBackModel model) {
        O2oHealthOrderRecordFeedbackModel rec = model.getOrderFeedBackModel();
        O2oHealthAppsOrderAndGoodsInfoModel o = order(rec.getOrderCode());
        if ("1".equals(o.getOrderBaseInfoModel().getIsCommented())) {
            throw new Data.Fail("30002007", "订单已评价");
        }
        String phone = null;
        for (com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerModel c : d.customers.values()) {
            phone = c.getCustomerCode().equals(o.getOrderBaseInfoModel().getMemberId()) ? c.getMobilePhone() : phone;
        }
        for (O2oHealthOrderGoodsFeedbackModel g : model.getListGoodsFeedBack()) {
            g.setFeedbackTime(new Date());
            Data.Comment c = new Data.Comment();
            c.goodsCode = g.getYfposGoodsCode();
            c.setGoodsScore(String.valueOf(g.getGoodsScore() == null ? 5 : g.getGoodsScore()));
            c.setFeedbackContent(g.getFeedbackContent() == null ? rec.getFeedbackContent() : g.getFeedbackContent());
            c.setFeedbackTime(String.valueOf(g.getFeedbackTime().getTime() / 1000));
            c.setMobilePhone(phone);
            d.comments.add(c);
        }
        d.orderFeedbacks.put(rec.getOrderCode(), model);
        o.getOrderBaseInfoModel().setIsCommented("1");
        status(o, "END_SUCCESS");
        d.addPoints(o.getOrderBaseInfoModel().getMemberId(), 10, "评价奖励", "订单" + rec.getOrderCode() + "评价");
        return Data.ok("评价成功");
    }

    @Override
    public O2oHealthAppsOrderAndGoodsInfoModel queryOrderDetail(String orderCode) {
        return order(orderCode);
    }

    /** The evaluation given, or a blank one of the order's goods to fill in. */
    @Override
    public O2oHealthAppsOrderGoodsFeedBackModel queryOrderFeedBack(String orderCode) {
        O2oHealthAppsOrderAndGoodsInfoModel o = order(orderCode);
        if (d.orderFeedbacks.containsKey(orderCode)) {
            return d.orderFeedbacks.get(orderCode);
        }
        O2oHealthAppsOrderBaseInfoModel base = o.getOrderBaseInfoModel();
        O2oHealthOrderRecordFeedbackModel rec = new O2oHealthOrderRecordFeedbackModel();
        rec.setOrderCode(orderCode);
        rec.setCustomerCode(base.getMemberId());
        rec.setStoreCode(base.getStoreCode());
        rec.setStoreName(base.getStoreName());
        List<O2oHealthOrderGoodsFeedbackModel> goods = new ArrayList<O2oHealthOrderGoodsFeedbackModel>();
        for (O2oHealthAppsGoodsInfoModel g : o.getGoodsInfoModel()) {
            O2oHealthOrderGoodsFeedbackModel f = new O2oHealthOrderGoodsFeedbackModel();
            f.setOrderCode(orderCode);
            f.setStoreCode(base.getStoreCode());
            f.setYfposGoodsCode(g.getGoodsCode());
            f.setCommonName(g.getCommonName());
            f.setCustomerCode(base.getMemberId());
            goods.add(f);
        }
        O2oHealthAppsOrderGoodsFeedBackModel r = new O2oHealthAppsOrderGoodsFeedBackModel();
        r.setOrderFeedBackModel(rec);
        r.setListGoodsFeedBack(goods);
        return r;
    }

    /** A page (start: 1-based) of a customer's orders, newest first; status "NO_COMMENT" also takes "WAITING_COMMONET". */
    @Override
    public O2oHealthAppsOrderQueryInfoModel queryOrderListForPage(String customerCode, String orderStatus, int start, int limit) {
        d.customer(customerCode);
        List<O2oHealthAppsOrderAndGoodsInfoModel> list = new ArrayList<O2oHealthAppsOrderAndGoodsInfoModel>();
        for (O2oHealthAppsOrderAndGoodsInfoModel o : d.orders.values()) {
            O2oHealthAppsOrderBaseInfoModel b = o.getOrderBaseInfoModel();
            String s = b.getOrderStatus();
            if (customerCode.equals(b.getMemberId()) && !b.getDelFlag() && (orderStatus == null || orderStatus.isEmpty()
                    || orderStatus.equals(s) || "NO_COMMENT".equals(orderStatus) && "WAITING_COMMONET".equals(s))) {
                list.add(0, o);
            }
        }
        O2oHealthAppsOrderQueryInfoModel r = new O2oHealthAppsOrderQueryInfoModel();
        r.setOrderAndGoodsInfo(Data.page(list, start, limit));
        r.setTotalCount(list.size());
        return r;
    }

    @Override
    public O2oHealthOrderStatByCustomerModel queryOrderStatByCustomer(String customerCode) {
        d.customer(customerCode);
        int[] n = new int[7];
        String[] states = {"WAITING_PAY", "WAITING_SHIP", "WAITING_RECEIVE", "NO_COMMENT", "END_SUCCESS", "END_CLOSE", "END_CANCEL"};
        for (O2oHealthAppsOrderAndGoodsInfoModel o : d.orders.values()) {
            O2oHealthAppsOrderBaseInfoModel b = o.getOrderBaseInfoModel();
            for (int i = 0; i < states.length; i++) {
                n[i] += customerCode.equals(b.getMemberId()) && !b.getDelFlag() && states[i].equals(b.getOrderStatus()) ? 1 : 0;
            }
        }
        O2oHealthOrderStatByCustomerModel r = new O2oHealthOrderStatByCustomerModel();
        r.setWaitingPayCount(n[0]);
        r.setWaitingShipCount(n[1]);
        r.setWaitingReceiveCount(n[2]);
        r.setNoCommentCount(n[3]);
        r.setCommentedCount(n[4]);
        r.setEndSuccessCount(n[4]);
        r.setEndCloseCount(n[5] + n[6]);
        return r;
    }

    /** Answers the pay request (what the payment app is handed); the orders stay unpaid. */
    @Override
    public O2oHealthAppsOrderPayResponseModel orderPay(O2oHealthAppsOrderPayRequestModel req) {
        BigDecimal amount = BigDecimal.ZERO;
        List<String> trades = new ArrayList<String>();
        for (String code : req.getOrderCodes()) {
            O2oHealthAppsOrderAndGoodsInfoModel o = order(code);
            if (!"WAITING_PAY".equals(o.getOrderBaseInfoModel().getOrderStatus())) {
                throw new Data.Fail("30002007", "订单" + code + "不是待付款状态");
            }
            amount = amount.add(o.getOrderBaseInfoModel().getNeedPayAmount());
            o.getOrderBaseInfoModel().setPaymentChannelType(req.getPaymentChannelType());
            O2oHealthAppsPaymentInfoModel pay = new O2oHealthAppsPaymentInfoModel();
            pay.setTradeCode("T" + code);
            pay.setPaymentChannelType(req.getPaymentChannelType());
            pay.setPaymentAmount(o.getOrderBaseInfoModel().getNeedPayAmount());
            pay.setPaymentStatus("WAITING");
            pay.setPaymentApplyTime(new Date());
            o.setPaymentInfoModel(pay);
            trades.add(pay.getTradeCode());
        }
        O2oHealthAppsOrderPayResponseModel r = new O2oHealthAppsOrderPayResponseModel();
        r.setResultStatus("SUCCESS");
        r.setTradeCodes(trades);
        r.setResultPropId(trades.get(0));
        // WeChat is handed its pay parameters as JSON (appid, partnerid, prepayid, package, ...), Alipay an order string
        r.setResultSignStr("WX_PAY".equals(req.getPaymentChannelType())
                ? "{\"appid\":\"wx_standin\",\"partnerid\":\"standin\",\"prepayid\":\"" + trades.get(0) + "\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"" + Data.uuid() + "\",\"timestamp\":\"" + System.currentTimeMillis() / 1000 + "\",\"sign\":\"standin\"}"
                : "out_trade_no=" + String.join(",", trades) + "&total_fee=" + amount + "&channel=" + req.getPaymentChannelType());
        r.setResultCodeUrl(d.base + "pay/" + trades.get(0));
        return r;
    }

    @Override
    public boolean queryOrderPayStatus(O2oHealthAppsOrderPayRequestModel req) {
        for (String code : req.getOrderCodes()) {
            // Nothing in this stub ever sets isHavePayed, so this gives false for any order it is
            // asked about. Unlike the real server, payment never completes here: the pay request
            // is answered, but the orders stay WAITING_PAY.
            if (!Boolean.TRUE.equals(order(code).getOrderBaseInfoModel().getIsHavePayed())) {
                return false;
            }
        }
        return true;
    }

    /** How to take the goods of the orders. */
    @Override
    public List<O2oHealthAppsGoodsAttributeModel> takeMedicineMethod(O2oHealthAppsOrderPayRequestModel req) {
        List<O2oHealthAppsGoodsAttributeModel> list = new ArrayList<O2oHealthAppsGoodsAttributeModel>();
        for (String code : req.getOrderCodes()) {
            for (O2oHealthAppsGoodsInfoModel g : order(code).getGoodsInfoModel()) {
                list.add(Data.copy(d.goods(g.getGoodsCode()), O2oHealthAppsGoodsAttributeModel.class));
            }
        }
        return list;
    }

    /** Delivered: the order waits for its evaluation, and the customer earns a point per yuan. */
    @Override
    public void deliveryTaskCallback(String deliveryTaskUniqueCode, String orderCode, Date deliveryFinishTime) {
        O2oHealthAppsOrderAndGoodsInfoModel o = order(orderCode);
        O2oHealthAppsOrderBaseInfoModel b = o.getOrderBaseInfoModel();
        b.setIsShipped("1");
        b.setOrderCompleteTime(deliveryFinishTime);
        status(o, "NO_COMMENT");
        d.addPoints(b.getMemberId(), b.getNeedPayAmount().intValue(), "购物积分", "订单" + orderCode);
        d.message(b.getMemberId(), "订单已送达", "您的订单" + orderCode + "已送达，快去评价吧", "5", orderCode);
    }

    @Override
    public void deliveryTaskCallbackSetOut(String deliveryTaskUniqueCode, String orderCode, String postmanName, String postmanPhone, Date setOutTime) {
        O2oHealthAppsOrderAndGoodsInfoModel o = order(orderCode);
        o.getOrderBaseInfoModel().setIsShipped("1");
        status(o, "WAITING_RECEIVE");
        d.message(o.getOrderBaseInfoModel().getMemberId(), "订单配送中", "配送员" + postmanName + "(" + postmanPhone + ")正在为您配送订单" + orderCode, "4", orderCode);
    }

    @Override
    public void deliveryTaskCallbackUserRefund(String deliveryTaskUniqueCode, String orderCode, Date deliveryFinishTime, String refundReason) {
        O2oHealthAppsOrderAndGoodsInfoModel o = order(orderCode);
        o.getOrderBaseInfoModel().setIsHaveRefund(true);
        o.getOrderBaseInfoModel().setOrderComment(refundReason);
        status(o, "REFUND_ING");
    }

    // ---------------------------------------------------------------- AppPromotionPageService

    private Data.Coupon coupon(String code) {
        for (Data.Coupon c : d.coupons) {
            if (c.getCupnCode().equals(code) || c.getId().equals(code)) {
                return c;
            }
        }
        throw new Data.Fail("16002004", "优惠券不存在");
    }

    @Override
    public ReturnMessageModel addCoupons(String customerCode, String couponCode, String orderFullPrice) {
        Data.Coupon c = coupon(couponCode);
        for (O2oHealthAppsCouponsModel mine : Data.list(d.myCoupons, d.customer(customerCode))) {
            if (mine.getCupnCode().equals(c.getCupnCode())) {
                throw new Data.Fail("30002007", "您已领取过该优惠券");
            }
        }
        if (c.getRemainingNumber() <= 0) {
            throw new Data.Fail("30002007", "优惠券已领完");
        }
        d.giveCoupon(customerCode, c.getCupnCode());
        return Data.ok("领取成功");
    }

    /** The coupons of a promotion, each marked received or not by the customer. */
    @Override
    public List<O2oHealthAppsCouponsModel> findCouponsByInfo(O2oHealthAppsCouponsPramaModel q) {
        List<O2oHealthAppsCouponsModel> list = new ArrayList<O2oHealthAppsCouponsModel>();
        for (Data.Coupon c : d.coupons) {
            if (q.getPromotionCode() == null || q.getPromotionCode().equals(c.getPrmtnBillNo())) {
                O2oHealthAppsCouponsModel m = Data.copy(c, O2oHealthAppsCouponsModel.class);
                m.setReceiveSituation("0");
                for (O2oHealthAppsCouponsModel mine : q.getCustomerCode() == null
                        ? new ArrayList<O2oHealthAppsCouponsModel>() : Data.list(d.myCoupons, q.getCustomerCode())) {
                    m.setReceiveSituation(mine.getCupnCode().equals(c.getCupnCode()) ? "1" : m.getReceiveSituation());
                }
                m.setReceiveNumber(String.valueOf(c.getIssueNumber() - c.getRemainingNumber()));
                list.add(m);
            }
        }
        return list;
    }

    /** screeningType 1: all, 2: usable, 3: used, 4: expired. */
    @Override
    public List<O2oHealthAppsCouponsModel> findMyCouponsByInfo(String customerCode, String screeningType) {
        List<O2oHealthAppsCouponsModel> list = new ArrayList<O2oHealthAppsCouponsModel>();
        for (O2oHealthAppsCouponsModel c : Data.list(d.myCoupons, d.customer(customerCode))) {
            boolean used = "1".equals(c.getUseSituation());
            boolean expired = !used && c.getBillEndTime().before(new Date());
            if ("1".equals(screeningType) || "2".equals(screeningType) && !used && !expired
                    || "3".equals(screeningType) && used || "4".equals(screeningType) && expired) {
                list.add(c);
            }
        }
        return list;
    }

    @Override
    public List<O2oHealthAppsGoodsModel> findPromotionGoods(String promotionCode) {
        return findSpecialsInfo(promotionCode, null, null);
    }

    @Override
    public List<O2oHealthAppsGoodsModel> findSpecialsInfo(String promotionCode, String storeCode, String cityCode) {
        for (Data.Promotion p : d.promotions) {
            if (p.getPromotionCode().equals(promotionCode)) {
                return d.forStore(p.goods, storeCode, cityCode);
            }
        }
        throw new Data.Fail("16002004", "活动不存在");
    }

    @Override
    public AdvertTemplateModel findAdvertInfo(String advertCode, String storeCode, String cityCode) {
        for (List<Data.Advert> adverts : d.adverts.values()) {
            for (Data.Advert a : adverts) {
                if (a.getAdvertCode().equals(advertCode)) {
                    AdvertTemplateModel r = new AdvertTemplateModel();
                    r.setAdvertName(a.getPromotionName());
                    r.setAdvertPhotoUrl(a.getAdvertPhotoUrl());
                    r.setGoodsList(d.forStore(a.goods, storeCode, cityCode));
                    return r;
                }
            }
        }
        throw new Data.Fail("16002004", "广告不存在");
    }

    @Override
    public O2oHealthSerPromotionPageModel findPromotionPage(O2oHealthAppsPromotionPramaModel param) {
        // The promotion page, hot recommendations, preferential goods, entry photos and the coupon
        // task are not served by this stub. Each of them throws, where the real server answers.
        throw new Data.Fail("99999999", "not served by the stand-in");
    }

    @Override
    public List<O2oHealthSerPromotionGoodsModel> findHotRecommend(O2oHealthAppsPromotionPramaModel param) {
        throw new Data.Fail("99999999", "not served by the stand-in");
    }

    @Override
    public List<O2oHealthSerPromotionGoodsModel> findPreferential(O2oHealthAppsPromotionPramaModel param) {
        throw new Data.Fail("99999999", "not served by the stand-in");
    }

    @Override
    public List<O2oHealthSerPromotionEntryPhotoModel> findEntryPhoto(String storeCode) {
        throw new Data.Fail("99999999", "not served by the stand-in");
    }

    // ---------------------------------------------------------------- AppTimedTaskService

    @Override
    public void saveCollarCoupons() {
        throw new Data.Fail("99999999", "not served by the stand-in");
    }
}
