// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.From (DBFlow is served by no
// registry): a SELECT or DELETE on a model's table with its WHERE clause, run on the table's
// database.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final String prefix;
    private final Class<T> table;
    private ConditionGroup where = ConditionGroup.clause();
    private final List<String> args = new ArrayList<>();

    From(String prefix, Class<T> table) {
        this.prefix = prefix;
        this.table = table;
    }

    public From<T> where(ConditionGroup conditions) {
        where = conditions;
        return this;
    }

    private String getQuery() {
        args.clear();
        String conditions = where.getQuery(args);
        return prefix + "FROM " + FlowManager.getModelAdapter(table).getTableName() + (conditions != null ? " WHERE " + conditions : "");
    }

    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        String query = getQuery() + " LIMIT 1";
        try (Cursor cursor = FlowManager.getWritableDatabaseForTable(table).rawQuery(query, args.toArray(new String[0]))) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    public long count(DatabaseWrapper wrapper) {
        String query = getQuery();
        try (Cursor cursor = wrapper.rawQuery(query, args.toArray(new String[0]))) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public void execute() {
        String query = getQuery();
        FlowManager.getWritableDatabaseForTable(table).execSQL(query, args.toArray());
    }
}
