package yf.o2o.customer.product;

import android.content.Context;
import android.text.TextUtils;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsGoodsInfoModel;
import com.jalnedex.o2o.health.api.model.sales.O2oHealthAppsSalesModel;

import java.math.BigDecimal;
import java.util.List;

import yf.o2o.customer.R;

public class ProductModel {

    /**
     * 获取商品大额红包价格
     */
    public static BigDecimal getBigPrice(O2oHealthAppsGoodsModel model) {

        BigDecimal bigPrice;
        // 1.优品会价格 2.会员价格 3.零售价
        if (null == model) {
            bigPrice = BigDecimal.valueOf(0L);
        } else if (model.getOffPrice() != null && model.getOffPrice().doubleValue() != 0) {
            bigPrice = model.getOffPrice();
        } else if (model.getMemberPrice() != null && model.getMemberPrice().doubleValue() != 0) {
            bigPrice = model.getMemberPrice();
        } else {
            bigPrice = model.getRetailPrice();
        }

        return bigPrice;
    }

    /**
     * 订单列表价格
     */
    public static BigDecimal getOrderBigPrice(O2oHealthAppsGoodsModel model) {

        BigDecimal orderBigPrice;
        // 1.优品会价格 2.会员价格 3.零售价 4.活动价格
        List<O2oHealthAppsSalesModel> saleModels = model.getPromotionActivitys();
        if (saleModels == null) {
            orderBigPrice = getBigPrice(model);
        } else if (saleModels.size() == 0) {
            orderBigPrice = getBigPrice(model);
        } else {
            O2oHealthAppsSalesModel salesModel = saleModels.get(0);
            if (salesModel == null) {
                orderBigPrice = getBigPrice(model);
            } else if (salesModel.getPromotionLimit() == null) {
                orderBigPrice = getBigPrice(model);
            } else {
                int salesLimit = salesModel.getPromotionLimit().intValue();
                int afterSales = !TextUtils.isEmpty(model.getGoodsNumber()) ? Double.valueOf(model.getGoodsNumber()).intValue() : 0;
                if (afterSales < salesLimit) {
                    orderBigPrice = getBigPrice(model);
                } else {
                    orderBigPrice = salesModel.getPromotionPrice();
                }
            }
        }

        return orderBigPrice;
    }

    /**
     * 是否为套餐商品
     */
    public static boolean isComboPro(O2oHealthAppsGoodsModel product) {
        if (null != product && null != product.getGoodsType() && 6 == product.getGoodsType().intValue()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSiglePro(O2oHealthAppsGoodsModel product) {
        if (null != product && null != product.getGoodsType() && product.getGoodsType().intValue() == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSetPro(O2oHealthAppsGoodsModel product) {
        if (null != product && null != product.getGoodsType() && product.getGoodsType().intValue() == 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否为赠送商品
     */
    public static boolean isGiftPro(O2oHealthAppsGoodsModel product) {
        if (null != product && null != product.getGoodsType() && product.getGoodsType().intValue() == 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置商品大额红包价格
     */
    public static O2oHealthAppsGoodsModel setBigPrice(O2oHealthAppsGoodsModel model, BigDecimal bigPrice) {

        // 1.优品会价格 2.会员价格 3.零售价
        if (null == model) {

        } else if (model.getOffPrice() != null) {
            model.setOffPrice(bigPrice);
        } else if (model.getMemberPrice() != null) {
            model.setMemberPrice(bigPrice);
        } else {
            model.setRetailPrice(bigPrice);
        }

        return model;
    }

    public static String getPriceFormat(Context context, String price) {

        String priceFormat = context.getString(R.string.mer_price);
        return TextUtils.isEmpty(price) ? "" : String.format(priceFormat, price);
    }

    /**
     * 获取商品小红包价格，小红包价格小于商品零售价,设置小红包
     */
    public static BigDecimal getSmallPrice(O2oHealthAppsGoodsModel model) {

        if (null == model) {
            return BigDecimal.valueOf(-1);
        }
        // 活动价格
        BigDecimal acPrice = null;
        if (!TextUtils.isEmpty(model.getGoodsNumber())) {
            int goodsNumber = Double.valueOf(model.getGoodsNumber()).intValue();

            List<O2oHealthAppsSalesModel> promotionActivitys = model.getPromotionActivitys();
            if (promotionActivitys != null && !promotionActivitys.isEmpty()) {
                O2oHealthAppsSalesModel salesModel = model.getPromotionActivitys().get(0);
                if (salesModel != null && salesModel.getPromotionLimit() != null) {
                    int salesLimit = salesModel.getPromotionLimit().intValue();
                    if (goodsNumber >= salesLimit) {
                        acPrice = salesModel.getPromotionPrice();
                    }
                }
            }
        }
        if (acPrice != null && acPrice.doubleValue() >= model.getRetailPrice().doubleValue()) {
            return BigDecimal.valueOf(-1);
        }
        BigDecimal bigPrice = getBigPrice(model);
        if (bigPrice.doubleValue() < model.getRetailPrice().doubleValue()) {
            return model.getRetailPrice();
        } else {
            return BigDecimal.valueOf(-1);
        }
    }

    /**
     * 获取商品小红包价格
     */
    public static BigDecimal getSmallPrice(O2oHealthAppsGoodsInfoModel model) {


        if (null == model) {
            return BigDecimal.valueOf(-1);
        } else {
            return model.getRetailPrice();
        }

    }


    /**
     * 店铺设置不配送标识(同步商品状态)
     */
    public static boolean hasStorckInStore(O2oHealthAppsGoodsModel model) {

        if (null == model) {
            return false;
        } else {
            return model.getGoodsStock().equals("1");
        }
    }


    /**
     * 平台设置不配送标识(同步商品状态)
     */
    public static boolean hasStorckInCity(O2oHealthAppsGoodsModel model) {

        if (null == model) {
            return false;
        } else {
            return model.getGoodsStock().equals("2");
        }
    }

    /**
     * 无货
     */
    public static boolean noStock(O2oHealthAppsGoodsModel model) {
        if (null == model) {
            return false;
        } else {
            return !model.getGoodsStock().equals("3");
        }
    }


    /**
     * 是否为处方药 1:是
     **/
    public static boolean isPrescriptionDrug(O2oHealthAppsGoodsModel model) {

        if (null == model) {
            return false;
        } else {
            return "1".equals(model.getIsPrescriptionDrugs());
        }
    }

    /**
     * 返回套餐商品省下的差价
     */
    public static BigDecimal getComboSparePrice(O2oHealthAppsGoodsModel model) {
        if (null == model || 6 != model.getGoodsType().intValue()) {
            return null;
        }
        if (model.getMemberPrice() == null || model.getRetailPrice() == null) {
            return null;
        }
        // 优惠价大于零售价,优惠差价不显示
        if (model.getMemberPrice().doubleValue() > model.getRetailPrice().doubleValue()) {
            return null;
        }
        return model.getRetailPrice().subtract(model.getMemberPrice());
    }

}
