// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.ConditionGroup (DBFlow is served
// by no registry): conditions that must all hold.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class ConditionGroup {
    private final List<Condition> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(Condition condition) {
        conditions.add(condition);
        return this;
    }

    /** The WHERE text (null when empty); the values to bind are added to args. */
    public String getQuery(List<String> args) {
        if (conditions.isEmpty()) {
            return null;
        }
        StringBuilder sql = new StringBuilder();
        for (Condition condition : conditions) {
            sql.append(sql.length() > 0 ? " AND " : "").append(condition.getQuery(args));
        }
        return sql.toString();
    }
}
