/*
 * Maps OperationShareGiftModel objects to and from rows of the `OperationShareGiftModel` table for
 * DBFlow. Writes go through bindToInsertValues for ContentValues or bindToInsertStatement for
 * prepared statements, and both bind the four columns in the same order as the INSERT query text.
 * Reads go through loadFromCursor. Row identity is bindingCode alone: getPrimaryConditionClause
 * builds the WHERE used by exists, and the creation query declares it the primary key. Column
 * metadata comes from OperationShareGiftModel_Table.
 */
package yf.o2o.customer.db.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class OperationShareGiftModel_Adapter extends ModelAdapter<OperationShareGiftModel> {

  /**
   * Creates an instance of adapter with the specified {@link DatabaseDefinition}
   *
   * @param databaseDefinition
   */
  public OperationShareGiftModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OperationShareGiftModel> getModelClass() {
    return OperationShareGiftModel.class;
  }

  @Override
  public final String getTableName() {
    // Returned with backticks so it can go straight into SQL, matching the quoting in the query
    // strings below.
    return "`OperationShareGiftModel`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return OperationShareGiftModel_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OperationShareGiftModel model) {
    // Null fields are written with putNull rather than skipped, so all four keys are always
    // present in the ContentValues.
    if (model.bindingCode != null) {
      values.put(OperationShareGiftModel_Table.bindingCode.getCursorKey(), model.bindingCode);
    } else {
      values.putNull(OperationShareGiftModel_Table.bindingCode.getCursorKey());
    }
    if (model.merchantTypeCode != null) {
      values.put(OperationShareGiftModel_Table.merchantTypeCode.getCursorKey(), model.merchantTypeCode);
    } else {
      values.putNull(OperationShareGiftModel_Table.merchantTypeCode.getCursorKey());
    }
    if (model.merchantName != null) {
      values.put(OperationShareGiftModel_Table.merchantName.getCursorKey(), model.merchantName);
    } else {
      values.putNull(OperationShareGiftModel_Table.merchantName.getCursorKey());
    }
    if (model.appName != null) {
      values.put(OperationShareGiftModel_Table.appName.getCursorKey(), model.appName);
    } else {
      values.putNull(OperationShareGiftModel_Table.appName.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, OperationShareGiftModel model) {
    // Updates reuse the insert binding, so bindingCode, the primary key, is written as well.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OperationShareGiftModel model, int start) {
    // SQLite bind indices are 1-based and shifted by start. With start 0 the columns fill
    // placeholders 1 to 4 in the order of getInsertStatementQuery, so appName binds at 4.
    // Reordering either side would store values in the wrong columns.
    if (model.bindingCode != null) {
      statement.bindString(start + 1, model.bindingCode);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.merchantTypeCode != null) {
      statement.bindString(start + 2, model.merchantTypeCode);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.merchantName != null) {
      statement.bindString(start + 3, model.merchantName);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.appName != null) {
      statement.bindString(start + 4, model.appName);
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, OperationShareGiftModel model) {
    // Start 0 because the statement holds only this table's four placeholders.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // No ON CONFLICT clause is given, so inserting a second row whose bindingCode already exists
    // fails on the primary key constraint.
    return "INSERT INTO `OperationShareGiftModel`(`bindingCode`,`merchantTypeCode`,`merchantName`,`appName`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as the insert query, so a compiled statement is bound by bindToInsertStatement in
    // exactly the same positions.
    return "INSERT INTO `OperationShareGiftModel`(`bindingCode`,`merchantTypeCode`,`merchantName`,`appName`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT, and only bindingCode carries the primary key, which is what
    // getPrimaryConditionClause relies on.
    return "CREATE TABLE IF NOT EXISTS `OperationShareGiftModel`(`bindingCode` TEXT,`merchantTypeCode` TEXT,`merchantName` TEXT,`appName` TEXT, PRIMARY KEY(`bindingCode`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, OperationShareGiftModel model) {
    // Columns are looked up by name, so cursors with a different column order still load. An
    // absent column (index -1) or an SQL NULL sets the field to null instead of keeping its old
    // value, which matters when a model instance is reused.
    int indexbindingCode = cursor.getColumnIndex("bindingCode");
    if (indexbindingCode != -1 && !cursor.isNull(indexbindingCode)) {
      model.bindingCode = cursor.getString(indexbindingCode);
    } else {
      model.bindingCode = null;
    }
    int indexmerchantTypeCode = cursor.getColumnIndex("merchantTypeCode");
    if (indexmerchantTypeCode != -1 && !cursor.isNull(indexmerchantTypeCode)) {
      model.merchantTypeCode = cursor.getString(indexmerchantTypeCode);
    } else {
      model.merchantTypeCode = null;
    }
    int indexmerchantName = cursor.getColumnIndex("merchantName");
    if (indexmerchantName != -1 && !cursor.isNull(indexmerchantName)) {
      model.merchantName = cursor.getString(indexmerchantName);
    } else {
      model.merchantName = null;
    }
    int indexappName = cursor.getColumnIndex("appName");
    if (indexappName != -1 && !cursor.isNull(indexappName)) {
      model.appName = cursor.getString(indexappName);
    } else {
      model.appName = null;
    }
  }

  @Override
  public final boolean exists(OperationShareGiftModel model, DatabaseWrapper wrapper) {
    // Counts the rows that match the bindingCode clause, and any count above zero means the row
    // exists.
    return new Select(Method.count()).from(OperationShareGiftModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(OperationShareGiftModel model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only the key column is used, so two models with equal bindingCode address the same row
    // whatever their other fields hold.
    clause.and(OperationShareGiftModel_Table.bindingCode.eq(model.bindingCode));
    return clause;
  }

  @Override
  public final OperationShareGiftModel newInstance() {
    return new OperationShareGiftModel();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Names outside the four columns end in an IllegalArgumentException from
    // OperationShareGiftModel_Table.getProperty.
    return OperationShareGiftModel_Table.getProperty(columnName);
  }
}
