/*
 * Reads and writes object fields and looks up methods by name through reflection, caching what it
 * finds in static maps shared by all callers. getAllFieldName scans a class once, makes each
 * non-final field accessible and fills both field caches. setValue and getFieldType fall back to
 * that scan when the cache has no entry. getValue resolves single names itself and follows dotted
 * paths.
 */
package com.garvolio.openx.client.utils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Reflector {
	/**
	 * Field by 'ClassName@field', including the 'p.' names that getAllFieldName gives to shadowed
	 * superclass fields.
	 */
	private static Map<String, Field> FID2FIELD = new ConcurrentHashMap<String, Field>();
	/**
	 * Non-final field names per class name, in order, with subclass fields first.
	 */
	private static Map<String, String[]> CLZ2FIELD = new ConcurrentHashMap<String, String[]>();
	private static Map<String, Method> KEY2MTH = new ConcurrentHashMap<String, Method>();

	private static final String CGLIB_FLAG = "$$EnhancerByCGLIB$$";

	public static boolean exists(String clz) {
		boolean z = false;
		try {
			Class.forName(clz);
			z = true;
		} catch (ClassNotFoundException e) {
		}
		return z;
	}

	public static final Class<?> getInterface(Object obj) {
		if (obj == null) {
			throw new NullPointerException();
		}

		Class<?> clz = obj.getClass();
		// A generated CGLIB subclass carries this flag in its name, so the interfaces of the
		// proxied superclass are used instead.
		if (clz.getSimpleName().indexOf(Reflector.CGLIB_FLAG) != -1) {
			clz = clz.getSuperclass();
		}

		// Only interfaces the class declares directly count; when there are several, the first one
		// outside java. and javax. wins, and otherwise the first one listed.
		Class<?>[] intfs = clz.getInterfaces();
		Class intf;
		if (intfs.length == 0) {
			intf = null;
		} else if (intfs.length == 1) {
			intf = intfs[0];
		} else {
			int len = intfs.length;
			for (int i = 0; i < len; i++) {
				String className = intfs[i].getName();
				if (!className.startsWith("java.") && !className.startsWith("javax.")) {
					return intfs[i];
				}
			}
			return intfs[0];
		}
		return intf;
	}

	public static Object createArray(Class<?> clz, int len) {
		return Array.newInstance(clz, len);
	}

	public static Object create(String clz) {
		try {
			return Reflector.create(Class.forName(clz));
		} catch (Throwable t) {
			throw new RuntimeException("Can't new " + clz, t);
		}
	}

	public static Object create(@SuppressWarnings("rawtypes") Class clz) {
		try {
			return clz.newInstance();
		} catch (Throwable t) {
			throw new RuntimeException("Can't new " + clz, t);
		}
	}

	/**
	 * Walks from the class up to Object and keeps each non-final field, static ones included, with
	 * subclass fields ahead of superclass ones; nothing is cached.
	 */
	public static Field[] getAllField(Class<?> clazz) {
		List<Field> lst = new ArrayList<Field>();
		while (clazz != null) {
			Field[] fields = clazz.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				int mod = fields[i].getModifiers();
				if (!Modifier.isFinal(mod)) {
					lst.add(fields[i]);
				}
			}
			clazz = clazz.getSuperclass();
		}
		return lst.toArray(new Field[lst.size()]);
	}

	public static String[] getAllFieldName(Object obj) {
		return Reflector.getAllFieldName(obj.getClass());
	}

	public static String[] getAllFieldName(Class<?> clazz) {
		String clzName = clazz.getName();
		String[] fields = CLZ2FIELD.get(clzName);
		if (fields == null) {
			Map<String, String> map = new HashMap<String, String>();
			List<String> lst = new ArrayList<String>();
			String prefix = "";
			while (clazz != null) {
				Field[] fds = clazz.getDeclaredFields();
				for (int i = 0; i < fds.length; i++) {
					int mod = fds[i].getModifiers();
					if (!Modifier.isFinal(mod)) {
						String field = fds[i].getName();
						// A name already seen lower in the hierarchy gets the level prefix: if B
						// extends A and both declare x, B's field stays 'x' and A's becomes 'p.x',
						// and a third level would give 'p.p.x'.
						if (map.containsKey(field)) {
							field = prefix + field;
						}
						lst.add(field);
						map.put(field, null);

						fds[i].setAccessible(true);
						// clzName is the class that was scanned, not the superclass being walked,
						// so inherited fields are keyed under the subclass.
						FID2FIELD.put(clzName + "@" + field, fds[i]);
					}
				}
				clazz = clazz.getSuperclass();
				prefix = "p." + prefix;
			}
			fields = lst.toArray(new String[lst.size()]);
			CLZ2FIELD.put(clzName, fields);
		}
		return fields;
	}

	public static Class<?> getFieldType(Class<?> clazz, String property) {
		String id = Reflector.getFieldId(clazz, property);
		Field field = FID2FIELD.get(id);
		if (field == null) {
			// The scan runs only once per class, so a name it did not register, such as a final
			// field, returns null.
			if (!CLZ2FIELD.containsKey(clazz.getName())) {
				Reflector.getAllFieldName(clazz);
			}
			field = FID2FIELD.get(id);
		}
		return field == null ? null : field.getType();
	}

	public static Method[] getAllMethod(Class<?> clazz) {
		return clazz.getDeclaredMethods();
	}

	/**
	 * Searches only methods the class itself declares, by exact name; an overloaded name throws,
	 * as does a missing one, and a hit is cached for later calls.
	 */
	public static Method getMethod(Class<?> clazz, String method) {
		String key = clazz.getName() + ":" + method;
		Method mth = KEY2MTH.get(key);
		if (mth == null) {
			Method[] mths = clazz.getDeclaredMethods();
			for (int i = 0; i < mths.length; i++) {
				Method tmp = mths[i];
				if (tmp.getName().equals(method)) {
					if (mth != null) {
						throw new RuntimeException("More than one method! " + clazz + ":" + method);
					}
					mth = tmp;
				}
			}
			if (mth != null) {
				KEY2MTH.put(key, mth);
			} else {
				throw new RuntimeException("Method not found! " + clazz + ":" + method);
			}
		}
		return mth;
	}

	/**
	 * Matches the name ignoring case and returns the first declared method with that parameter
	 * count, in the order getDeclaredMethods gives, or null if none matches.
	 */
	public static Method getMethod(Class<?> clazz, String method, int argsNum) {
		String key = clazz.getName() + ":" + method + ":" + argsNum;
		Method mth = null;
		Method[] mths = clazz.getDeclaredMethods();
		for (int i = 0; i < mths.length; i++) {
			Method tmp = mths[i];
			if (tmp.getName().equalsIgnoreCase(method)) {
				int actArgsNum;
				Class<?>[] clzs = tmp.getParameterTypes();
				actArgsNum = clzs == null ? 0 : clzs.length;
				if (actArgsNum == argsNum) {
					mth = tmp;
					KEY2MTH.put(key, mth);
					return mth;
				}
			}
		}
		return null;
	}

	public static void setValue(Object object, String property, Object value) {
		if (object != null) {
			Class<?> clz = object.getClass();
			try {
				String key = clz.getName() + "@" + property;
				Field field = FID2FIELD.get(key);
				// A cache miss triggers the full scan, so a final field or a name not found in the
				// hierarchy ends in 'Can't find field', which the catch below wraps again.
				if (field == null) {
					Reflector.getAllFieldName(object);
				}
				Field resolved = FID2FIELD.get(key);
				if (resolved == null) {
					throw new RuntimeException("Can't find field " + property);
				} else {
					resolved.set(object, value);
				}
			} catch (Throwable t) {
				throw new RuntimeException("Fail to get " + object + " -> " + property, t);
			}
		}
	}

	public static Object getValue(Object obj, String property) {
		Object o;
		if (obj == null) {
			o = null;
		} else {
			Class<?> clz = obj.getClass();

			try {
				String key = clz.getName() + "@" + property;
				Field field = FID2FIELD.get(key);
				if (field == null) {
					// An uncached dotted name is split at the first dot: 'a.b.c' reads 'a' and
					// then reads 'b.c' from that value, and a null along the way yields null.
					int pos = property.indexOf('.');
					if (pos > 0) {
						String p1 = property.substring(0, pos);
						String p2 = property.substring(pos + 1);
						return Reflector.getValue(Reflector.getValue(obj, p1), p2);
					}
					// Unlike setValue, this finds final fields too, and the Field is cached under
					// the full key for the next call.
					field = Reflector.getField(clz, property);
					field.setAccessible(true);
					FID2FIELD.put(key, field);
				}
				o = field.get(obj);
			} catch (Throwable t) {
				throw new RuntimeException("Fail to get " + obj + " -> " + property, t);
			}
		}
		return o;
	}

	/**
	 * Tries each class up the hierarchy, nearest first, and only then the fields declared on
	 * java.lang.Enum.
	 */
	private static Field getField(@SuppressWarnings("rawtypes") Class clz, String property) {
		while (clz != null) {
			try {
				return clz.getDeclaredField(property);
			} catch (NoSuchFieldException e) {
				clz = clz.getSuperclass();
			}
		}
		return Reflector.getEnumField(property);
	}

	private static Field getEnumField(String property) {
		try {
			return Enum.class.getDeclaredField(property);
		} catch (Exception e) {
			throw new RuntimeException("Can't find filed " + property);
		}
	}

	private static String getFieldId(Class<?> clazz, String field) {
		return clazz.getName() + "@" + field;
	}
}
