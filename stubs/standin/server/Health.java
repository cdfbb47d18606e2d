/*
 * Stand-in for the app's server (not the real one): symptom encyclopedia, self-diagnosis over the
 * seed's body parts, symptoms and diseases, and the customers' medication reminders.
 */
package standin.server;

import com.jalnedex.o2o.health.api.model.app.ReturnMessageModel;
import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsDiseaseModel;
import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;
import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerEventModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonListModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerPersonModel;
import com.jalnedex.o2o.health.api.model.medicNotice.O2oHealthAppsVipCustomerTimeModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagBodyContentModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagDiseaseModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagRecordDetailModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagRecordModel;
import com.jalnedex.o2o.health.api.model.selfdiag.O2oHealthSelfdiagSymptomModel;
import com.jalnedex.o2o.health.api.service.app.AppKnowledgeService;
import com.jalnedex.o2o.health.api.service.app.AppMedicNoticeService;
import com.jalnedex.o2o.health.api.service.app.AppSelfdiagService;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Health implements AppKnowledgeService, AppSelfdiagService, AppMedicNoticeService {
    private final Data d;

    Health(Data d) {
        this.d = d;
    }

    // ---------------------------------------------------------------- AppKnowledgeService

    @Override
    public List<O2oHealthAppsDiseaseModel> getDiseaseListBySymptomIdList(List<String> list) {
        List<O2oHealthAppsDiseaseModel> r = new ArrayList<O2oHealthAppsDiseaseModel>();
        for (Data.Disease disease : diseases(list)) {
            r.add(Data.copy(disease, O2oHealthAppsDiseaseModel.class));
        }
        return r;
    }

    /** Symptoms named like the keyword, and the symptoms of diseases named like it; at most count. */
    @Override
    public List<O2oHealthAppsSymptomResultModel> getSymptomsByKeyWords(String keyWords, int count) {
        Set<String> ids = new LinkedHashSet<String>();
        for (Data.Symptom s : d.symptoms) {
            if (s.getSymptomname().contains(keyWords)) {
                ids.add(s.getSymptomid());
            }
        }
        for (Data.Disease disease : d.diseases) {
            if (disease.getDiseasename().contains(keyWords)) {
                ids.addAll(disease.symptomIds);
            }
        }
        List<O2oHealthAppsSymptomResultModel> r = new ArrayList<O2oHealthAppsSymptomResultModel>();
        for (Data.Symptom s : d.symptoms) {
            if (ids.contains(s.getSymptomid()) && r.size() < count) {
                r.add(Data.copy(s, O2oHealthAppsSymptomResultModel.class));
            }
        }
        return r;
    }

    /** Diseases with at least one of the symptoms, those with the most of them first. */
    private List<Data.Disease> diseases(List<String> symptomIds) {
        List<Data.Disease> r = new ArrayList<Data.Disease>();
        for (Data.Disease disease : d.diseases) {
            if (matched(disease, symptomIds) > 0) {
                r.add(disease);
            }
        }
        r.sort((a, b) -> matched(b, symptomIds) - matched(a, symptomIds));
        return r;
    }

    private static int matched(Data.Disease disease, List<String> symptomIds) {
        int n = 0;
        for (String id : symptomIds) {
            n += disease.symptomIds.contains(id) ? 1 : 0;
        }
        return n;
    }

    // ---------------------------------------------------------------- AppSelfdiagService

    @Override
    public List<O2oHealthSelfdiagBodyContentModel> getAllBody(String sex, String bodyDirection) {
        List<O2oHealthSelfdiagBodyContentModel> r = new ArrayList<O2oHealthSelfdiagBodyContentModel>();
        for (Data.Body b : d.bodies) {
            if (b.direction.equals(bodyDirection)) {
                r.add(Data.copy(b, O2oHealthSelfdiagBodyContentModel.class));
            }
        }
        return r;
    }

    @Override
    public List<O2oHealthSelfdiagBodyContentModel> getAllBodyAndSymptom(String sex, String bodyDirection) {
        List<O2oHealthSelfdiagBodyContentModel> r = getAllBody(sex, bodyDirection);
        for (O2oHealthSelfdiagBodyContentModel b : r) {
            b.setSmList(getSymptomByBody(sex, bodyDirection, b.getYfBodyCode()));
        }
        return r;
    }

    @Override
    public List<O2oHealthSelfdiagSymptomModel> getSymptomByBody(String sex, String bodyDirection, String bodyPart) {
        List<O2oHealthSelfdiagSymptomModel> r = new ArrayList<O2oHealthSelfdiagSymptomModel>();
        for (Data.Symptom s : d.symptoms) {
            if (s.bodyDirection.equals(bodyDirection) && s.bodyPart.equals(bodyPart) && (s.sex.isEmpty() || s.sex.equals(sex))) {
                r.add(Data.copy(s, O2oHealthSelfdiagSymptomModel.class));
            }
        }
        return r;
    }

    /** Records the diagnosis and gives the diseases the chosen symptoms point to. */
    @Override
    public O2oHealthSelfdiagRecordDetailModel getDiseaseBySymptom(O2oHealthSelfdiagRecordDetailModel record) {
        List<String> ids = new ArrayList<String>();
        if (record.getSymptomList() != null) {
            for (O2oHealthSelfdiagSymptomModel s : record.getSymptomList()) {
                ids.add(s.getSymptomid());
            }
        }
        List<O2oHealthSelfdiagDiseaseModel> found = new ArrayList<O2oHealthSelfdiagDiseaseModel>();
        for (Data.Disease disease : diseases(ids)) {
            found.add(Data.copy(disease, O2oHealthSelfdiagDiseaseModel.class));
        }
        record.setDiseaseList(found);
        record.setSelfdiagCode(Data.uuid());
        record.setSelfdiagDate(new Date());
        d.selfdiagRecords.add(Data.copy(record, O2oHealthSelfdiagRecordModel.class));
        return record;
    }

    @Override
    public List<O2oHealthAppsGoodsModel> getGoodsByDisease(String selfdiagCode, String diseaseId, String diseaseName,
                                                           String reqType, String storeCode, String cityCode) {
        for (Data.Disease disease : d.diseases) {
            if (disease.getDiseaseid().equals(diseaseId) || disease.getDiseasename().equals(diseaseName)) {
                return d.forStore(disease.goods, storeCode, cityCode);
            }
        }
        throw new Data.Fail("16002004", "未找到该疾病");
    }

    @Override
    public List<O2oHealthSelfdiagRecordModel> getSelfdiagRecordByLoginDevCode(String loginDevCode) {
        List<O2oHealthSelfdiagRecordModel> r = new ArrayList<O2oHealthSelfdiagRecordModel>();
        for (O2oHealthSelfdiagRecordModel m : d.selfdiagRecords) {
            if (loginDevCode.equals(m.getLoginDevCode())) {
                r.add(m);
            }
        }
        return r;
    }

    // ---------------------------------------------------------------- AppMedicNoticeService

    @Override
    public ReturnMessageModel addMedicEvent(O2oHealthAppsVipCustomerEventModel event) {
        addMedicEventPro(event);
        return Data.ok("添加成功");
    }

    @Override
    public O2oHealthAppsVipCustomerEventModel addMedicEventPro(O2oHealthAppsVipCustomerEventModel event) {
        d.customer(event.getCustomerCode());
        event.setTakeMedicEventCode(Data.uuid());
        event.setEventSwitch(event.getEventSwitch() == null ? "1" : event.getEventSwitch());
        event.setDelFlag("0");
        event.setCreateDate(new Date());
        event.setUpdateDate(event.getCreateDate());
        times(event);
        d.medicEvents.put(event.getTakeMedicEventCode(), event);
        return event;
    }

    private static void times(O2oHealthAppsVipCustomerEventModel event) {
        if (event.getListTime() != null) {
            for (O2oHealthAppsVipCustomerTimeModel t : event.getListTime()) {
                t.setId(t.getId() == null ? Data.uuid() : t.getId());
                t.setTakeMedicEventCode(event.getTakeMedicEventCode());
            }
        }
    }

    @Override
    public ReturnMessageModel addMedicPerson(O2oHealthAppsVipCustomerPersonModel person) {
        d.customer(person.getCustomerCode());
        person.setTakeMedicCode(person.getTakeMedicCode() == null ? Data.uuid() : person.getTakeMedicCode());
        d.medicPersons.put(person.getTakeMedicCode(), person);
        return Data.ok("添加成功");
    }

    @Override
    public ReturnMessageModel addMedicPersonList(O2oHealthAppsVipCustomerPersonListModel personListModel) {
        for (O2oHealthAppsVipCustomerPersonModel p : personListModel.getPersonList()) {
            addMedicPerson(p);
        }
        return Data.ok("保存成功");
    }

    /** type "0": switch the reminder on or off; "1": delete it. */
    @Override
    public ReturnMessageModel openOrDeleteByEventID(String type, String takeMedicEventCode) {
        O2oHealthAppsVipCustomerEventModel e = event(takeMedicEventCode);
        if ("1".equals(type)) {
            e.setDelFlag("1");
            d.medicEvents.remove(takeMedicEventCode);
            return Data.ok("删除成功");
        }
        e.setEventSwitch("1".equals(e.getEventSwitch()) ? "0" : "1");
        e.setUpdateDate(new Date());
        return Data.ok("1".equals(e.getEventSwitch()) ? "提醒已打开" : "提醒已关闭");
    }

    @Override
    public void updateMedicEvent(O2oHealthAppsVipCustomerEventModel eventModel) {
        O2oHealthAppsVipCustomerEventModel old = event(eventModel.getTakeMedicEventCode());
        eventModel.setCreateDate(old.getCreateDate());
        eventModel.setUpdateDate(new Date());
        eventModel.setDelFlag("0");
        eventModel.setEventSwitch(eventModel.getEventSwitch() == null ? old.getEventSwitch() : eventModel.getEventSwitch());
        times(eventModel);
        d.medicEvents.put(eventModel.getTakeMedicEventCode(), eventModel);
    }

    @Override
    public List<O2oHealthAppsVipCustomerEventModel> selectMedicInfoByCustomCode(String customCode) {
        d.customer(customCode);
        List<O2oHealthAppsVipCustomerEventModel> r = new ArrayList<O2oHealthAppsVipCustomerEventModel>();
        for (O2oHealthAppsVipCustomerEventModel e : d.medicEvents.values()) {
            if (customCode.equals(e.getCustomerCode())) {
                r.add(e);
            }
        }
        return r;
    }

    @Override
    public List<O2oHealthAppsVipCustomerPersonModel> selectByCustomCode(String customCode) {
        d.customer(customCode);
        List<O2oHealthAppsVipCustomerPersonModel> r = new ArrayList<O2oHealthAppsVipCustomerPersonModel>();
        for (O2oHealthAppsVipCustomerPersonModel p : d.medicPersons.values()) {
            if (customCode.equals(p.getCustomerCode())) {
                r.add(p);
            }
        }
        return r;
    }

    @Override
    public void batchDeleteMedicEvent(List<String> takeMedicEventCodeList) {
        for (String code : takeMedicEventCodeList) {
            d.medicEvents.remove(code);
        }
    }

    /** Sends each customer a reminder message for every reminder that is switched on. */
    @Override
    public ReturnMessageModel sendMedicMessageHead() {
        int sent = 0;
        for (O2oHealthAppsVipCustomerEventModel e : d.medicEvents.values()) {
            if ("1".equals(e.getEventSwitch())) {
                d.message(e.getCustomerCode(), "用药提醒", e.getTakeMedicName() + "：请按时服用" + e.getMedicName()
                        + "，每次" + e.getEachDosage() + "，每日" + e.getTakeTimes() + "次", "4", e.getTakeMedicEventCode());
                sent++;
            }
        }
        return Data.ok("已发送" + sent + "条提醒");
    }

    private O2oHealthAppsVipCustomerEventModel event(String code) {
        O2oHealthAppsVipCustomerEventModel e = d.medicEvents.get(code);
        if (e == null) {
            throw new Data.Fail("16002004", "提醒不存在");
        }
        return e;
    }
}
