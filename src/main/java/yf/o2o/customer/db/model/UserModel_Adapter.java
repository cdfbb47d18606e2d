/*
 * Maps UserModel objects to and from the `UserModel` SQLite table through DBFlow's ModelAdapter
 * contract. Writes go through either ContentValues or a prepared statement whose eleven
 * placeholders follow the column order in the insert query, and reads copy each cursor column back
 * into a model field. The one non-text column, regTime, passes through the DateConverter fetched
 * once in the constructor and shared by both write paths and the read path. Row identity rests on
 * customerCode alone: it is the table's primary key and the only term of the condition that exists
 * relies on.
 */
package yf.o2o.customer.db.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

/**
 * Each override answers a fixed question DBFlow asks about UserModel; the adapter holds no per-row
 * state, only the converter, so one instance serves every row.
 */
public final class UserModel_Adapter extends ModelAdapter<UserModel> {
  /**
   * Converts between Date and its stored Long form; a null here would fail only when a non-null
   * regTime is written or a non-NULL regTime is read.
   */
  private final DateConverter global_typeConverterDateConverter;

  public UserModel_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition_) {
    super(databaseDefinition_);
    // The cast assumes the holder registered a DateConverter for Date; any other converter type
    // would throw ClassCastException at construction.
    global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<UserModel> getModelClass() {
    return UserModel.class;
  }

  @Override
  public final String getTableName() {
    // The backtick quoting matches the identifiers used in the SQL strings below.
    return "`UserModel`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return UserModel_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserModel model) {
    if (model.customerCode != null) {
      values.put(UserModel_Table.customerCode.getCursorKey(), model.customerCode);
    } else {
      values.putNull(UserModel_Table.customerCode.getCursorKey());
    }
    if (model.id != null) {
      values.put(UserModel_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(UserModel_Table.id.getCursorKey());
    }
    if (model.crmCardCode != null) {
      values.put(UserModel_Table.crmCardCode.getCursorKey(), model.crmCardCode);
    } else {
      values.putNull(UserModel_Table.crmCardCode.getCursorKey());
    }
    if (model.mobilePhone != null) {
      values.put(UserModel_Table.mobilePhone.getCursorKey(), model.mobilePhone);
    } else {
      values.putNull(UserModel_Table.mobilePhone.getCursorKey());
    }
    if (model.customerName != null) {
      values.put(UserModel_Table.customerName.getCursorKey(), model.customerName);
    } else {
      values.putNull(UserModel_Table.customerName.getCursorKey());
    }
    if (model.customerNickname != null) {
      values.put(UserModel_Table.customerNickname.getCursorKey(), model.customerNickname);
    } else {
      values.putNull(UserModel_Table.customerNickname.getCursorKey());
    }
    if (model.photo != null) {
      values.put(UserModel_Table.photo.getCursorKey(), model.photo);
    } else {
      values.putNull(UserModel_Table.photo.getCursorKey());
    }
    if (model.regSourceChannel != null) {
      values.put(UserModel_Table.regSourceChannel.getCursorKey(), model.regSourceChannel);
    } else {
      values.putNull(UserModel_Table.regSourceChannel.getCursorKey());
    }
    // The null check comes first so a null Date skips the converter and the column gets NULL; a
    // non-null Date is stored as the Long the converter returns.
    Long refregTime = model.regTime != null ? global_typeConverterDateConverter.getDBValue(model.regTime) : null;
    if (refregTime != null) {
      values.put(UserModel_Table.regTime.getCursorKey(), refregTime);
    } else {
      values.putNull(UserModel_Table.regTime.getCursorKey());
    }
    if (model.comeFrom != null) {
      values.put(UserModel_Table.comeFrom.getCursorKey(), model.comeFrom);
    } else {
      values.putNull(UserModel_Table.comeFrom.getCursorKey());
    }
    if (model.loginToken != null) {
      values.put(UserModel_Table.loginToken.getCursorKey(), model.loginToken);
    } else {
      values.putNull(UserModel_Table.loginToken.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserModel model) {
    // Inserts and updates share one mapping, so the primary key customerCode is written on update
    // too.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserModel model, int start) {
    if (model.customerCode != null) {
      statement.bindString(start + 1, model.customerCode);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.id != null) {
      statement.bindString(start + 2, model.id);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.crmCardCode != null) {
      statement.bindString(start + 3, model.crmCardCode);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.mobilePhone != null) {
      statement.bindString(start + 4, model.mobilePhone);
    } else {
      statement.bindNull(start + 4);
    }
    if (model.customerName != null) {
      statement.bindString(start + 5, model.customerName);
    } else {
      statement.bindNull(start + 5);
    }
    if (model.customerNickname != null) {
      statement.bindString(start + 6, model.customerNickname);
    } else {
      statement.bindNull(start + 6);
    }
    if (model.photo != null) {
      statement.bindString(start + 7, model.photo);
    } else {
      statement.bindNull(start + 7);
    }
    if (model.regSourceChannel != null) {
      statement.bindString(start + 8, model.regSourceChannel);
    } else {
      statement.bindNull(start + 8);
    }
    Long refregTime = model.regTime != null ? global_typeConverterDateConverter.getDBValue(model.regTime) : null;
    if (refregTime != null) {
      // bindLong is used because the converter yields a Long and the column is declared INTEGER.
      statement.bindLong(start + 9, refregTime);
    } else {
      statement.bindNull(start + 9);
    }
    if (model.comeFrom != null) {
      statement.bindString(start + 10, model.comeFrom);
    } else {
      statement.bindNull(start + 10);
    }
    if (model.loginToken != null) {
      statement.bindString(start + 11, model.loginToken);
    } else {
      statement.bindNull(start + 11);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserModel model) {
    // Offset 0 binds the eleven columns to placeholders 1 through 11.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `UserModel`(`customerCode`,`id`,`crmCardCode`,`mobilePhone`,`customerName`,`customerNickname`,`photo`,`regSourceChannel`,`regTime`,`comeFrom`,`loginToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert query, so the compiled statement and the plain insert bind the same
    // way.
    return "INSERT INTO `UserModel`(`customerCode`,`id`,`crmCardCode`,`mobilePhone`,`customerName`,`customerNickname`,`photo`,`regSourceChannel`,`regTime`,`comeFrom`,`loginToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // regTime is INTEGER to hold the converter's Long; every other column is TEXT.
    return "CREATE TABLE IF NOT EXISTS `UserModel`(`customerCode` TEXT,`id` TEXT,`crmCardCode` TEXT,`mobilePhone` TEXT,`customerName` TEXT,`customerNickname` TEXT,`photo` TEXT,`regSourceChannel` TEXT,`regTime` INTEGER,`comeFrom` TEXT,`loginToken` TEXT, PRIMARY KEY(`customerCode`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, UserModel model) {
    int index_customerCode = cursor.getColumnIndex("customerCode");
    if (index_customerCode != -1 && !cursor.isNull(index_customerCode)) {
      model.customerCode = cursor.getString(index_customerCode);
    } else {
      model.customerCode = null;
    }
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_crmCardCode = cursor.getColumnIndex("crmCardCode");
    if (index_crmCardCode != -1 && !cursor.isNull(index_crmCardCode)) {
      model.crmCardCode = cursor.getString(index_crmCardCode);
    } else {
      model.crmCardCode = null;
    }
    int index_mobilePhone = cursor.getColumnIndex("mobilePhone");
    if (index_mobilePhone != -1 && !cursor.isNull(index_mobilePhone)) {
      model.mobilePhone = cursor.getString(index_mobilePhone);
    } else {
      model.mobilePhone = null;
    }
    int index_customerName = cursor.getColumnIndex("customerName");
    if (index_customerName != -1 && !cursor.isNull(index_customerName)) {
      model.customerName = cursor.getString(index_customerName);
    } else {
      model.customerName = null;
    }
    int index_customerNickname = cursor.getColumnIndex("customerNickname");
    if (index_customerNickname != -1 && !cursor.isNull(index_customerNickname)) {
      model.customerNickname = cursor.getString(index_customerNickname);
    } else {
      model.customerNickname = null;
    }
    // Same pattern as the other columns; only the local variable's name differs.
    int photo = cursor.getColumnIndex("photo");
    if (photo != -1 && !cursor.isNull(photo)) {
      model.photo = cursor.getString(photo);
    } else {
      model.photo = null;
    }
    int index_regSourceChannel = cursor.getColumnIndex("regSourceChannel");
    if (index_regSourceChannel != -1 && !cursor.isNull(index_regSourceChannel)) {
      model.regSourceChannel = cursor.getString(index_regSourceChannel);
    } else {
      model.regSourceChannel = null;
    }
    int index_regTime = cursor.getColumnIndex("regTime");
    if (index_regTime != -1 && !cursor.isNull(index_regTime)) {
      // The stored Long goes back through the same converter, so a value written by getDBValue
      // comes back as an equal Date.
      model.regTime = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_regTime));
    } else {
      model.regTime = null;
    }
    int index_comeFrom = cursor.getColumnIndex("comeFrom");
    if (index_comeFrom != -1 && !cursor.isNull(index_comeFrom)) {
      model.comeFrom = cursor.getString(index_comeFrom);
    } else {
      model.comeFrom = null;
    }
    int index_loginToken = cursor.getColumnIndex("loginToken");
    if (index_loginToken != -1 && !cursor.isNull(index_loginToken)) {
      model.loginToken = cursor.getString(index_loginToken);
    } else {
      model.loginToken = null;
    }
  }

  @Override
  public final boolean exists(UserModel model, DatabaseWrapper wrapper) {
    // Runs a COUNT query filtered by the primary-key clause below; any count above zero means a
    // row with this customerCode is already stored.
    return new Select(Method.count()).from(UserModel.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(UserModel model) {
    // Only customerCode goes into the clause, so updates, deletes and exists built on it address a
    // row by that key alone; two models with the same customerCode but a different id count as the
    // same row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(UserModel_Table.customerCode.eq(model.customerCode));
    return clause;
  }

  @Override
  public final UserModel newInstance() {
    // Requires UserModel to keep a no-argument constructor.
    return new UserModel();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Resolves a column name to its property through UserModel_Table.
    return UserModel_Table.getProperty(name);
  }
}
