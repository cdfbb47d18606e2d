package com.jalnedex.o2o.health.api.model.home;

import java.io.Serializable;

/**
 * Timed specials entry of a home configuration.
 */
public class O2oHealthAppsHomeTimedSpecialsModel implements Serializable {
}
