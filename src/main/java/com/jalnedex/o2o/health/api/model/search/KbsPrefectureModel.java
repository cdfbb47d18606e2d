/*
 * Serializable record of one topic: its name and description, the diseases and goods linked to it,
 * whether it is in use, and who created it and last edited it, and when. Linked diseases and
 * linked goods are each held as two separate Strings, one of ids and one of names. Nothing here
 * splits those Strings or keeps the two in step.
 */
package com.jalnedex.o2o.health.api.model.search;

import java.io.Serializable;
import java.util.Date;

public class KbsPrefectureModel implements Serializable {
	
	/**
	 * The public no-argument constructor leaves every field null, so the setters must fill each
	 * field.
	 */
	public KbsPrefectureModel(){
		
	}
	
	private static final long serialVersionUID = 6014352349567012237L;

	/**
	 * 编号
	 */
	private String id;
    
    /**
     * 专题名称
     */
    private String prefectureName;
    
    /**
     * 专题描述
     */
    private String prefectureDescript;
    
    /**
     * 关联疾病编码
     */
    private String diseaseIds;
    
    /**
     * 关联疾病名称
     */
    private String diseaseNames;
    
    /**
     * 关联商品编码
     */
    private String goodsCodes;
    
    /**
     * 关联商品名称
     */
    private String goodsNames;
    
    /**
     * 该条数据是否使用 0为未使用 1为使用
     */
    private String onlineStatus;
    
    /**
     * 该条数据的创建人
     */
    private String createUser;
    
    /**
     * 创建时间
     */
    private Date createTime;
    
    /**
     * 最近一次编辑人
     */
    private String lastEditUser;
    
    /**
     * 最近一次编辑时间
     */
    private Date lastEditTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPrefectureName() {
		return prefectureName;
	}

	public void setPrefectureName(String prefectureName) {
		this.prefectureName = prefectureName;
	}

	public String getPrefectureDescript() {
		return prefectureDescript;
	}

	public void setPrefectureDescript(String prefectureDescript) {
		this.prefectureDescript = prefectureDescript;
	}

	public String getDiseaseIds() {
		return diseaseIds;
	}

	public void setDiseaseIds(String diseaseIds) {
		this.diseaseIds = diseaseIds;
	}

	public String getDiseaseNames() {
		return diseaseNames;
	}

	public void setDiseaseNames(String diseaseNames) {
		this.diseaseNames = diseaseNames;
	}

	public String getGoodsCodes() {
		return goodsCodes;
	}

	public void setGoodsCodes(String goodsCodes) {
		this.goodsCodes = goodsCodes;
	}

	public String getGoodsNames() {
		return goodsNames;
	}

	public void setGoodsNames(String goodsNames) {
		this.goodsNames = goodsNames;
	}

	public String getOnlineStatus() {
		return onlineStatus;
	}

	/**
	 * The status is a String, so callers compare it as the text "0" or "1", not as a number; the
	 * setter accepts any value, including null.
	 */
	public void setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * The Date is stored as the same object that was passed in, so later changes to the caller's
	 * Date also show up here.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getLastEditUser() {
		return lastEditUser;
	}

	public void setLastEditUser(String lastEditUser) {
		this.lastEditUser = lastEditUser;
	}

	public Date getLastEditTime() {
		return lastEditTime;
	}

	/**
	 * The last edit time is shared by reference in the same way, and nothing here checks it
	 * against the creation time.
	 */
	public void setLastEditTime(Date lastEditTime) {
		this.lastEditTime = lastEditTime;
	}
}
