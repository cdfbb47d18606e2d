// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.property.BaseProperty (DBFlow is
// served by no registry): a named column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public abstract class BaseProperty implements IProperty {
    protected final String name;

    protected BaseProperty(String name) {
        this.name = name;
    }

    /** The column name as a cursor or ContentValues key. */
    public String getCursorKey() {
        return name;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }
}
