package com.jalnedex.o2o.health.api.model.bi;

import java.io.Serializable;

/**
 * Article hit of a BI search response.
 */
public class BIKnowledge implements Serializable {
}
