// Stand-in for DBFlow's com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer
// (DBFlow is served by no registry): the primary key values that refer to a model's row.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

import java.util.Map;

public class ForeignKeyContainer<TModel> extends ModelContainer<TModel, Map<String, Object>> {
    public ForeignKeyContainer(Class<TModel> table) {
    }

    public void put(BaseProperty property, Object value) {
        put(property.getCursorKey(), value);
    }
}
