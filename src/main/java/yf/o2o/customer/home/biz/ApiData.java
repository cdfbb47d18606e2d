/*
 * Builds fixed sample data in memory in place of network responses. Callers get the same shape of
 * result on every call, with no I/O.
 */
package yf.o2o.customer.home.biz;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.bean.AutognosisUser;
import yf.o2o.customer.bean.PediaLeft;
import yf.o2o.customer.bean.PediaLeftList;
import yf.o2o.customer.bean.PediaRight;
import yf.o2o.customer.bean.User;

/**
 * 网络请求模拟数据
 */
public class ApiData {

    public PediaLeftList getPediaAll(String organ) {
        // Produces 15 body parts with ids "0" to "14", each holding 20 symptoms with ids "0" to
        // "19", for 300 symptoms in total. Every symptom label carries its part's index rather
        // than its own. position is set to 2.
        PediaLeftList pediaLeftList = new PediaLeftList();
        pediaLeftList.position = 2;
        List<PediaLeft> pedList = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            List<PediaRight> pediaRights = new ArrayList<>();
            for (int j = 0; j < 20; j++) {
                pediaRights.add(new PediaRight(j + "", "症状 " + i));
            }
            pedList.add(new PediaLeft(i + "", "部位 " + i, pediaRights));
        }
        pediaLeftList.pediaLefts = pedList;
        return pediaLeftList;
    }

    /**
     * 获取指定用户绑定的家庭用户
     * @param user
     * @return
     */
    public List<AutognosisUser> getAutognosisUsers(final User user) {
        // Returns ten entries with ids 0 to 9, all with the same sex and age. The returned list is
        // never null.
        List<AutognosisUser> autognosisUsers = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            AutognosisUser autognosisUser = new AutognosisUser(i + "", "奶奶 " + i, "女", 80);
            autognosisUsers.add(autognosisUser);
        }
        return autognosisUsers;
    }
}
