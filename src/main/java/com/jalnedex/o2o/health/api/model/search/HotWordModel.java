/*
 * Serializable holder for one search keyword and the place that keyword should lead to: a link
 * type plus the id of the content it opens. All three fields are plain Strings with no checks, so
 * any of them may be null.
 */
package com.jalnedex.o2o.health.api.model.search;

import java.io.Serializable;

public class HotWordModel implements Serializable {

	private static final long serialVersionUID = -8287240422963597484L;

	/**
	 * 自动关键字
	 */
	private String keyword;
	/**
	 * 关键字对应的链接类型（无、商品、专题、文章、问答、症状）
	 */
	private String redirectType;
	/**
	 * 链接跳转页内容Id
	 */
	private String redirectContent;
	
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword){
		this.keyword = keyword;
	}
	
	public String getRedirectType() {
		return redirectType;
	}
	public void setRedirectType(String redirectType) {
		this.redirectType = redirectType;
	}

	public String getRedirectContent() {
		return redirectContent;
	}
	public void setRedirectContent(String redirectContent) {
		this.redirectContent = redirectContent;
	}
}
