package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.O2oHealthAppsReqAddGoodsModel;
import com.jalnedex.o2o.health.api.model.shopcart.ShopCartGoodsModel;

import java.util.List;

/**
 * 购物车服务
 */
public interface AppShoppingCartService {
    /**
     * 添加商品到购物车
     * @param o2oHealthAppsReqAddGoodsModel 请求商品信息
     * @return ReturnMessageModel
     * @throws Exception
     */
    ReturnMessageModel addGoodsToShopCart(O2oHealthAppsReqAddGoodsModel o2oHealthAppsReqAddGoodsModel) throws Exception;

    /**
     * 删除购物车内商品
     * @param shopCartCode 购物车编码
     * @param param 删除的商品集合
     * @return ReturnMessageModel
     * @throws Exception
     */
    ReturnMessageModel deleteShopCartInfo(String shopCartCode, List<O2oHealthAppsGoodsModel> param) throws Exception;

    /**
     * 清空购物车
     * @param customerCode
     * @return
     * @throws Exception
     */
    ReturnMessageModel cleanShopCartInfo(String customerCode) throws Exception;

    /**
     * 更新购物车选中状态
     * @param shopCartCode  购物车编码
     * @param isChecked     是否选中(1：选中0：未选中)
     * @param sourceChannel 来源渠道
     * @return ReturnMessageModel
     */
    ReturnMessageModel updateShopCartSelectStatus(String shopCartCode, String isChecked, String sourceChannel) throws Exception;

    /**
     * 查询购物车信息
     *
     * @param o2oHealthAppsReqBaseModel APP基础入参
     * @return ShopCartGoodsModel
     * @throws Exception
     */
    ShopCartGoodsModel queryShopCartInfo(O2oHealthAppsReqBaseModel o2oHealthAppsReqBaseModel) throws Exception;

    /**
     * 查询购物车数量
     *
     * @param param 基础参数
     * @return
     * @throws Exception
     */
    Integer queryShopCartCount(O2oHealthAppsReqBaseModel param) throws Exception;
}
