/*
 * Holds only a city name string, set and read with no checks and null until set.
 */
package com.jalnedex.o2o.health.api.model.store;

import java.io.Serializable;

/**
 * A city where stores are open.
 */
public class O2oHealthSerOpenStoreCityModel implements Serializable {

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
