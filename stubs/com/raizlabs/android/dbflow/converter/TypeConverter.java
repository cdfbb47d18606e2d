// Stand-in for DBFlow's com.raizlabs.android.dbflow.converter.TypeConverter (DBFlow is served by
// no registry): turns a model field value into the value stored in its column and back.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {
    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
