/*
 * One article record: id, title and URL as strings, plus read and favourite counts as int.
 */
package com.jalnedex.o2o.health.api.model.search;

import java.io.Serializable;

/**
 * A health headline article, with its read and favourite counts.
 */
public class KbsInfoModel implements Serializable {

    private String id;
    private String infoTitle;
    /**
     * The URL is kept as given; it is not checked or encoded here.
     */
    private String infoUrl;
    /**
     * Counts are primitive int, so an unset count reads 0 rather than null, and no count above
     * 2147483647 fits.
     */
    private int readNum;
    private int favoritesNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getFavoritesNum() {
        return favoritesNum;
    }

    public void setFavoritesNum(int favoritesNum) {
        this.favoritesNum = favoritesNum;
    }
}
