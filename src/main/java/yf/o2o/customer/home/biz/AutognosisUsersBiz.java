/*
 * Supplies the family users linked to a given user. It takes the sample list from ApiData and
 * hands it straight to the listener, synchronously on the calling thread, with no network request.
 */
package yf.o2o.customer.home.biz;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.AutognosisUser;
import yf.o2o.customer.bean.User;
import yf.o2o.customer.home.biz.ibiz.IAutognosisUserBiz;

public class AutognosisUsersBiz implements IAutognosisUserBiz {
    @Override
    public void getAutognosisUsersData(OnGetDataFromNetListener<List<AutognosisUser>> listener,
                                       boolean isRefresh, User user) {
        List<AutognosisUser> autognosisUsers = new ApiData().getAutognosisUsers(user);
        if (autognosisUsers != null)
            listener.success(autognosisUsers, false);
        else
            listener.fail(autognosisUsers, isRefresh);
    }
}
