/*
 * Manual exercises of the self-diagnosis service client, covering body parts, symptoms for a part,
 * diseases for chosen symptoms and goods for a disease. main sets the base URL, gets the factory
 * instance and the service once, then passes that service into test_getGoodsByDisease. Every test
 * method takes the service as a parameter and declares Exception, which main catches and prints.
 * Requests pass upper-case codes for sex, body side and body part (MALE, FRONT, CHEST, UPPER_LIMB,
 * BUTTOCK) and string fields for birth year and login device details; results are printed through
 * their toString.
 */
package com.jalnedex.o2o.health.healths;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagBodyContentModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagRecordDetailModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagRecordModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagSymptomModel;
import com.jalnedex.o2o.health.api.service.app.AppSelfdiagService;

import java.util.ArrayList;
import java.util.List;

public class AppSelfdiagServiceSdkTest {

    public static void main(String[] args) {

        //java测试
        HealthFactory.confUrl("http://127.0.0.1:8081/openx/");
        // The factory instance is fetched once here, before the service getter, and the same
        // service object is then handed to whichever test main runs.
        HealthFactory.getInstance();

        //获取服务接口
        AppSelfdiagService appSelfdiagService = HealthFactory.getAppSelfdiagService();

        try {
            test_getGoodsByDisease(appSelfdiagService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过性别和正背面 查询该性别、该正背面可选身体部位
     */
    public static void test_getAllBodyAndSymptom(AppSelfdiagService appSelfdiagService) throws Exception {
        System.out.println("test_getAllBodyAndSymptom................");
        // Sex MALE and side FRONT are passed as plain strings, and the returned body content list
        // is printed whole.
        List<O2oHealthSelfdiagBodyContentModel> bodyContentModelList = appSelfdiagService.getAllBodyAndSymptom("MALE","FRONT");
        System.out.println(bodyContentModelList);
    }

    /**
     * 通过性别和正背面 查询该性别、该正背面可选身体部位
     */
    public static void test_getAllBody(AppSelfdiagService appSelfdiagService) throws Exception {
        System.out.println("test_getAllBody................");

        List<O2oHealthSelfdiagBodyContentModel> bodyContentModelList = appSelfdiagService.getAllBody("MALE","FRONT");
        System.out.println(bodyContentModelList);
    }

    /**
     * 通过选择的部位获得相关症状
     */
    public static void test_getSymptomByBody(AppSelfdiagService appSelfdiagService) throws Exception {
        System.out.println("test_getSymptomByBody................");

        // Adds the body part, CHEST, as a third argument after sex and side, so the lookup covers
        // a single part.
        List<O2oHealthSelfdiagSymptomModel> symptomModelList = appSelfdiagService.getSymptomByBody("MALE","FRONT",
                "CHEST");

        System.out.println(symptomModelList);
    }

    /**
     * 通过选择的症状列表获得诊断疾病列表
     */
    public static void test_getDiseaseBySymptom(AppSelfdiagService appSelfdiagService) throws Exception {
        System.out.println("test_getDiseaseListBySymptomIdList................");

        // The detail model carries the person fields, the login device fields and the chosen
        // symptom list together.
        O2oHealthSelfdiagRecordDetailModel selfdiagRecordDetailModel = new O2oHealthSelfdiagRecordDetailModel();
        selfdiagRecordDetailModel.setSex("MALE");
        selfdiagRecordDetailModel.setBodyDirection("FRONT");
        selfdiagRecordDetailModel.setBodyPart("UPPER_LIMB");
        // Birth year is set as a string, not a number.
        selfdiagRecordDetailModel.setBirthyear("1993");
        selfdiagRecordDetailModel.setName("李明91123");
        //登录设备相关信息
        selfdiagRecordDetailModel.setLoginDevType("3");
        selfdiagRecordDetailModel.setLoginDevCode("8655860296480999");
        selfdiagRecordDetailModel.setLoginDevPixel("1366*768");
        selfdiagRecordDetailModel.setLoginDevAppVersion("1.2.0");

        List<O2oHealthSelfdiagSymptomModel> symptomModelList = new ArrayList();
        O2oHealthSelfdiagSymptomModel symptomModel = new O2oHealthSelfdiagSymptomModel();
        symptomModel.setSymptomid("93F6BF67-2892-4CA0-A5A7-36AB1D545782");
        symptomModel.setSymptomname("肺通气一血流比例失调");
        symptomModelList.add(symptomModel);

        // The variable is pointed at a fresh model before the second symptom, so the list holds
        // two distinct objects; changing the first one again would make both entries the same
        // object with the last values.
        symptomModel = new O2oHealthSelfdiagSymptomModel();
        symptomModel.setSymptomid("E0CC155F-8733-4D70-8A4A-18E02EE5F76F");
        symptomModel.setSymptomname("厥心痛");
        symptomModelList.add(symptomModel);

        selfdiagRecordDetailModel.setSymptomList(symptomModelList);

        // The returned detail model replaces the local reference, so the printed object is the
        // service's reply, not the request that was built.
        selfdiagRecordDetailModel = appSelfdiagService.getDiseaseBySymptom(selfdiagRecordDetailModel);

        System.out.println(selfdiagRecordDetailModel);
    }

    /**
     * 通过疾病id，获取相关药品列表
     */
    public static void test_getGoodsByDisease(AppSelfdiagService appSelfdiagService) throws Exception {
        System.out.println("test_getGoodsByDisease................");

        // All six arguments are strings, reqType, storeCode and cityCode included, and they are
        // passed by position as selfdiagCode, diseaseId, diseaseName, reqType, storeCode,
        // cityCode, so swapping any two of them would still compile.
        String selfdiagCode = "575f62ebed51041c4c2f7d44";
        String diseaseId = "61466C25-9616-462E-ADC1-04C21BB83BD6";
        String diseaseName = "小儿右肺中叶综合征";
        String reqType = "1";
        String storeCode = "5857";
        String cityCode = "430100";

        List<O2oHealthAppsGoodsModel> goodsModelList = appSelfdiagService.getGoodsByDisease(selfdiagCode,diseaseId,diseaseName,reqType,storeCode,cityCode);

        System.out.println(goodsModelList);
    }

    /**
     * 通过登录设备编号获取信息
     */
    public static void test_selectByLoginDevCode(AppSelfdiagService appSelfdiagService) throws Exception {
        System.out.println("test_selectByLoginDevCode................");
    }

    /**
     * 登录时自检记录服务
     */
    public static void test_insertSelfdiagRecord(AppSelfdiagService appSelfdiagService) throws Exception {
        System.out.println("test_insertSelfdiagRecord................");

        O2oHealthSelfdiagRecordModel selfdiagRecordModel = new O2oHealthSelfdiagRecordModel();
        selfdiagRecordModel.setSex("MALE");
        selfdiagRecordModel.setBodyDirection("FRONT");
        selfdiagRecordModel.setBodyPart("BUTTOCK");
        selfdiagRecordModel.setBirthyear("1986");
        selfdiagRecordModel.setName("李明32334");

        //登录设备相关信息
        selfdiagRecordModel.setLoginDevType("3");
        selfdiagRecordModel.setLoginDevCode("865586029648096");
        selfdiagRecordModel.setLoginDevPixel("1366*768");
        selfdiagRecordModel.setLoginDevAppVersion("1.2.0");
    }

    /**
     * 诊断结束保存记录服务
     */
    public static void test_insertSelfDiagRecordDetail(AppSelfdiagService appSelfdiagService) throws Exception {
        System.out.println("test_insertSelfdiagRecord................");

        // Sets fewer device fields than test_getDiseaseBySymptom: type and code only, with no
        // pixel size or app version.
        O2oHealthSelfdiagRecordDetailModel selfdiagRecordDetailModel = new O2oHealthSelfdiagRecordDetailModel();
        selfdiagRecordDetailModel.setSex("MALE");
        selfdiagRecordDetailModel.setBodyDirection("FRONT");
        selfdiagRecordDetailModel.setBodyPart("UPPER_LIMB");

        selfdiagRecordDetailModel.setBirthyear("1986");
        selfdiagRecordDetailModel.setName("李明323");

        //登录设备相关信息
        selfdiagRecordDetailModel.setLoginDevType("3");
        selfdiagRecordDetailModel.setLoginDevCode("865586029648096");

        List<O2oHealthSelfdiagSymptomModel> symptomModelList = new ArrayList();
        O2oHealthSelfdiagSymptomModel symptomModel = new O2oHealthSelfdiagSymptomModel();
        symptomModel.setSymptomid("999999");
        symptomModel.setSymptomname("三九胃泰！！！");
        symptomModelList.add(symptomModel);

        // The second symptom gets only an id, so its name stays unset.
        symptomModel = new O2oHealthSelfdiagSymptomModel();
        symptomModel.setSymptomid("8888888");
        symptomModelList.add(symptomModel);

        selfdiagRecordDetailModel.setSymptomList(symptomModelList);
    }


}
