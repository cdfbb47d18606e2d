/*
 * Serializable bean for a goods combination tied to a disease entry: its goods as a list of goods
 * models, its name and promotional text, two status fields, a purchase count, creating and
 * last-editing user and time, and the disease id and name. It also carries goods-type, keyword,
 * disease-type and creation-range fields held as Strings. Every accessor is a plain getter or
 * setter, so no field is validated, defaulted or copied, and every instance field starts null.
 */
package com.jalnedex.o2o.health.api.model.autognosis;

import com.jalnedex.o2o.health.api.model.goods.O2oHealthAppsGoodsModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class O2oHealthAppsSellGroupModel  implements Serializable{
     /**
      * One line per setter, 19 in all, each giving setter name, parameter type and parameter name,
      * sorted by setter name; generic types appear as the bare List. Adding, renaming or retyping
      * a setter without updating its line leaves this table out of step.
      */
     public static final String __PARANAMER_DATA = "setBuyCount java.lang.Long buyCount \n" + 
                                              "setCreateTime java.util.Date createTime \n" + 
                                              "setCreateUser java.lang.String createUser \n" + 
                                              "setDiseaseId java.lang.String diseaseId \n" + 
                                              "setDiseaseName java.lang.String diseaseName \n" + 
                                              "setGoodsGroup java.lang.String goodsGroup \n" + 
                                              "setGroupGoods java.util.List groupGoods \n" + 
                                              "setGroupSellName java.lang.String groupSellName \n" + 
                                              "setId java.lang.String id \n" + 
                                              "setLastEditTime java.util.Date lastEditTime \n" + 
                                              "setLastEditUser java.lang.String lastEditUser \n" + 
                                              "setOnlineStatus java.lang.String onlineStatus \n" + 
                                              "setSearchCreateStartTime java.lang.String searchCreateStartTime \n" + 
                                              "setSearchDiseaseType java.lang.String searchDiseaseType \n" + 
                                              "setSearchGoodsKeywords java.lang.String searchGoodsKeywords \n" + 
                                              "setSearchGoodsType java.lang.String searchGoodsType \n" + 
                                              "setSearchcreateEndTime java.lang.String searchcreateEndTime \n" + 
                                              "setSellLanguage java.lang.String sellLanguage \n" + 
                                              "setStatus java.lang.String status \n" ;
	 
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize; any
	 * stored list and its goods elements must themselves be serializable when an instance is
	 * written.
	 */
	private static final long serialVersionUID = -3744209720359286790L;
	
	/**
	 * The getter returns and the setter stores the caller's own list reference, so later changes
	 * the caller makes to that list show through this object.
	 */
	private  List<O2oHealthAppsGoodsModel> groupGoods;
	
	private String searchGoodsType;
	
	private String searchGoodsKeywords;
	
	private String id;//表id

	
	private String groupSellName;//组合名称
	private String sellLanguage;//组合促销语
	
	private String createUser;//创建人
	
	private String status;//状态

	/**
	 * A Long wrapper rather than a long, so an unset count reads as null, and unboxing it into a
	 * long then throws NullPointerException.
	 */
	private Long buyCount;//购买次数
	/**
	 * Kept separate from status; this class never sets one from the other and gives their values
	 * no meaning.
	 */
	private String onlineStatus;//状态
	
	private Date createTime;//创建日期
	
	private String lastEditUser;//最后修改人
	
	private Date lastEditTime;//最后修改日期
	
	private String diseaseId;//症候Id

    private String diseaseName;
	
	/**
	 * A single String kept apart from the groupGoods list; nothing in this class derives one from
	 * the other or keeps them consistent.
	 */
	private String goodsGroup;//组合商品集合
	private String searchDiseaseType;
	/**
	 * The start and end bounds are Strings, unlike the Date fields createTime and lastEditTime, so
	 * any parsing or comparison against those dates happens outside this class.
	 */
	private String searchCreateStartTime;
	private String searchcreateEndTime;
	
	public List<O2oHealthAppsGoodsModel> getGroupGoods() {
		return groupGoods;
	}
	public void setGroupGoods(List<O2oHealthAppsGoodsModel> groupGoods) {
		this.groupGoods = groupGoods;
	}
	public String getSearchGoodsType() {
		return searchGoodsType;
	}
	public void setSearchGoodsType(String searchGoodsType) {
		this.searchGoodsType = searchGoodsType;
	}
	public String getSearchGoodsKeywords() {
		return searchGoodsKeywords;
	}
	public void setSearchGoodsKeywords(String searchGoodsKeywords) {
		this.searchGoodsKeywords = searchGoodsKeywords;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getGroupSellName() {
		return groupSellName;
	}
	public void setGroupSellName(String groupSellName) {
		this.groupSellName = groupSellName;
	}
	public String getSellLanguage() {
		return sellLanguage;
	}
	public void setSellLanguage(String sellLanguage) {
		this.sellLanguage = sellLanguage;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public Long getBuyCount() {
		return buyCount;
	}
	public void setBuyCount(Long buyCount) {
		this.buyCount = buyCount;
	}
	public String getOnlineStatus() {
		return onlineStatus;
	}
	public void setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
	}
	public Date getCreateTime() {
		return createTime;
	}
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
	public void setLastEditTime(Date lastEditTime) {
		this.lastEditTime = lastEditTime;
	}
	public String getDiseaseId() {
		return diseaseId;
	}
	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}

	public String getDiseaseName() {
		return diseaseName;
	}
	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}
	public String getGoodsGroup() {
		return goodsGroup;
	}
	public void setGoodsGroup(String goodsGroup) {
		this.goodsGroup = goodsGroup;
	}
	public String getSearchDiseaseType() {
		return searchDiseaseType;
	}
	public void setSearchDiseaseType(String searchDiseaseType) {
		this.searchDiseaseType = searchDiseaseType;
	}
	public String getSearchCreateStartTime() {
		return searchCreateStartTime;
	}
	public void setSearchCreateStartTime(String searchCreateStartTime) {
		this.searchCreateStartTime = searchCreateStartTime;
	}
	/**
	 * The accessors keep the field's lowercase c, getSearchcreateEndTime and
	 * setSearchcreateEndTime, matching the setSearchcreateEndTime line in the name table.
	 */
	public String getSearchcreateEndTime() {
		return searchcreateEndTime;
	}
	public void setSearchcreateEndTime(String searchcreateEndTime) {
		this.searchcreateEndTime = searchcreateEndTime;
	}
	
	
	
	
	

}
