// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.Method (DBFlow is served by no
// registry): an SQL function to select; only COUNT(*).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

public class Method extends BaseProperty {
    private Method(String query) {
        super(query);
    }

    public static Method count() {
        return new Method("COUNT(*)");
    }

    @Override
    public String getQuery() {
        return name;
    }
}
