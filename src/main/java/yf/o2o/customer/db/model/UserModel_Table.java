/*
 * Holds one typed Property for each UserModel column and lets callers look a property up by its
 * column name. Queries elsewhere use these properties, for example
 * UserModel_Table.customerCode.eq(...) in the container adapter. getProperty first normalizes the
 * name with QueryBuilder.quoteIfNeeded and then matches it against the backtick-quoted column
 * names. PROPERTY_CONVERTER exposes that same lookup through BaseContentProvider's converter
 * interface.
 */
package yf.o2o.customer.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

 public final class UserModel_Table {
    public static final Property<String> customerCode = new Property<>(UserModel.class, "customerCode");

    public static final Property<String> id = new Property<>(UserModel.class, "id");

    public static final Property<String> crmCardCode = new Property<>(UserModel.class, "crmCardCode");

    public static final Property<String> mobilePhone = new Property<>(UserModel.class, "mobilePhone");

    public static final Property<String> customerName = new Property<>(UserModel.class, "customerName");

    public static final Property<String> customerNickname = new Property<>(UserModel.class, "customerNickname");

    public static final Property<String> photo = new Property<>(UserModel.class, "photo");

    public static final Property<String> regSourceChannel = new Property<>(UserModel.class, "regSourceChannel");

    /**
     * Typed as Date for queries, while the column itself holds the converted long value.
     */
    public static final Property<Date> regTime = new Property<>(UserModel.class, "regTime");

    public static final Property<String> comeFrom = new Property<>(UserModel.class, "comeFrom");

    public static final Property<String> loginToken = new Property<>(UserModel.class, "loginToken");

    /**
     * A new array is built on each call, so callers can change it without affecting the constants,
     * and its order matches the binding order in the container adapter.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{customerCode, id, crmCardCode, mobilePhone, customerName, customerNickname, photo, regSourceChannel, regTime, comeFrom, loginToken};
    }

    public static BaseProperty getProperty(String columnName) {
        // Plain and quoted names resolve alike: "regTime" is quoted to "`regTime`" and matches,
        // and "`regTime`" is expected to match unchanged.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`customerCode`":
                return customerCode;
            case "`id`":
                return id;
            case "`crmCardCode`":
                return crmCardCode;
            case "`mobilePhone`":
                return mobilePhone;
            case "`customerName`":
                return customerName;
            case "`customerNickname`":
                return customerNickname;
            case "`photo`":
                return photo;
            case "`regSourceChannel`":
                return regSourceChannel;
            case "`regTime`":
                return regTime;
            case "`comeFrom`":
                return comeFrom;
            case "`loginToken`":
                return loginToken;
            default:
                // A name that matches none of the eleven cases, including one with different
                // letter case, ends here with an exception instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Callers that only have a column name, such as a content provider, use this converter to get
     * the matching property.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

        @Override
        public IProperty fromName(String columnName) {
            return getProperty(columnName);
        }
    };
}
