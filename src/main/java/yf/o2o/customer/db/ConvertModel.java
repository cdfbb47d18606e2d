/*
 * Reflection copies each non-null declared field of the source onto the same-named field of the
 * target, then returns the target.
 */
package yf.o2o.customer.db;

import java.lang.reflect.Field;

public class ConvertModel
{
	/**
	 * 把targetModel中的非空属性字段值复制到convertedModel中去。
	 */
	public static Object convertModel(Object targetModel, Object convertedModel) {
		if (null == targetModel || null == convertedModel) {
			// If either argument is null, the method returns null.
			convertedModel = null;
		} else {
			Field field;
			Field[] fileds = targetModel.getClass().getDeclaredFields();

			for (int i = 0; i < fileds.length; i++) {
				Field _tar;
				try {
					fileds[i].setAccessible(true);
					field = fileds[i];
					String fieldName = field.getName();
					Object fieldType = field.get(targetModel);
					if (fieldType != null) {
						// A name that is absent on the target, or a type mismatch, throws; the
						// catch prints it and the loop goes on to the next field.
						_tar = convertedModel.getClass().getDeclaredField(fieldName);
						_tar.setAccessible(true);
						_tar.set(convertedModel, fieldType);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return convertedModel;
	}
}
