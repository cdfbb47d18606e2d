package com.jalnedex.o2o.health.api.service.app;

import com.jalnedex.o2o.health.api.model.search.KbsInfoModel;

import java.util.List;

/**
 * app 头条相关业务接口
 */
public interface AppHeadLineService {
	  /**
     * 查询头条详情
     */
    public KbsInfoModel queryHeadLineDetail(String id) throws Exception;
	/**
     * 头条列表查询
     */
	public List<KbsInfoModel> queryHeadLineList(int pageNo, int pageSize) throws Exception;
	/**
	 * 更新头条阅读数
	 * 
	 * @param id
	 */
	public void updateHeadLineReadNum(String id) throws Exception;
	/**
	 * 更新头条喜欢数
	 * 
	 * @param id
	 */
	public void updateHeadLineFavoritesNum(String id) throws Exception;
	/**
     * 首页头条轮播查询
     */
	public List<KbsInfoModel> queryHeadLineRollData() throws Exception;
}
