// Stand-in for DBFlow's com.raizlabs.android.dbflow.sql.language.property.IProperty (DBFlow is
// served by no registry): something a query selects, as its SQL text.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    String getQuery();
}
