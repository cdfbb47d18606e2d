package com.jalnedex.o2o.health.api.model.search;

import java.io.Serializable;

/**
 * A disease related to a search keyword.
 */
public class KbsDiseaseModel implements Serializable {

    /**
     * There is no id, so two entries can be told apart only by name.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
