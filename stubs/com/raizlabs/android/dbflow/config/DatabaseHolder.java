// Stand-in for DBFlow's com.raizlabs.android.dbflow.config.DatabaseHolder (DBFlow is served by no
// registry): hands the generated adapters the type converter of a field class.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {
    private final Map<Class<?>, TypeConverter<?, ?>> typeConverters = new HashMap<>();

    DatabaseHolder() {
        // Only Date is registered here; DBFlow also registers other converters, such as Calendar.
        typeConverters.put(Date.class, new DateConverter());
    }

    public TypeConverter<?, ?> getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }
}
