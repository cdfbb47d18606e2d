package com.jalnedex.o2o.health.api.model.bi;

import java.io.Serializable;

/**
 * Product hit of a BI search response.
 */
public class BIProduct implements Serializable {
}
