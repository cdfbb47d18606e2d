/*
 * Declares the DBFlow database that the table models below attach to, fixing its name and schema
 * version.
 */
package yf.o2o.customer.db.database;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = HealthDB.NAME, version = HealthDB.VERSION)
public class HealthDB {
    public static final String NAME = "db_health";//数据库名称
    public static final int VERSION = 1;//数据库版本号

}
