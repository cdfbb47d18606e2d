/*
 * Wraps a list of reminder persons in one serializable object, so the list can be passed or
 * returned as a single value.
 */
package com.jalnedex.o2o.health.api.model.medicNotice;

import java.io.Serializable;
import java.util.List;

/**
 * 提醒人名List
 * 
 */

public class O2oHealthAppsVipCustomerPersonListModel implements Serializable {
	private static final long serialVersionUID = -4627740286614062945L;
	
	/**
	 * Has no access modifier, so classes in this package can read or replace it directly,
	 * bypassing the accessors.
	 */
	List<O2oHealthAppsVipCustomerPersonModel> personList;

	public List<O2oHealthAppsVipCustomerPersonModel> getPersonList() {
		return personList;
	}

	public void setPersonList(List<O2oHealthAppsVipCustomerPersonModel> personList) {
		this.personList = personList;
	}

}
