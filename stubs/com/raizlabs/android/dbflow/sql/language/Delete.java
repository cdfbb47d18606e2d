// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.Delete (DBFlow is served by no
// registry): DELETE from a model's table.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE ", table);
    }
}
