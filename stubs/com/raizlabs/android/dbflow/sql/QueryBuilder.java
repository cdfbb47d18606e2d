// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.QueryBuilder (DBFlow is served by no
// registry): backtick-quotes a column name that is not quoted yet.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    public static String quoteIfNeeded(String name) {
        return name != null && !name.startsWith("`") ? "`" + name + "`" : name;
    }
}
