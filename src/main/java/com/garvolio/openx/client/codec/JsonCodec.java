/*
 * Turns a JSON string into an object of a given reflected type through the JSON helper, choosing
 * either its list parser or its general object parser.
 */
package com.garvolio.openx.client.codec;

import com.garvolio.openx.json.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class JsonCodec {

	public Object decode(Type type, String json) {
		Object result;
		if (type instanceof ParameterizedType) {
			ParameterizedType pt = (ParameterizedType) type;
			Class<?> clazz = (Class<?>) pt.getRawType();
			// Only List<X> whose argument is a plain class goes to the list parser; List<List<X>>
			// or Map<K,V> falls through to doDecode with the whole type.
			if (clazz == List.class && pt.getActualTypeArguments()[0] instanceof Class) {
				Class<?> targetClazz = (Class<?>) pt.getActualTypeArguments()[0];
				result = JSON.toJavaList(json, targetClazz);
			} else {
				result = doDecode(pt, json);
			}
		} else {
			result = doDecode(type, json);
		}
		return result;
	}

	private Object doDecode(Type type, String json) {
		return json == null ? null : JSON.toJavaObject(json, type);
	}

}
