// Stand-in for DBFlow's com.raizlabs.android.dbflow.annotation.Database (DBFlow is served by no
// registry): names a database and its version; FlowManager reads it at run time.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Database {
    String name();

    int version();
}
