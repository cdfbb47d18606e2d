package com.jalnedex.o2o.health.api.model.bi;

import java.io.Serializable;

/**
 * Error part of a BI search response.
 */
public class BIError implements Serializable {
}
