/*
 * Names the four columns of the OperationShareGiftModel table as typed Property constants, which
 * the adapter and container use for cursor keys and WHERE conditions. getProperty resolves a
 * column name to its constant, and PROPERTY_CONVERTER exposes that lookup to content-provider
 * code.
 */
package yf.o2o.customer.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class OperationShareGiftModel_Table {
  public static final Property<String> bindingCode = new Property<String>(OperationShareGiftModel.class, "bindingCode");

  public static final Property<String> merchantTypeCode = new Property<String>(OperationShareGiftModel.class, "merchantTypeCode");

  public static final Property<String> merchantName = new Property<String>(OperationShareGiftModel.class, "merchantName");

  public static final Property<String> appName = new Property<String>(OperationShareGiftModel.class, "appName");

  public static final IProperty[] getAllColumnProperties() {
    // The order matches the INSERT column order in the adapter.
    return new IProperty[]{bindingCode,merchantTypeCode,merchantName,appName};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are backtick-quoted first, so both appName and `appName` reach the same case. Any
    // other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`bindingCode`": {
        return bindingCode;
      }
      case "`merchantTypeCode`": {
        return merchantTypeCode;
      }
      case "`merchantName`": {
        return merchantName;
      }
      case "`appName`": {
        return appName;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };
}
