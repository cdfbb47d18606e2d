/*
 * View contract for showing a fetched list of autognosis users, or their absence.
 */
package yf.o2o.customer.home.iview;

import java.util.List;

import yf.o2o.customer.bean.AutognosisUser;

public interface IAutognosisUserView {
	
	public void showAutognosisUsers(List<AutognosisUser> autognosisUsers);
	
	public void showUnAutognosisUsers();
}
