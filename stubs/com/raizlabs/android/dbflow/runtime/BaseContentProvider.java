// Stand-in for DBFlow's com.raizlabs.android.dbflow.runtime.BaseContentProvider (DBFlow is served
// by no registry): only its PropertyConverter, which the generated _Table classes implement.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {
    public interface PropertyConverter {
        IProperty fromName(String columnName);
    }
}
