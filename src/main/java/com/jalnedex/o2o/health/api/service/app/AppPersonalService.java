/*
 * Declares the contract for a user's personal-center features in the app, with no behaviour of its
 * own. It covers saved goods, feedback, in-app messages and their read state, delivery addresses,
 * nickname edits, open cities, member totals and sales-point history. Favourites use
 * O2oHealthAppsFavoriteModel for add and delete, while the query takes a base request model plus a
 * type string. Message reading is split three ways: a page fetch by customer code, an int check of
 * message count, and an update of the push record's read status.
 */
package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.app.O2oHealthAppsReqBaseModel;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.apps.MessageModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.order.O2oHealthAppsFeedbackModel;
import com.jalnedex.o2o.health.api.model.store.O2oHealthSerOpenStoreCityModel;
import com.jalnedex.o2o.health.api.model.user.MemberPersonalModel;
import com.jalnedex.o2o.health.api.model.user.MemberSalesPointsModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsFavoriteModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthAppsMessagePushRecordModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerAddrModel;

import java.util.List;

/**
 * Every method declares throws Exception, so callers must catch or propagate a checked exception.
 * Most writes report their outcome through ReturnMessageModel. isFavorite and isAppsMessageInfo
 * return an int count rather than a boolean, so a caller should test for a value greater than
 * zero. Paging differs by method: the message query takes only a page index, while
 * querySalesPointsList takes both pageNo and pageSize. That sales-points query and
 * queryMemberPersonalData take no customer code at all.
 */
public interface AppPersonalService {

    /**
     * 功能描述:添加收藏商品
     *
     * @return: ReturnMessageModel
     */
    public ReturnMessageModel addFavoriteList(O2oHealthAppsFavoriteModel param) throws Exception;
    
    /**
     * 
     * 功能描述: 查询收藏商品信息
     *
     * @param: [param, type]
     * @return: java.util.List<com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel>
     */
    public List<O2oHealthAppsGoodsModel> findFavoriteList(O2oHealthAppsReqBaseModel param, String type) throws Exception;
    

    /**
     * 功能描述:删除收藏商品
     * 
     * @return: ReturnMessageModel
     */
    public ReturnMessageModel deleteFavoriteList(O2oHealthAppsFavoriteModel param) throws Exception;

    /**
     * 功能描述:保存意见反馈
     *
     * @return: ReturnMessageModel
     */
    public ReturnMessageModel saveSuggestFeedback(O2oHealthAppsFeedbackModel param) throws Exception;

    /**
     * 功能描述:查询消息内容
     *
     * @return: MessageModel
     */
    public MessageModel findAppsMessagePageInfo(String customerCode, int page) throws Exception;

    /**
     * 功能描述:查询消息内容
     *
     * @return: 消息数量
     */
    public int isAppsMessageInfo(String customerCode) throws Exception;


    /**
     * 功能描述:更新APP消息记录表阅读状态
     *
     * @return: ReturnMessageModel
     */
    public ReturnMessageModel updateAppsMessage(O2oHealthAppsMessagePushRecordModel param) throws Exception;

    /**
     * 功能描述:查询当前商品是否已收藏
     *
     * @return: 是否查到记录
     */
    public int isFavorite(String customerCode, String goodsType, String goodsCode) throws Exception;

    /**
     * 功能描述:添加客户地址信息
     *
     * @return: ReturnMessageModel
     */
    public ReturnMessageModel createAddress(O2oHealthVipCustomerAddrModel param) throws Exception;

    /**
     * 功能描述: 修改获客户地址信息
     *
     * @return: ReturnMessageModel
     */
    public ReturnMessageModel updateAddress(O2oHealthVipCustomerAddrModel param) throws Exception;

    /**
     * 功能描述: 删除客户地址信息
     *
     * @return: ReturnMessageModel
     */
    public ReturnMessageModel removeAddress(String uuid) throws Exception;

    /**
     * 功能描述: 保存未注册登录信息
     *
     * @return: ReturnMessageModel
     */
    public ReturnMessageModel saveNoneRegisterInfo(O2oHealthAppsFavoriteModel param) throws Exception;

    /**
     * 功能描述:查询三种会员类别的业务数据合计
     *
     * @return: MemberPersonalModel
     */
    public MemberPersonalModel queryMemberPersonalData() throws Exception;


    /**
     * 功能描述:更新用户昵称
     *
     * @return: String
     */
    public String updateEditNickname(String customerCode, String customerName) throws Exception;

    /**
     * 功能描述:城市加盟查询开通的O2O城市列表
     */
    public List<O2oHealthSerOpenStoreCityModel> openO2oCityList() throws Exception;

    /**
     * 功能描述: 查询用户销售积分变化信息列表
     */
    public List<MemberSalesPointsModel> querySalesPointsList(int pageNo, int pageSize) throws Exception;
}
