// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.property.Property (DBFlow is
// served by no registry): a typed column of a table, from which conditions are made.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty {
    public Property(Class<?> table, String columnName) {
        super(columnName);
    }

    public Condition eq(T value) {
        return new Condition(getQuery(), value);
    }
}
