/*
 * Command-line check of the knowledge service client. main sets the health factory's base URL,
 * gets the factory instance and the knowledge service, then runs the keyword symptom lookup and
 * prints what comes back. Each test method takes the service as a parameter and declares
 * Exception, so a failure reaches main's catch and is printed as a stack trace.
 */
package com.jalnedex.o2o.health.healths;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsDiseaseModel;
import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;
import com.jalnedex.o2o.health.api.service.app.AppKnowledgeService;

import java.util.ArrayList;
import java.util.List;

public class AppKnowledgeServiceSdkTest {

    public static void main(String[] args) {

        //java测试
        HealthFactory.confUrl("http://127.0.0.1:8081/openx/");
        HealthFactory.getInstance();

        //获取服务接口
        AppKnowledgeService appKnowledgeService = HealthFactory.getAppKnowledgeService();

        try {
            test_getSymptomsByKeyWords(appKnowledgeService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过症状id列表，获取相关疾病列表
     */
    public static void test_getDiseaseListBySymptomIdList(AppKnowledgeService appKnowledgeService) throws Exception {
        System.out.println("test_getDiseaseListBySymptomIdList................");

        // Both symptom ids go into one list, so the service gets them in a single call and returns
        // one disease list for the pair.
        List<String> list = new ArrayList<>();
        list.add("0C08EC8A-F6AB-4A14-B8EB-798203853F56");
        list.add("AFD2B4C7-B9F9-4FE5-B0C2-EA7F5AB5A72E");

        List<O2oHealthAppsDiseaseModel> diseaseModelList = appKnowledgeService.getDiseaseListBySymptomIdList(list);
        System.out.println(diseaseModelList);
    }

    /**
     * 通过关键字获取相关常用症状
     */
    public static void test_getSymptomsByKeyWords(AppKnowledgeService appKnowledgeService) throws Exception {
        System.out.println("test_getSymptomsByKeyWords................");

        // The keyword and the number 12 are passed to the service as they are, and the returned
        // list is printed through its toString.
        List<O2oHealthAppsSymptomResultModel> symptomResultModelList = appKnowledgeService.getSymptomsByKeyWords("感冒", 12);
        System.out.println(symptomResultModelList);
    }

}
