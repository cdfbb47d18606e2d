/*
 * Carries the result of a payment call: a status, an identifier, a code URL, an error code and
 * message, a sign string and a list of trade codes. Success and error fields coexist as
 * independent nullable Strings, so a reader decides which apply from resultStatus and
 * resultErrCode. The class enforces no such rule.
 */
package com.jalnedex.o2o.health.api.model.order;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsOrderPayResponseModel implements Serializable {

    private static final long serialVersionUID = 4189329296331169972L;

    /**
     * All result fields are Strings with no allowed values fixed here. Compare them as text, and
     * expect null for anything the producer did not set.
     */
    private String resultStatus; // 交易状态

    private String resultPropId; // 属性id

    private String resultCodeUrl; // code url

    /**
     * Both resultErrCode and resultErrMsg can be set alongside a status, or left null. The class
     * does not require them to agree with resultStatus.
     */
    private String resultErrCode;//错误码

    private String resultErrMsg;//错误信息

    private String resultSignStr;//sign
    /**
     * A list of trade codes, with no positional link to the orderCodes of the request kept here.
     * Null until set.
     */
    private List<String> tradeCodes;

    public List<String> getTradeCodes() {
        return tradeCodes;
    }

    public void setTradeCodes(List<String> tradeCodes) {
        this.tradeCodes = tradeCodes;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultPropId() {
        return resultPropId;
    }

    public void setResultPropId(String resultPropId) {
        this.resultPropId = resultPropId;
    }

    public String getResultCodeUrl() {
        return resultCodeUrl;
    }

    public void setResultCodeUrl(String resultCodeUrl) {
        this.resultCodeUrl = resultCodeUrl;
    }

    public String getResultErrCode() {
        return resultErrCode;
    }

    public void setResultErrCode(String resultErrCode) {
        this.resultErrCode = resultErrCode;
    }

    public String getResultErrMsg() {
        return resultErrMsg;
    }

    public void setResultErrMsg(String resultErrMsg) {
        this.resultErrMsg = resultErrMsg;
    }

    public String getResultSignStr() {
        return resultSignStr;
    }

    public void setResultSignStr(String resultSignStr) {
        this.resultSignStr = resultSignStr;
    }



}
