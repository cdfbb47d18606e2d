/*
 * Declares a class whose only member is a constructor taking a RestfulServiceFactory, which it
 * does not store.
 */
package com.garvolio.openx.plugin.batch;

import com.garvolio.openx.RestfulServiceFactory;

public class BatchProxyFactory {
    public BatchProxyFactory(RestfulServiceFactory rsf) {
    }
}
