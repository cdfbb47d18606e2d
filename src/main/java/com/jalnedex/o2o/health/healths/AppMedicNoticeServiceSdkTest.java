/*
 * Manual exercises of the medication-reminder service client. main only sets the factory's base
 * URL and runs test_addMedicEvent. Every test method calls HealthFactory.getInstance and then gets
 * the service itself, so apart from that URL each test needs no outside setup. The add tests build
 * an event model with customer and medicine codes and names, an amount per dose, a dose count, and
 * one time model per dose holding its order number and a clock time string. The other tests send
 * codes or a partial model, print what comes back, and let any exception reach main's catch.
 */
package com.jalnedex.o2o.health.healths;

import com.jalnedex.o2o.health.HealthFactory;
import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerTimeModel;
import com.jalnedex.o2o.health.api.service.app.AppMedicNoticeService;

import java.util.ArrayList;
import java.util.List;

public class AppMedicNoticeServiceSdkTest {
    /**
     * Unlike the other two test classes, main here sets only the base URL; the factory instance
     * and the service are fetched inside the test method.
     */
    public static void main(String[] args) {
        //java测试
        HealthFactory.confUrl("http://127.0.0.1:8081/openx/");
        try {
            test_addMedicEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a reminder with three doses a day, sends it through addMedicEvent and prints the
     * returned message model whole.
     */
    public static void test_addMedicEvent()throws Exception {
        System.out.println("test_addMedicEvent................");

        HealthFactory.getInstance();

        //获取服务接口
        AppMedicNoticeService appMedicNoticeService = HealthFactory.getAppMedicNoticeService();

        O2oHealthAppsVipCustomerEventModel eventModel = new O2oHealthAppsVipCustomerEventModel();

        eventModel.setCustomerCode("3c69c5a2891e4721992e953228c92250");
        eventModel.setTakeMedicCode("5760fb24ed53136724145a65");
        eventModel.setTakeMedicName("康安666");
        eventModel.setMedicName("加多宝凉茶33322");
        // EachDosage is 2 and TakeTimes is 3, and the three time models below match that count
        // with take orders 1, 2 and 3.
        eventModel.setEachDosage(2);
        eventModel.setTakeTimes(3);

        List<O2oHealthAppsVipCustomerTimeModel> listTime = new ArrayList<>();
        O2oHealthAppsVipCustomerTimeModel timeModel = new O2oHealthAppsVipCustomerTimeModel();
        // TakeOrder numbers the dose within the day, starting at 1, and TakeMedicTime is a string
        // shaped as hours:minutes:seconds, here 09:30:15.
        timeModel.setTakeOrder(1);
        timeModel.setTakeMedicTime("09:30:15");
        listTime.add(timeModel);

        O2oHealthAppsVipCustomerTimeModel timeModel2 = new O2oHealthAppsVipCustomerTimeModel();
        timeModel2.setTakeOrder(2);
        timeModel2.setTakeMedicTime("16:28:00");
        listTime.add(timeModel2);

        O2oHealthAppsVipCustomerTimeModel timeModel3 = new O2oHealthAppsVipCustomerTimeModel();
        timeModel3.setTakeOrder(3);
        timeModel3.setTakeMedicTime("16:35:15");
        listTime.add(timeModel3);

        // Attaches the finished list of three dose times, in take order 1, 2, 3.
        eventModel.setListTime(listTime);

        // ReturnMessageModel holds an error code and a message, which other tests here read
        // through getErrcode and getErrmsg.
        ReturnMessageModel rtn = appMedicNoticeService.addMedicEvent(eventModel);
        System.out.println(rtn);
    }

    /**
     * Same shape as test_addMedicEvent with another customer code and later afternoon times, but
     * it calls addMedicEventPro, which returns an event model instead of a ReturnMessageModel, and
     * prints that model.
     */
    public static void test_addMedicEventPro()throws Exception {
        System.out.println("test_selectByCustomCode................");

        HealthFactory.getInstance();

        //获取服务接口
        AppMedicNoticeService appMedicNoticeService = HealthFactory.getAppMedicNoticeService();

        O2oHealthAppsVipCustomerEventModel eventModel = new O2oHealthAppsVipCustomerEventModel();

        eventModel.setCustomerCode("e46952069cd34de4bb2345b518f7627e");
        eventModel.setTakeMedicCode("5760fb24ed53136724145a65");
        eventModel.setTakeMedicName("康安");
        eventModel.setMedicName("加多宝凉茶666666");
        eventModel.setEachDosage(2);
        eventModel.setTakeTimes(3);

        List<O2oHealthAppsVipCustomerTimeModel> listTime = new ArrayList<>();
        O2oHealthAppsVipCustomerTimeModel timeModel = new O2oHealthAppsVipCustomerTimeModel();
        timeModel.setTakeOrder(1);
        timeModel.setTakeMedicTime("09:30:15");
        listTime.add(timeModel);

        O2oHealthAppsVipCustomerTimeModel timeModel2 = new O2oHealthAppsVipCustomerTimeModel();
        timeModel2.setTakeOrder(2);
        timeModel2.setTakeMedicTime("16:38:00");
        listTime.add(timeModel2);

        O2oHealthAppsVipCustomerTimeModel timeModel3 = new O2oHealthAppsVipCustomerTimeModel();
        timeModel3.setTakeOrder(3);
        timeModel3.setTakeMedicTime("16:45:15");
        listTime.add(timeModel3);

        eventModel.setListTime(listTime);

        O2oHealthAppsVipCustomerEventModel rtnEventModel = appMedicNoticeService.addMedicEventPro(eventModel);
        System.out.println(rtnEventModel);
    }

    /**
     * Calls sendMedicMessageHead with no arguments and prints the error code and message joined by
     * a comma; a null return would throw NullPointerException at the print.
     */
    public static void test_sendMedicMessageHead()throws Exception {
        System.out.println("test_batchDeleteMedicEvent................");

        HealthFactory.getInstance();

        //获取服务接口
        AppMedicNoticeService appMedicNoticeService = HealthFactory.getAppMedicNoticeService();
        ReturnMessageModel rtn = appMedicNoticeService.sendMedicMessageHead();
        System.out.println(rtn.getErrcode()+", "+rtn.getErrmsg());
    }

    public static void test_batchDeleteMedicEvent()throws Exception {
        System.out.println("test_batchDeleteMedicEvent................");

        HealthFactory.getInstance();

        //获取服务接口
        AppMedicNoticeService appMedicNoticeService = HealthFactory.getAppMedicNoticeService();

        // Three event codes are deleted in one call.
        List<String> takeMedicEventCodeList = new ArrayList<>();
        takeMedicEventCodeList.add("57467146ed5104170cd1aa63");
        takeMedicEventCodeList.add("5746ab47ed5104170cd1aa64");
        takeMedicEventCodeList.add("5746abbaed5104170cd1aa65");
        // Nothing from this call is read or printed, so the test shows success only by not
        // throwing.
        appMedicNoticeService.batchDeleteMedicEvent(takeMedicEventCodeList);
    }

    public static void test_updateMedicEvent()throws Exception {
        System.out.println("test_selectByCustomCode................");

        HealthFactory.getInstance();

        //获取服务接口
        AppMedicNoticeService appMedicNoticeService = HealthFactory.getAppMedicNoticeService();

        // Partial model: only the event code that names the record, a new medicine name and a new
        // time list are set, and every other field keeps its default in the model sent to
        // updateMedicEvent.
        O2oHealthAppsVipCustomerEventModel eventModel = new O2oHealthAppsVipCustomerEventModel();
        eventModel.setTakeMedicEventCode("5746abbaed5104170cd1aa65");
        eventModel.setMedicName("王老吉新新茶55555");

        List<O2oHealthAppsVipCustomerTimeModel> listTime = new ArrayList<>();
        O2oHealthAppsVipCustomerTimeModel timeModel = new O2oHealthAppsVipCustomerTimeModel();
        // The take orders here are 3 and 4, not 1 and 2, so numbering in this update list does not
        // restart at 1.
        timeModel.setTakeOrder(3);
        timeModel.setTakeMedicTime("19:30:20");
        listTime.add(timeModel);

        O2oHealthAppsVipCustomerTimeModel timeModel2 = new O2oHealthAppsVipCustomerTimeModel();
        timeModel2.setTakeOrder(4);
        timeModel2.setTakeMedicTime("21:55:20");
        listTime.add(timeModel2);

        eventModel.setListTime(listTime);

        appMedicNoticeService.updateMedicEvent(eventModel);
    }

    public static void test_selectByCustomCode()throws Exception {
        System.out.println("test_selectByCustomCode................");

        HealthFactory.getInstance();

        //获取服务接口
        AppMedicNoticeService appMedicNoticeService = HealthFactory.getAppMedicNoticeService();

        String customCode = "6a18b8d5b2c645759de61cb45914c9f3";

        // The for-each loop below walks the returned list directly, so a null result throws
        // NullPointerException and an empty list prints nothing.
        List<O2oHealthAppsVipCustomerPersonModel> vipCustomerPersonList = appMedicNoticeService.selectByCustomCode(customCode);

        for(O2oHealthAppsVipCustomerPersonModel cpModel:vipCustomerPersonList){
            // Prints one line per person: customer code, take-medic code and take-medic name,
            // separated by semicolons.
            System.out.println(cpModel.getCustomerCode()+";"+cpModel.getTakeMedicCode()+";"+cpModel.getTakeMedicName());
        }
    }

    public static void test_addMedicPerson()throws Exception {
        System.out.println("test_addMedicPerson................");

        HealthFactory.getInstance();

        //获取服务接口
        AppMedicNoticeService appMedicNoticeService = HealthFactory.getAppMedicNoticeService();

        // Only the customer code and the person's name are set; the take-medic code is left unset,
        // and the printed error code and message show the service's answer.
        O2oHealthAppsVipCustomerPersonModel cpModel = new O2oHealthAppsVipCustomerPersonModel();
        cpModel.setCustomerCode("6a18b8d5b2c645759de61cb45914c9f3");
        cpModel.setTakeMedicName("李明");

        ReturnMessageModel rtn = appMedicNoticeService.addMedicPerson(cpModel);

        System.out.println("ReturnMessageModel: "+rtn.getErrcode()+";"+rtn.getErrmsg());
    }

}
