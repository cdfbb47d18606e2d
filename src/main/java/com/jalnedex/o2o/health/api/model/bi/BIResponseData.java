/*
 * Holds the product list, the article list and two counters for one BI response. None of these
 * values is derived from another.
 */
package com.jalnedex.o2o.health.api.model.bi;

import java.util.List;

public class BIResponseData {

    private List<BIProduct> items;

    private List<BIKnowledge> articles;

    /**
     * Holds whatever count was set. It is never checked against the size of items or articles.
     */
    private int total_results;

    /**
     * Stays 0 unless set; nothing here computes it from total_results.
     */
    private int totalPages;

    /**
     * @return the items
     */
    public List<BIProduct> getItems() {
        return items;
    }

    /**
     * @param items
     *            the items to set
     */
    public void setItems(List<BIProduct> items) {
        this.items = items;
    }

    public List<BIKnowledge> getArticles() {
        return articles;
    }

    public void setArticles(List<BIKnowledge> articles) {
        this.articles = articles;
    }

    public int getTotal_results() {
        return total_results;
    }

    public void setTotal_results(int total_results) {
        this.total_results = total_results;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

}
