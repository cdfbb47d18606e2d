/*
 * Describes one reminder time that belongs to a medication event, tied to it by the event code,
 * with an order value for ranking the times within that event. The id and event code setters trim
 * and keep null as null.
 */
package com.jalnedex.o2o.health.api.model.medicNotice;

import java.io.Serializable;

/**
 * 药品提醒时间对象
 * 
 */

public class O2oHealthAppsVipCustomerTimeModel implements Serializable {
	private static final long serialVersionUID = 1665746846072989046L;

	private String id;// 主键UUID

	private String takeMedicEventCode;// 用药事件编码

	private String takeMedicTime;// 提醒时间

	private Integer takeOrder;// 提醒顺序标记

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id == null ? null : id.trim();
	}

	public String getTakeMedicEventCode() {
		return takeMedicEventCode;
	}

	public void setTakeMedicEventCode(String takeMedicEventCode) {
		this.takeMedicEventCode = takeMedicEventCode == null ? null : takeMedicEventCode.trim();
	}

	public Integer getTakeOrder() {
		return takeOrder;
	}

	public void setTakeOrder(Integer takeOrder) {
		this.takeOrder = takeOrder;
	}

	public String getTakeMedicTime() {
		return takeMedicTime;
	}

	/**
	 * Stores the time text exactly as passed, without trimming, so surrounding whitespace is kept.
	 */
	public void setTakeMedicTime(String takeMedicTime) {
		this.takeMedicTime = takeMedicTime;
	}

}
