/*
 * Moves UserModel rows between the SQLite table and a ModelContainer, a map-like holder keyed by
 * column name, without going through UserModel objects directly. Eleven columns are covered, and
 * they appear in the same order in every method: the ContentValues and statement bindings, the
 * cursor reads, and the rebuild into a UserModel. Ten columns are strings and pass through
 * unchanged. regTime alone goes through the shared DateConverter, which turns a Date into a Long
 * for storage and a stored long back into a Date. customerCode is the only column used to identify
 * a row, in the existence check, the primary condition and the foreign-key container.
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
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

 /**
  * Only the container's values are read here; no UserModel instance is needed until toModel builds
  * one.
  */
 public final class UserModel_Container extends ModelContainerAdapter<UserModel> {

    /**
     * The DateConverter is looked up once in the constructor and then reused by every method that
     * touches regTime.
     */
    private final DateConverter dateConverter;

    /**
     * The constructor must run before any bind or load call, because those calls use
     * dateConverter.
     */
    public UserModel_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);

        // Each entry records a column name and the Java type its value has in the container, so
        // regTime is listed as Date even though it is stored as a Long.
        columnMap.put("customerCode", String.class);
        columnMap.put("id", String.class);
        columnMap.put("crmCardCode", String.class);
        columnMap.put("mobilePhone", String.class);
        columnMap.put("customerName", String.class);
        columnMap.put("customerNickname", String.class);
        columnMap.put("photo", String.class);
        columnMap.put("regSourceChannel", String.class);
        columnMap.put("regTime", Date.class);
        columnMap.put("comeFrom", String.class);
        columnMap.put("loginToken", String.class);

        // The cast assumes the holder has registered a DateConverter for Date; any other
        // registered converter type would throw ClassCastException here.
        dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<UserModel> getModelClass() {
        return UserModel.class;
    }

    @Override
    public final String getTableName() {
        // The name is wrapped in backticks so it can be dropped into SQL as a quoted identifier.
        return "`UserModel`";
    }

    /**
     * Each column becomes either a value or an explicit SQL NULL, so a column missing from the
     * container is written as NULL rather than left out of the ContentValues.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<UserModel, ?> modelContainer) {
        String customerCode = modelContainer.getStringValue("customerCode");
        if (customerCode != null) {
            contentValues.put(UserModel_Table.customerCode.getCursorKey(), customerCode);
        } else {
            contentValues.putNull(UserModel_Table.customerCode.getCursorKey());
        }
        String id = modelContainer.getStringValue("id");
        if (id != null) {
            contentValues.put(UserModel_Table.id.getCursorKey(), id);
        } else {
            contentValues.putNull(UserModel_Table.id.getCursorKey());
        }
        String crmCardCode = modelContainer.getStringValue("crmCardCode");
        if (crmCardCode != null) {
            contentValues.put(UserModel_Table.crmCardCode.getCursorKey(), crmCardCode);
        } else {
            contentValues.putNull(UserModel_Table.crmCardCode.getCursorKey());
        }
        String mobilePhone = modelContainer.getStringValue("mobilePhone");
        if (mobilePhone != null) {
            contentValues.put(UserModel_Table.mobilePhone.getCursorKey(), mobilePhone);
        } else {
            contentValues.putNull(UserModel_Table.mobilePhone.getCursorKey());
        }
        String customerName = modelContainer.getStringValue("customerName");
        if (customerName != null) {
            contentValues.put(UserModel_Table.customerName.getCursorKey(), customerName);
        } else {
            contentValues.putNull(UserModel_Table.customerName.getCursorKey());
        }
        String customerNickname = modelContainer.getStringValue("customerNickname");
        if (customerNickname != null) {
            contentValues.put(UserModel_Table.customerNickname.getCursorKey(), customerNickname);
        } else {
            contentValues.putNull(UserModel_Table.customerNickname.getCursorKey());
        }
        String photo = modelContainer.getStringValue("photo");
        if (photo != null) {
            contentValues.put(UserModel_Table.photo.getCursorKey(), photo);
        } else {
            contentValues.putNull(UserModel_Table.photo.getCursorKey());
        }
        String regSourceChannel = modelContainer.getStringValue("regSourceChannel");
        if (regSourceChannel != null) {
            contentValues.put(UserModel_Table.regSourceChannel.getCursorKey(), regSourceChannel);
        } else {
            contentValues.putNull(UserModel_Table.regSourceChannel.getCursorKey());
        }
        // The Date is converted before the null check, so a null regTime reaches putNull only if
        // the converter turns a null Date into null.
        Long regTime = dateConverter.getDBValue((Date) modelContainer.getValue("regTime"));
        if (regTime != null) {
            contentValues.put(UserModel_Table.regTime.getCursorKey(), regTime);
        } else {
            contentValues.putNull(UserModel_Table.regTime.getCursorKey());
        }
        String comeFrom = modelContainer.getStringValue("comeFrom");
        if (comeFrom != null) {
            contentValues.put(UserModel_Table.comeFrom.getCursorKey(), comeFrom);
        } else {
            contentValues.putNull(UserModel_Table.comeFrom.getCursorKey());
        }
        String loginToken = modelContainer.getStringValue("loginToken");
        if (loginToken != null) {
            contentValues.put(UserModel_Table.loginToken.getCursorKey(), loginToken);
        } else {
            contentValues.putNull(UserModel_Table.loginToken.getCursorKey());
        }
    }

    /**
     * Updates and inserts write the same full set of columns, including the key customerCode.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<UserModel, ?> modelContainer) {
        bindToInsertValues(contentValues, modelContainer);
    }

    /**
     * Parameters are bound at start + 1 through start + 11 in a fixed column order, and that order
     * must match the placeholders of the statement being filled; reordering a block binds values
     * to the wrong columns.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<UserModel, ?> modelContainer, int start) {
        String customerCode = modelContainer.getStringValue("customerCode");
        if (customerCode != null) {
            // With start = 0, as passed by bindToStatement, customerCode goes to parameter 1 and
            // loginToken to parameter 11; with start = 3 they would be 4 and 14.
            statement.bindString(start + 1, customerCode);
        } else {
            statement.bindNull(start + 1);
        }
        String id = modelContainer.getStringValue("id");
        if (id != null) {
            statement.bindString(start + 2, id);
        } else {
            statement.bindNull(start + 2);
        }
        String crmCardCode = modelContainer.getStringValue("crmCardCode");
        if (crmCardCode != null) {
            statement.bindString(start + 3, crmCardCode);
        } else {
            statement.bindNull(start + 3);
        }
        String mobilePhone = modelContainer.getStringValue("mobilePhone");
        if (mobilePhone != null) {
            statement.bindString(start + 4, mobilePhone);
        } else {
            statement.bindNull(start + 4);
        }
        String customerName = modelContainer.getStringValue("customerName");
        if (customerName != null) {
            statement.bindString(start + 5, customerName);
        } else {
            statement.bindNull(start + 5);
        }
        String customerNickname = modelContainer.getStringValue("customerNickname");
        if (customerNickname != null) {
            statement.bindString(start + 6, customerNickname);
        } else {
            statement.bindNull(start + 6);
        }
        String photo = modelContainer.getStringValue("photo");
        if (photo != null) {
            statement.bindString(start + 7, photo);
        } else {
            statement.bindNull(start + 7);
        }
        String regSourceChannel = modelContainer.getStringValue("regSourceChannel");
        if (regSourceChannel != null) {
            statement.bindString(start + 8, regSourceChannel);
        } else {
            statement.bindNull(start + 8);
        }
        // regTime is bound with bindLong because the converter's database form is a Long, not a
        // string.
        Long regTime = dateConverter.getDBValue((Date) modelContainer.getValue("regTime"));
        if (regTime != null) {
            statement.bindLong(start + 9, regTime);
        } else {
            statement.bindNull(start + 9);
        }
        String comeFrom = modelContainer.getStringValue("comeFrom");
        if (comeFrom != null) {
            statement.bindString(start + 10, comeFrom);
        } else {
            statement.bindNull(start + 10);
        }
        String loginToken = modelContainer.getStringValue("loginToken");
        if (loginToken != null) {
            statement.bindString(start + 11, loginToken);
        } else {
            statement.bindNull(start + 11);
        }
    }

    /**
     * A start offset of 0 means the statement's parameters begin with this model's columns.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<UserModel, ?> modelContainer) {
        bindToInsertStatement(statement, modelContainer, 0);
    }

    /**
     * Runs SELECT COUNT(*) on the UserModel table, filtered by customerCode alone, and reports
     * true when at least one matching row exists.
     */
    @Override
    public final boolean exists(ModelContainer<UserModel, ?> modelContainer, DatabaseWrapper databaseWrapper) {
        return new Select(Method.count()).from(UserModel.class).where(getPrimaryConditionClause(modelContainer)).count(databaseWrapper) > 0;
    }

    /**
     * Only customerCode is part of the clause, so two containers with equal customerCode count as
     * the same row even if every other column differs.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<UserModel, ?> modelContainer) {
        ConditionGroup conditionGroup = ConditionGroup.clause();
        conditionGroup.and(UserModel_Table.customerCode.eq(modelContainer.getStringValue("customerCode")));
        return conditionGroup;
    }

    /**
     * Builds a new UserModel from the container's current values; fields of the returned object
     * are not linked back to the container.
     */
    @Override
    public final UserModel toModel(ModelContainer<UserModel, ?> modelContainer) {
        UserModel userModel = new UserModel();
        userModel.customerCode = modelContainer.getStringValue("customerCode");
        userModel.id = modelContainer.getStringValue("id");
        userModel.crmCardCode = modelContainer.getStringValue("crmCardCode");
        userModel.mobilePhone = modelContainer.getStringValue("mobilePhone");
        userModel.customerName = modelContainer.getStringValue("customerName");
        userModel.customerNickname = modelContainer.getStringValue("customerNickname");
        userModel.photo = modelContainer.getStringValue("photo");
        userModel.regSourceChannel = modelContainer.getStringValue("regSourceChannel");
        // regTime is read from the container as a long and converted back to a Date by the same
        // converter used when binding.
        userModel.regTime = dateConverter.getModelValue(modelContainer.getLongValue("regTime"));
        userModel.comeFrom = modelContainer.getStringValue("comeFrom");
        userModel.loginToken = modelContainer.getStringValue("loginToken");
        return userModel;
    }

    /**
     * For each column, getColumnIndex returns -1 when the cursor does not include that column, so
     * a partial projection still loads, and columns that are absent or NULL get the container's
     * default.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<UserModel, ?> modelContainer) {
        int columnIndexCustomerCode = cursor.getColumnIndex("customerCode");
                // The -1 test comes first because calling isNull with an index of -1 would fail.
                if (columnIndexCustomerCode != -1 && !cursor.isNull(columnIndexCustomerCode)) {
                    modelContainer.put("customerCode", cursor.getString(columnIndexCustomerCode));
                } else {
                    modelContainer.putDefault("customerCode");
                }
        int columnIndexId = cursor.getColumnIndex("id");
                if (columnIndexId != -1 && !cursor.isNull(columnIndexId)) {
                    modelContainer.put("id", cursor.getString(columnIndexId));
                } else {
                    modelContainer.putDefault("id");
                }
        int columnIndexCrmCardCode = cursor.getColumnIndex("crmCardCode");
                if (columnIndexCrmCardCode != -1 && !cursor.isNull(columnIndexCrmCardCode)) {
                    modelContainer.put("crmCardCode", cursor.getString(columnIndexCrmCardCode));
                } else {
                    modelContainer.putDefault("crmCardCode");
                }
        int columnIndexMobilePhone = cursor.getColumnIndex("mobilePhone");
                if (columnIndexMobilePhone != -1 && !cursor.isNull(columnIndexMobilePhone)) {
                    modelContainer.put("mobilePhone", cursor.getString(columnIndexMobilePhone));
                } else {
                    modelContainer.putDefault("mobilePhone");
                }
        int columnIndexCustomerName = cursor.getColumnIndex("customerName");
                if (columnIndexCustomerName != -1 && !cursor.isNull(columnIndexCustomerName)) {
                    modelContainer.put("customerName", cursor.getString(columnIndexCustomerName));
                } else {
                    modelContainer.putDefault("customerName");
                }
        int columnIndexCustomerNickname = cursor.getColumnIndex("customerNickname");
                if (columnIndexCustomerNickname != -1 && !cursor.isNull(columnIndexCustomerNickname)) {
                    modelContainer.put("customerNickname", cursor.getString(columnIndexCustomerNickname));
                } else {
                    modelContainer.putDefault("customerNickname");
                }
        int columnIndexPhoto = cursor.getColumnIndex("photo");
                if (columnIndexPhoto != -1 && !cursor.isNull(columnIndexPhoto)) {
                    modelContainer.put("photo", cursor.getString(columnIndexPhoto));
                } else {
                    modelContainer.putDefault("photo");
                }
        int columnIndexRegSourceChannel = cursor.getColumnIndex("regSourceChannel");
                if (columnIndexRegSourceChannel != -1 && !cursor.isNull(columnIndexRegSourceChannel)) {
                    modelContainer.put("regSourceChannel", cursor.getString(columnIndexRegSourceChannel));
                } else {
                    modelContainer.putDefault("regSourceChannel");
                }
        int columnIndexRegTime = cursor.getColumnIndex("regTime");
                // The stored long is turned into a Date before it is put, so the container holds a
                // Date for regTime after a load.
                if (columnIndexRegTime != -1 && !cursor.isNull(columnIndexRegTime)) {
                    modelContainer.put("regTime", dateConverter.getModelValue(cursor.getLong(columnIndexRegTime)));
                } else {
                    modelContainer.putDefault("regTime");
                }
        int columnIndexComeFrom = cursor.getColumnIndex("comeFrom");
                if (columnIndexComeFrom != -1 && !cursor.isNull(columnIndexComeFrom)) {
                    modelContainer.put("comeFrom", cursor.getString(columnIndexComeFrom));
                } else {
                    modelContainer.putDefault("comeFrom");
                }
        int columnIndexLoginToken = cursor.getColumnIndex("loginToken");
                if (columnIndexLoginToken != -1 && !cursor.isNull(columnIndexLoginToken)) {
                    modelContainer.put("loginToken", cursor.getString(columnIndexLoginToken));
                } else {
                    modelContainer.putDefault("loginToken");
                }
    }

    /**
     * Only customerCode is put, because that single column is all that other tables need to
     * reference a UserModel row.
     */
    @Override
    public final ForeignKeyContainer<UserModel> toForeignKeyContainer(UserModel userModel) {
        ForeignKeyContainer foreignKeyContainer = new ForeignKeyContainer(UserModel.class);
        foreignKeyContainer.put(UserModel_Table.customerCode, userModel.customerCode);
        return foreignKeyContainer;
    }
}
