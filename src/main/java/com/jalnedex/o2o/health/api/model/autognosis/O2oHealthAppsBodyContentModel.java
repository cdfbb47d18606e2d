/*
 * Serializable bean that groups a list of symptom result models under body-content and
 * body-position ids and names, plus three further String fields, each with one plain getter and
 * setter. Setters store the given reference unchanged and getters return it, so no defaults,
 * checks or copies apply and every instance field starts null.
 */
package com.jalnedex.o2o.health.api.model.autognosis;

import java.io.Serializable;
import java.util.List;

public class O2oHealthAppsBodyContentModel implements Serializable{
	
	/**
	 * Each line holds a setter name, its parameter type and its parameter name, separated by
	 * spaces and ended by a newline, sorted by setter name; List appears without its element type.
	 * A line must change along with its setter's name or parameter, or the table and the setters
	 * fall out of step.
	 */
	public static final String __PARANAMER_DATA = "setBodycontentid java.lang.String bodycontentid \n" +
												 "setBodypositionid java.lang.String bodypositionid \n" + 
												 "setBodypositionname java.lang.String bodypositionname \n" + 
												 "setSmList java.util.List smList \n" + 
												 "setYfbodypositionname java.lang.String yfbodypositionname \n" + 
												 "setYffrontorback java.lang.String yffrontorback \n" + 
												 "setYfsex java.lang.String yfsex \n" ;
	
	
	private static final long serialVersionUID = 983504310550723759L;
	private String bodycontentid;	
	private String bodypositionid;
	private String bodypositionname;
	private List<O2oHealthAppsSymptomResultModel> smList;
	
	private String yfsex;
	private String yffrontorback;
	private String yfbodypositionname;
	
	public String getBodycontentid() {
		return bodycontentid;
	}
	public void setBodycontentid(String bodycontentid) {
		this.bodycontentid = bodycontentid;
	}
	public String getYfsex() {
		return yfsex;
	}
	public void setYfsex(String yfsex) {
		this.yfsex = yfsex;
	}
	public String getYffrontorback() {
		return yffrontorback;
	}
	public void setYffrontorback(String yffrontorback) {
		this.yffrontorback = yffrontorback;
	}
	public String getYfbodypositionname() {
		return yfbodypositionname;
	}
	public void setYfbodypositionname(String yfbodypositionname) {
		this.yfbodypositionname = yfbodypositionname;
	}
	public String getBodypositionid() {
		return bodypositionid;
	}
	public void setBodypositionid(String bodypositionid) {
		this.bodypositionid = bodypositionid;
	}
	
	public String getBodypositionname() {
		return bodypositionname;
	}
	public void setBodypositionname(String bodypositionname) {
		this.bodypositionname = bodypositionname;
	}
	public List<O2oHealthAppsSymptomResultModel> getSmList() {
		return smList;
	}
	public void setSmList(List<O2oHealthAppsSymptomResultModel> smList) {
		this.smList = smList;
	}
	
}
