/*
 * Declares the contract for loading the self-diagnosis user list for a given user, with the choice
 * of network or local source and results reported through a listener.
 */
package yf.o2o.customer.home.biz.ibiz;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.bean.AutognosisUser;
import yf.o2o.customer.bean.User;

public interface IAutognosisUserBiz {

    /**
     * 获取自诊的用户列表
     *
     * @param listener
     * @param isFromNet 是否从網絡
     * @param user
     */
    void getAutognosisUsersData(OnGetDataFromNetListener<List<AutognosisUser>> listener, boolean isFromNet, User user);
}
