package com.garvolio.openx.json;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON encoding and decoding of call arguments and results, handed on to fastjson.
 */
public class JSON {

    public static String toJsonString(Object obj) {
        return com.alibaba.fastjson.JSON.toJSONString(obj);
    }

    /**
     * Taking a Type lets generic targets such as List<User> decode; the caller casts the returned
     * Object.
     */
    public static Object toJavaObject(String json, Type type) {
        return com.alibaba.fastjson.JSON.parseObject(json, type);
    }

    public static <T> List<T> toJavaList(String json, Class<T> clazz) {
        return com.alibaba.fastjson.JSON.parseArray(json, clazz);
    }
}
