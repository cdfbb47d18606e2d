package com.jalnedex.o2o.health.api.model.app;

import java.io.Serializable;

/**
 * 运营赠品分享Model
 *
 */
public class OperationShareGiftModel implements Serializable {
    
    /**
     * @Fields serialVersionUID
     */
    private static final long serialVersionUID = 834493037820347792L;
    /**
     * 
     * 绑定码 非必填字段
    */
    private String bindingCode;
    /**
     * 商家类型
    */
    private String merchantTypeCode;
    /**
     * 商家名称
    */
    private String merchantName;
    /**
     * app名字
    */
    private String appName;

    /**
     * bindingCode: 获取 
     */
    
    public String getBindingCode() {
        // May be null because the binding code is optional.
        return bindingCode;
    }
    
    /**
     * bindingCode: 设置 
     * @param bindingCode 
     */
    
    public void setBindingCode(String bindingCode) {
        this.bindingCode = bindingCode;
    }

    /**
     * merchantTypeCode: 获取 
     */
    
    public String getMerchantTypeCode() {
        return merchantTypeCode;
    }
    
    /**
     * merchantTypeCode: 设置 
     * @param merchantTypeCode 
     */
    
    public void setMerchantTypeCode(String merchantTypeCode) {
        this.merchantTypeCode = merchantTypeCode;
    }
    
    /**
     * merchantName: 获取 
     */
    
    public String getMerchantName() {
        // merchantTypeCode, merchantName and appName carry the same meaning as in
        // OperationShareCouponsModel.
        return merchantName;
    }
    
    /**
     * merchantName: 设置 
     * @param merchantName 
     */
    
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * appName: 获取 
     */
    
    public String getAppName() {
        return appName;
    }
    
    /**
     * appName: 设置 
     * @param appName 
     */
    
    public void setAppName(String appName) {
        this.appName = appName;
    }


}
