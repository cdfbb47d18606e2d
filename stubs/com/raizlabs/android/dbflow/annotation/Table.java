// Stand-in for DBFlow's com.raizlabs.android.dbflow.annotation.Table (DBFlow is served by no
// registry): puts a model class's table in a @Database; FlowManager reads it at run time.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    Class<?> database();
}
