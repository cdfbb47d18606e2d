/*
 * Fetches autognosis users for a given user through AutognosisUsersBiz and routes the outcome to
 * IAutognosisUserView: the returned list on success, the empty-state callback on fail.
 */
package yf.o2o.customer.home.presenter;

import android.content.Context;

import java.util.List;

import yf.o2o.customer.base.biz.listener.OnGetDataFromNetListener;
import yf.o2o.customer.base.presenter.BasePresenter;
import yf.o2o.customer.bean.AutognosisUser;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.bean.User;
import yf.o2o.customer.home.biz.AutognosisUsersBiz;
import yf.o2o.customer.home.biz.ibiz.IAutognosisUserBiz;
import yf.o2o.customer.home.iview.IAutognosisUserView;

public class AutognosisUserPresenter extends BasePresenter {
	
	private IAutognosisUserView autognosisUserView;
	private IAutognosisUserBiz autognosisUserBiz; 
	
	public AutognosisUserPresenter(Context context, IAutognosisUserView autognosisUserView) {
        super(context);
        this.autognosisUserView = autognosisUserView;
        this.autognosisUserBiz = new AutognosisUsersBiz();
    }

	

	/**
	 * Each call starts one request; the listener's error callback makes no view call, so after an
	 * exception the view gets neither outcome. The false flag and the user are handed to the biz
	 * as given.
	 */
	public void doAutognosisUser(User user) {
		autognosisUserBiz.getAutognosisUsersData(
				new OnGetDataFromNetListener<List<AutognosisUser>>() {
				
			@Override
			public void success(List<AutognosisUser> response, boolean isCache) {
				autognosisUserView.showAutognosisUsers(response);
			}
			
			@Override
			public void fail(List<AutognosisUser> response, boolean isRefresh) {
				autognosisUserView.showUnAutognosisUsers();
			}
			
			@Override
			public void error(HealthException exception) {
				
			}
		}, false, user);
	}
}
