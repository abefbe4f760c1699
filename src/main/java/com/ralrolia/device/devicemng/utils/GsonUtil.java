/*
 * Converts between JSON text and Java objects through one shared Gson instance with default
 * settings.
 */
package com.ralrolia.device.devicemng.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {

    /**
     * Gson instances are thread-safe, so this single instance serves every caller.
     */
    private static Gson sGson = new Gson();

    /**
     * json转object
     */
    public static <T> T jsonToObject(String json, Class<T> classOfT) {
        return sGson.fromJson(json, classOfT);
    }

    /**
     * json转object
     */
    public static <T> T jsonToObject(String json, Type type) {
        return sGson.fromJson(json, type);
    }

    /**
     * object转json
     */
    public static String toJSONString(Object src) {
        return sGson.toJson(src);
    }
}
