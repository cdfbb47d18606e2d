// Stand-in for com.android.pc.ioc.db.sqlite.DbUtils (android-pc ioc framework, served by no
// registry): stores model objects in the SQLite database named at create(), one table per class
// (named after the class) with a column per field of a plain type (named after the field). A field
// "id" is the primary key, auto-incremented when it is a whole number.
package com.android.pc.ioc.db.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DbUtils {
    private static final Map<String, DbUtils> INSTANCES = new HashMap<>();

    private final SQLiteDatabase db;
    private final Set<Class<?>> tables = new HashSet<>();

    private DbUtils(Context context, String dbName) {
        db = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static synchronized DbUtils create(Context context, String dbName) {
        String path = context.getDatabasePath(dbName).getAbsolutePath();
        DbUtils dbUtils = INSTANCES.get(path);
        if (dbUtils == null) {
            dbUtils = new DbUtils(context, dbName);
            INSTANCES.put(path, dbUtils);
        }
        return dbUtils;
    }

    public <T> T findFirst(Selector selector) {
        List<T> found = query(selector, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    public <T> List<T> findAll(Selector selector) {
        return query(selector, null);
    }

    public void save(Object entity) {
        String table = table(entity.getClass());
        long rowId = db.insertOrThrow(table, null, values(entity));
        for (Field field : columns(entity.getClass())) {
            if (isAutoId(field)) {
                setField(field, entity, field.getType() == int.class || field.getType() == Integer.class ? (Object) (int) rowId : (Object) rowId);
            }
        }
    }

    public void update(Object entity, WhereBuilder whereBuilder) {
        db.update(table(entity.getClass()), values(entity), whereBuilder.sql(), whereBuilder.argArray());
    }

    public void deleteAll(Class<?> entityType) {
        db.delete(table(entityType), null, null);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> query(Selector selector, String limit) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(selector.entityType);
        try (Cursor cursor = db.query(table(selector.entityType), null, selector.where.sql(), selector.where.argArray(), null, null, null, limit)) {
            while (cursor.moveToNext()) {
                java.lang.reflect.Constructor<?> constructor = selector.entityType.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object entity = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index != -1) {
                        setField(field, entity, read(cursor, index, field.getType()));
                    }
                }
                result.add((T) entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** The quoted table name of the class, creating the table on first use. */
    private synchronized String table(Class<?> type) {
        String table = "`" + type.getSimpleName() + "`";
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append('(');
            List<Field> fields = columns(type);
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                sql.append(i > 0 ? "," : "").append('`').append(field.getName()).append("` ").append(sqlType(field.getType()));
                if (field.getName().equals("id")) {
                    sql.append(isAutoId(field) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return table;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && sqlType(field.getType()) != null && names.add(field.getName())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == BigDecimal.class) {
            return "TEXT";
        } else if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        return null;
    }

    private static boolean isAutoId(Field field) {
        Class<?> type = field.getType();
        return field.getName().equals("id") && (type == int.class || type == Integer.class || type == long.class || type == Long.class);
    }

    private static ContentValues values(Object entity) {
        ContentValues values = new ContentValues();
        for (Field field : columns(entity.getClass())) {
            Object value;
            try {
                value = field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (isAutoId(field) && (value == null || ((Number) value).longValue() == 0)) {
                continue;
            }
            String key = field.getName();
            if (value == null) {
                values.putNull(key);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(key, ((Number) value).doubleValue());
            } else if (value instanceof Integer || value instanceof Long) {
                values.put(key, ((Number) value).longValue());
            } else {
                values.put(key, toArg(value));
            }
        }
        return values;
    }

    static String toArg(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        } else if (value instanceof Date) {
            return String.valueOf(((Date) value).getTime());
        }
        return value.toString();
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return null;
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == BigDecimal.class) {
            return new BigDecimal(cursor.getString(index));
        }
        return cursor.getString(index);
    }

    private static void setField(Field field, Object entity, Object value) {
        if (value == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
