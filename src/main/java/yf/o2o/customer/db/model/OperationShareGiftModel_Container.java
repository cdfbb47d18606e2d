/*
 * Does the same row mapping as the adapter, but for ModelContainer objects, which hold column
 * values by name instead of in model fields. The constructor records each column's Java type in
 * columnMap. The binding methods read values with getStringValue by column name, and
 * loadFromCursor writes them back with put or putDefault. toModel copies a container into a new
 * OperationShareGiftModel. Identity again rests on bindingCode alone, both in the WHERE clause and
 * in the foreign-key container.
 */
package yf.o2o.customer.db.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class OperationShareGiftModel_Container extends ModelContainerAdapter<OperationShareGiftModel> {

  /**
   * Creates an instance of adapter with the specified {@link DatabaseDefinition}
   *
   * @param databaseDefinition
   */
  public OperationShareGiftModel_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Keys are the same literal names the methods below pass to getStringValue and put, so
    // renaming a column means changing every occurrence. All four map to String.
    columnMap.put("bindingCode", String.class);
    columnMap.put("merchantTypeCode", String.class);
    columnMap.put("merchantName", String.class);
    columnMap.put("appName", String.class);
  }

  @Override
  public final Class<OperationShareGiftModel> getModelClass() {
    return OperationShareGiftModel.class;
  }

  @Override
  public final String getTableName() {
    return "`OperationShareGiftModel`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<OperationShareGiftModel, ?> modelContainer) {
    // Each value is fetched by column name, and a null value is stored with putNull, so all four
    // keys end up in the ContentValues.
    String modelContainerbindingCode = modelContainer.getStringValue("bindingCode");
    if (modelContainerbindingCode != null) {
      values.put(OperationShareGiftModel_Table.bindingCode.getCursorKey(), modelContainerbindingCode);
    } else {
      values.putNull(OperationShareGiftModel_Table.bindingCode.getCursorKey());
    }
    String modelContainermerchantTypeCode = modelContainer.getStringValue("merchantTypeCode");
    if (modelContainermerchantTypeCode != null) {
      values.put(OperationShareGiftModel_Table.merchantTypeCode.getCursorKey(), modelContainermerchantTypeCode);
    } else {
      values.putNull(OperationShareGiftModel_Table.merchantTypeCode.getCursorKey());
    }
    String modelContainermerchantName = modelContainer.getStringValue("merchantName");
    if (modelContainermerchantName != null) {
      values.put(OperationShareGiftModel_Table.merchantName.getCursorKey(), modelContainermerchantName);
    } else {
      values.putNull(OperationShareGiftModel_Table.merchantName.getCursorKey());
    }
    String modelContainerappName = modelContainer.getStringValue("appName");
    if (modelContainerappName != null) {
      values.put(OperationShareGiftModel_Table.appName.getCursorKey(), modelContainerappName);
    } else {
      values.putNull(OperationShareGiftModel_Table.appName.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<OperationShareGiftModel, ?> modelContainer) {
    // Updates reuse the insert binding, so bindingCode is rewritten as well.
    bindToInsertValues(values, modelContainer);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<OperationShareGiftModel, ?> modelContainer, int start) {
    // Placeholder positions start + 1 to start + 4 follow the column order of the adapter's INSERT
    // query, so with start 0 merchantName binds at 3.
    String modelContainerbindingCode = modelContainer.getStringValue("bindingCode");
    if (modelContainerbindingCode != null) {
      statement.bindString(start + 1, modelContainerbindingCode);
    } else {
      statement.bindNull(start + 1);
    }
    String modelContainermerchantTypeCode = modelContainer.getStringValue("merchantTypeCode");
    if (modelContainermerchantTypeCode != null) {
      statement.bindString(start + 2, modelContainermerchantTypeCode);
    } else {
      statement.bindNull(start + 2);
    }
    String modelContainermerchantName = modelContainer.getStringValue("merchantName");
    if (modelContainermerchantName != null) {
      statement.bindString(start + 3, modelContainermerchantName);
    } else {
      statement.bindNull(start + 3);
    }
    String modelContainerappName = modelContainer.getStringValue("appName");
    if (modelContainerappName != null) {
      statement.bindString(start + 4, modelContainerappName);
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<OperationShareGiftModel, ?> modelContainer) {
    // Offset 0 because the statement contains only this table's placeholders.
    bindToInsertStatement(statement, modelContainer, 0);
  }

  @Override
  public final boolean exists(ModelContainer<OperationShareGiftModel, ?> modelContainer, DatabaseWrapper wrapper) {
    // A row exists when the count of rows whose bindingCode equals the container's bindingCode is
    // above zero.
    return new Select(Method.count()).from(OperationShareGiftModel.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<OperationShareGiftModel, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    // The container's bindingCode value is the only condition, so it needs to be filled for exists
    // to find the row.
    clause.and(OperationShareGiftModel_Table.bindingCode.eq(modelContainer.getStringValue("bindingCode")));
    return clause;
  }

  @Override
  public final OperationShareGiftModel toModel(ModelContainer<OperationShareGiftModel, ?> modelContainer) {
    // Builds a new model on each call rather than filling an existing one, copying the values
    // field by field from the container by column name.
    OperationShareGiftModel model = new OperationShareGiftModel();
    model.bindingCode = modelContainer.getStringValue("bindingCode");
    model.merchantTypeCode = modelContainer.getStringValue("merchantTypeCode");
    model.merchantName = modelContainer.getStringValue("merchantName");
    model.appName = modelContainer.getStringValue("appName");
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<OperationShareGiftModel, ?> modelContainer) {
    // As in the adapter, columns are found by name. A missing column or an SQL NULL leads to
    // putDefault for that key instead of put, so no stale entry is left from an earlier load.
    int indexbindingCode = cursor.getColumnIndex("bindingCode");
    if (indexbindingCode != -1 && !cursor.isNull(indexbindingCode)) {
      modelContainer.put("bindingCode", cursor.getString(indexbindingCode));
    } else {
      modelContainer.putDefault("bindingCode");
    }
    int indexmerchantTypeCode = cursor.getColumnIndex("merchantTypeCode");
    if (indexmerchantTypeCode != -1 && !cursor.isNull(indexmerchantTypeCode)) {
      modelContainer.put("merchantTypeCode", cursor.getString(indexmerchantTypeCode));
    } else {
      modelContainer.putDefault("merchantTypeCode");
    }
    int indexmerchantName = cursor.getColumnIndex("merchantName");
    if (indexmerchantName != -1 && !cursor.isNull(indexmerchantName)) {
      modelContainer.put("merchantName", cursor.getString(indexmerchantName));
    } else {
      modelContainer.putDefault("merchantName");
    }
    int indexappName = cursor.getColumnIndex("appName");
    if (indexappName != -1 && !cursor.isNull(indexappName)) {
      modelContainer.put("appName", cursor.getString(indexappName));
    } else {
      modelContainer.putDefault("appName");
    }
  }

  @Override
  public final ForeignKeyContainer<OperationShareGiftModel> toForeignKeyContainer(
      OperationShareGiftModel model) {
    // Only the primary key goes into the foreign-key container, since that alone identifies the
    // row. The other three fields are left out.
    ForeignKeyContainer<OperationShareGiftModel> foreignKeyContainer = new ForeignKeyContainer<OperationShareGiftModel>(OperationShareGiftModel.class);
    foreignKeyContainer.put(OperationShareGiftModel_Table.bindingCode, model.bindingCode);
    return foreignKeyContainer;
  }
}
