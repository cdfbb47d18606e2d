// Stand-in for DBFlow's com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter
// (DBFlow is served by no registry): the base the generated <Model>_Container classes extend, with
// the members they declare and fill.
package com.raizlabs.android.dbflow.structure.container;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public abstract class ModelContainerAdapter<TModel> {
    protected final Map<String, Class<?>> columnMap = new HashMap<>();

    /**
     * This stub ignores the databaseDefinition argument, unlike DBFlow's class, which keeps it, so
     * nothing in this base can reach a database.
     */
    public ModelContainerAdapter(DatabaseDefinition databaseDefinition) {
    }

    public abstract Class<TModel> getModelClass();

    public abstract String getTableName();

    public abstract void bindToInsertValues(ContentValues values, ModelContainer<TModel, ?> modelContainer);

    public abstract void bindToContentValues(ContentValues values, ModelContainer<TModel, ?> modelContainer);

    public abstract void bindToInsertStatement(DatabaseStatement statement, ModelContainer<TModel, ?> modelContainer, int start);

    public abstract void bindToStatement(DatabaseStatement statement, ModelContainer<TModel, ?> modelContainer);

    public abstract boolean exists(ModelContainer<TModel, ?> modelContainer, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(ModelContainer<TModel, ?> modelContainer);

    public abstract TModel toModel(ModelContainer<TModel, ?> modelContainer);

    public abstract void loadFromCursor(Cursor cursor, ModelContainer<TModel, ?> modelContainer);

    public abstract ForeignKeyContainer<TModel> toForeignKeyContainer(TModel model);
}
