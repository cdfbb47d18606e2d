// Stand-in for com.android.pc.ioc.db.sqlite.WhereBuilder (android-pc ioc framework, served by no
// registry): the conditions of a DbUtils query or update, joined by AND, values as SQL parameters.
package com.android.pc.ioc.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    final List<String> conditions = new ArrayList<>();
    final List<String> args = new ArrayList<>();

    public static WhereBuilder b(String columnName, String op, Object value) {
        WhereBuilder builder = new WhereBuilder();
        if (value == null) {
            builder.conditions.add("`" + columnName + "` IS " + ("=".equals(op) ? "NULL" : "NOT NULL"));
        } else {
            builder.conditions.add("`" + columnName + "` " + op + " ?");
            builder.args.add(DbUtils.toArg(value));
        }
        return builder;
    }

    void and(WhereBuilder other) {
        conditions.addAll(other.conditions);
        args.addAll(other.args);
    }

    String sql() {
        return conditions.isEmpty() ? null : String.join(" AND ", conditions);
    }

    String[] argArray() {
        return args.toArray(new String[0]);
    }
}
