// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.Select (DBFlow is served by no
// registry): SELECT of the given columns (all when none) from a model's table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() > 0 ? "," : "").append(property.getQuery());
        }
        return new From<>("SELECT " + (columns.length() > 0 ? columns : "*") + " ", table);
    }
}
