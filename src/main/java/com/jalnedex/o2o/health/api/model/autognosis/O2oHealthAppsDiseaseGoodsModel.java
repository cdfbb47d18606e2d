/*
 * Serializable holder pairing a list of sell-group models with a list of goods models, each
 * exposed through a plain getter and setter that pass the list reference through unchanged.
 */
package com.jalnedex.o2o.health.api.model.autognosis;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsDiseaseGoodsModel  implements Serializable{
     public static final String __PARANAMER_DATA = "setAppListGoosGroup java.util.List appListGoosGroup \n" + 
                                               "setGroupList java.util.List groupList \n" ;
	
	private static final long serialVersionUID = -923494041675169652L;
	
	private List<O2oHealthAppsSellGroupModel> groupList;
	
	private  List<O2oHealthAppsGoodsModel> AppListGoosGroup;

	public List<O2oHealthAppsSellGroupModel> getGroupList() {
		return groupList;
	}

	public void setGroupList(List<O2oHealthAppsSellGroupModel> groupList) {
		this.groupList = groupList;
	}

	public List<O2oHealthAppsGoodsModel> getAppListGoosGroup() {
		return AppListGoosGroup;
	}

	/**
	 * The field name starts with a capital letter and differs from this parameter only in case, so
	 * the assignment needs no this qualifier.
	 */
	public void setAppListGoosGroup(List<O2oHealthAppsGoodsModel> appListGoosGroup) {
		AppListGoosGroup = appListGoosGroup;
	}
	
	
	
	

}
