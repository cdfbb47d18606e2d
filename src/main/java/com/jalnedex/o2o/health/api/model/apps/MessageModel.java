/*
 * Serializable carrier that pairs a list of push-record response models with an int count. Both
 * values go in through setters and come back unchanged.
 */
package com.jalnedex.o2o.health.api.model.apps;

import java.io.Serializable;
import java.util.List;

public class MessageModel implements Serializable {

	private static final long serialVersionUID = -2116755657706815253L;
	/**
	 * Null until setList is called. getList returns the same list reference that was stored,
	 * without copying it.
	 */
	List<O2oHealthAppsMessagePushRecordResponseModel> list;
	//扩展返回通知(未读)总数
	private int sumCount;
	
	
	public List<O2oHealthAppsMessagePushRecordResponseModel> getList() {
		return list;
	}
	public void setList(List<O2oHealthAppsMessagePushRecordResponseModel> list) {
		this.list = list;
	}
	public int getSumCount() {
		return sumCount;
	}
	public void setSumCount(int sumCount) {
		this.sumCount = sumCount;
	}
	
	
}
