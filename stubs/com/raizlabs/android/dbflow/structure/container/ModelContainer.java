// Stand-in for DBFlow's com.raizlabs.android.dbflow.structure.container.ModelContainer (DBFlow is
// served by no registry): a model's column values kept by column name.
package com.raizlabs.android.dbflow.structure.container;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class ModelContainer<TModel, DataClass> {
    private final Map<String, Object> values = new HashMap<>();

    public Object getValue(String key) {
        return values.get(key);
    }

    public String getStringValue(String key) {
        Object value = values.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public Long getLongValue(String key) {
        Object value = values.get(key);
        if (value == null) {
            return null;
        }
        return value instanceof Number ? ((Number) value).longValue()
                : value instanceof Date ? ((Date) value).getTime() : Long.valueOf(String.valueOf(value));
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void putDefault(String key) {
        values.put(key, null);
    }
}
