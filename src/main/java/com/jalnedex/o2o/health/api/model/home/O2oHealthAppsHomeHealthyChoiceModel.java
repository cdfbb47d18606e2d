package com.jalnedex.o2o.health.api.model.home;

import java.io.Serializable;

/**
 * Healthy choice entry of a home configuration.
 */
public class O2oHealthAppsHomeHealthyChoiceModel implements Serializable {
}
