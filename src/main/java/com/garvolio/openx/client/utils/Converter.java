/*
 * Coerces loosely typed values into Date, Integer, Boolean, long or String, returning the value
 * itself when it already has the wanted type and otherwise parsing its toString text.
 */
package com.garvolio.openx.client.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Converter {

	public Date toDate(Object obj) {
		Date date;
		if (obj instanceof Date) {
			date = (Date) obj;
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				// The text must match yyyy-MM-dd HH:mm:ss; a ParseException is rethrown unchecked,
				// and a null argument fails on toString.
				date = sdf.parse(obj.toString());
			} catch (ParseException e) {
				throw new RuntimeException(e);
			}
		}
		return date;
	}

	public Integer toInteger(Object obj) {
		Class<?> clazz = obj.getClass();
		return clazz == Integer.class || clazz == int.class ? (Integer) obj : Integer.parseInt(obj.toString());
	}

	public Boolean toBoolean(Object obj) {
		Class<?> clazz = obj.getClass();
		// parseBoolean yields true only for 'true' in any letter case, so 'yes' or '1' give false.
		return clazz == Boolean.class || clazz == boolean.class ? (Boolean) obj : Boolean.parseBoolean(obj.toString());
	}

	public long toLong(Object obj) {
		Class<?> clazz = obj.getClass();
		return clazz == Long.class || clazz == long.class ? (Long) obj : Long.parseLong(obj.toString());
	}

	public String toString(Object obj) {
		Class<?> clazz = obj.getClass();
		return clazz == String.class ? (String) obj : obj.toString();
	}
}
