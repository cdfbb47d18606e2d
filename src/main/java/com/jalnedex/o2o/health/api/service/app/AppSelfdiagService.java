/*
 * Declares two groups of lookups in one contract. The first group covers the body diagram. Each of
 * its calls is keyed by sex and bodyDirection, and returns either body images, body images with
 * symptoms, or the symptoms of one bodyPart. The second group covers diagnosis results.
 * getDiseaseBySymptom takes an O2oHealthSelfdiagRecordDetailModel and returns the same type.
 * getGoodsByDisease takes a selfdiagCode, a disease id and name, a reqType, and store and city
 * codes. Past records are listed by loginDevCode.
 */
package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagBodyContentModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagRecordDetailModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagRecordModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagSymptomModel;

import java.util.List;

/**
 * Every method declares throws Exception, so callers must catch or rethrow a checked Exception.
 * None returns void; each yields a list or a record-detail model.
 */
public interface AppSelfdiagService {
    /******************************************人体图接口（start）**************************************************/
    /**
     * 根据性别和方向获取身体部分图片列表
     */
    List<O2oHealthSelfdiagBodyContentModel> getAllBody(String sex, String bodyDirection) throws Exception;

    /**
     * 根据性别和方向获取身体部分图片和症状数据列表
     */
    List<O2oHealthSelfdiagBodyContentModel> getAllBodyAndSymptom(String sex, String bodyDirection) throws Exception;

    /**
     * 根据性别和方向和身体部位获取症状列表
     */
    List<O2oHealthSelfdiagSymptomModel> getSymptomByBody(String sex, String bodyDirection, String bodyPart) throws Exception;
    /******************************************人体图接口（end）**************************************************/


    /******************************************诊断结果接口（start）***********************************************/
    /**
     * 根据症状获取疾病信息
     *
     * @param selfdiagRecordDetailModel
     * @return
     * @throws Exception
     */
    O2oHealthSelfdiagRecordDetailModel getDiseaseBySymptom(O2oHealthSelfdiagRecordDetailModel selfdiagRecordDetailModel) throws Exception;

    /**
     * 根据商品获取疾病信息
     *
     * @return
     * @throws Exception
     */
    List<O2oHealthAppsGoodsModel> getGoodsByDisease(String selfdiagCode, String diseaseId, String diseaseName, String reqType, String storeCode, String cityCode) throws Exception;

    /**
     * 根据登陆账号获取诊断记录
     *
     * @param loginDevCode
     * @return
     * @throws Exception
     */
    List<O2oHealthSelfdiagRecordModel> getSelfdiagRecordByLoginDevCode(String loginDevCode) throws Exception;
    /******************************************诊断结果接口（END）***********************************************/
}
