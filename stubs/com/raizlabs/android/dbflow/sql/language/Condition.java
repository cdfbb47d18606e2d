// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.Condition (DBFlow is served by no
// registry): column = value, the value bound as an SQL parameter (a null value is written as
// = NULL, which matches no row).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Condition {
    private final String column;
    private final Object value;

    public Condition(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    String getQuery(List<String> args) {
        if (value == null) {
            return column + "=NULL";
        }
        args.add(String.valueOf(value));
        return column + "=?";
    }
}
