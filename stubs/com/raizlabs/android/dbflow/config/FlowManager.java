// Stand-in for DBFlow's com.raizlabs.android.dbflow.config.FlowManager (DBFlow is served by no
// registry): after init(context), finds a model class's generated <Model>_Adapter, opens the
// database its @Table names (@Database name and version) and creates the table from the
// adapter's creation query.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public class FlowManager {
    private static final DatabaseHolder HOLDER = new DatabaseHolder();
    private static final Map<Class<?>, DatabaseDefinition> DATABASES = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> ADAPTERS = new HashMap<>();
    private static Context context;

    /** Starts on the given context; databases opened before are closed. */
    public static synchronized void init(Context context) {
        for (DatabaseDefinition database : DATABASES.values()) {
            database.close();
        }
        DATABASES.clear();
        ADAPTERS.clear();
        FlowManager.context = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) ADAPTERS.get(table);
        if (adapter == null) {
            if (context == null) {
                throw new IllegalStateException("FlowManager.init(context) has not been called");
            }
            Table tableAnnotation = table.getAnnotation(Table.class);
            if (tableAnnotation == null) {
                throw new IllegalArgumentException(table + " is not a @Table");
            }
            DatabaseDefinition database = DATABASES.get(tableAnnotation.database());
            if (database == null) {
                Database definition = tableAnnotation.database().getAnnotation(Database.class);
                database = new DatabaseDefinition(context, definition.name(), definition.version());
                DATABASES.put(tableAnnotation.database(), database);
            }
            try {
                // This stub finds the adapter by loading the class named <Model>_Adapter
                // reflectively; DBFlow instead registers adapters in the holder that its
                // annotation processor generates.
                adapter = (ModelAdapter<T>) Class.forName(table.getName() + "_Adapter")
                        .getConstructor(DatabaseHolder.class, DatabaseDefinition.class).newInstance(HOLDER, database);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No generated adapter for " + table, e);
            }
            // This stub creates each table only when its adapter is first requested; DBFlow
            // creates every table of a database when that database is first created.
            database.getWritableDatabase().execSQL(adapter.getCreationQuery(), new Object[0]);
            ADAPTERS.put(table, adapter);
        }
        return adapter;
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getModelAdapter(table).getDatabaseDefinition().getWritableDatabase();
    }
}
