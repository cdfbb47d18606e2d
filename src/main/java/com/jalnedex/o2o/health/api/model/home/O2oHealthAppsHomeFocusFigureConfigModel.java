package com.jalnedex.o2o.health.api.model.home;

import java.io.Serializable;

/**
 * Focus figure entry of a home configuration.
 */
public class O2oHealthAppsHomeFocusFigureConfigModel implements Serializable {
}
