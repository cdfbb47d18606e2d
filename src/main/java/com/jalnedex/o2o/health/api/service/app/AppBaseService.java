package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.app.OperationShareCouponsModel;
import com.jalnedex.o2o.health.api.model.app.WeixinShareCouponsModel;
import com.jalnedex.o2o.health.api.model.base.AppVersionModel;
import com.jalnedex.o2o.health.api.model.base.VersionModel;
import com.jalnedex.o2o.health.api.model.user.O2oHealthVipCustomerLoginLogModel;

/**
 * app基础信息
 */
public interface AppBaseService {
    /**
     * 功能描述: 领取优惠券接口(运营分享)
     *
     * @param: [source, code, city, phone]
     * @return: com.jalnedex.o2o.health.api.model.app.OperationShareCouponsModel
     */
    public OperationShareCouponsModel operationShareTakeCoupons(String source, String code, String city, String phone) throws Exception;

    /**
     * 功能描述: 领取优惠券接口（微信分享）
     *
     * @param: [shareCity, shareChannel, shareCode, beneficiaryPhone]
     * @return: com.jalnedex.o2o.health.api.model.app.WeixinShareCouponsModel
     */
    @Deprecated
    public WeixinShareCouponsModel weixinShareTakeCoupons(String shareCity, String shareChannel, String shareCode, String beneficiaryPhone) throws Exception;

    /**
     * 功能描述: 统计扫码下载(微信分享)
     *
     * @param: [shareCity, shareChannel, shareCode]
     * @return: void
     */
    @Deprecated
    public void weixinShareScan(String shareCity, String shareChannel, String shareCode) throws Exception;

    /**
     * 功能描述:查询app版本信息
     */
    @Deprecated
    public VersionModel findAppVersionInfo(String appVersionCode) throws Exception;

    /**
     * 功能描述:查询app最新版本信息
     */
    public VersionModel findLatestAppVersionInfo(String appDevType) throws Exception;

    /**
     * 功能描述: 查询地区名称
     *
     * @return: java.lang.String
     */
    public String findAreaName(String areaCode) throws Exception;

    /**
     * 功能描述: 根据url查询文件信息
     *
     * @return: java.lang.String
     */
    public String queryFiles(String url) throws Exception;

    /**
     * 功能描述: 根据url查询最新文件信息
     *
     * @return: java.lang.String
     */
    public String queryLatestFile(String url) throws Exception;


    /**
     * 获取app版本相关信息
     * @throws Exception
     */
    public AppVersionModel queryAppVersionInfo() throws Exception;

    /**
     * 功能描述: app打开时APP端数据收集
     *
     * @param: [param]
     * @return: void
     */
    public void appOpenLog(O2oHealthVipCustomerLoginLogModel param) throws Exception;
}
