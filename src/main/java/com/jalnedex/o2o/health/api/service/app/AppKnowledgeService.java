package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsDiseaseModel;
import com.jalnedex.o2o.health.api.model.autognosis.O2oHealthAppsSymptomResultModel;

import java.util.List;

/**
 * app 知识百科相关业务接口
 */
public interface AppKnowledgeService {

	/**
	 * 根据症状列表查询疑似病症列表
	 */
	@Deprecated
	public List<O2oHealthAppsDiseaseModel> getDiseaseListBySymptomIdList(List<String> list) throws Exception;

	/**
	 * 根据关键字查询疑似症状列表
	 * 
	 * @param count:查询条数
	 */
	public List<O2oHealthAppsSymptomResultModel> getSymptomsByKeyWords(String keyWords, int count) throws Exception;
}
