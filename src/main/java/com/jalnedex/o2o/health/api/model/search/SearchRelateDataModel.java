/*
 * Serializable bundle that pairs a list of related disease models with a list of topic models.
 * Both lists are held by reference and stay null until they are set, so readers must handle a null
 * list.
 */
package com.jalnedex.o2o.health.api.model.search;

import java.io.Serializable;
import java.util.List;

public class SearchRelateDataModel implements Serializable {

	private static final long serialVersionUID = -3360898761747497961L;
	
	private List<KbsDiseaseModel> relateDiseaseLst;  //关联疾病列表
	
	private List<KbsPrefectureModel> prefectureLst;  //专题列表

	public List<KbsDiseaseModel> getRelateDiseaseLst() {
		return relateDiseaseLst;
	}

	public void setRelateDiseaseLst(List<KbsDiseaseModel> relateDiseaseLst) {
		this.relateDiseaseLst = relateDiseaseLst;
	}

	public List<KbsPrefectureModel> getPrefectureLst() {
		return prefectureLst;
	}

	public void setPrefectureLst(List<KbsPrefectureModel> prefectureLst) {
		this.prefectureLst = prefectureLst;
	}

}
