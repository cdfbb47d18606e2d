// Stand-in for DBFlow's com.raizlabs.android.dbflow.converter.DateConverter (DBFlow is served by
// no registry): stores a Date as its milliseconds since the epoch.
package com.raizlabs.android.dbflow.converter;

import java.util.Date;

public class DateConverter extends TypeConverter<Long, Date> {
    @Override
    public Long getDBValue(Date model) {
        return model == null ? null : model.getTime();
    }

    @Override
    public Date getModelValue(Long data) {
        return data == null ? null : new Date(data);
    }
}
