/*
 * Wraps fastjson to convert between JSON text or bytes and objects. The checked helpers turn blank
 * or null input into null and wrap parse or write failures in RuntimeException.
 * parseObject(String) and parse4Map call fastjson directly.
 */
package com.ralrolia.saas.iot.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class JsonUtil {

    public static final <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static Map parse4Map(String json, Type type) {
        return JSON.parseObject(json, type);
    }

    /**
     * json 转对象
     *
     * @param content      json字符串
     * @param valueType    对象类型
     * @param <T>
     * @return
     */
    public static <T> T jsonToObject(String content, Class<T> valueType) {
        // Blank text, including whitespace only, returns null instead of being parsed.
        if (StringUtils.isBlank(content)) {
            return null;
        }
        try {
            return JSON.parseObject(content, valueType);
        } catch (Exception e) {
            throw new RuntimeException("jsonToObjectError执行JsonToObject转换异常", e);
        }
    }

    public static String objectToJson(Object object) {
        if (object == null) {
            return null;
        }
        try {
            // DisableCircularReferenceDetect writes repeated references in full instead of
            // fastjson "$ref" markers.
            return JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect);
        } catch (Exception ex) {
            throw new RuntimeException("objectToJson执行ObjectToJson转换异常:", ex);
        }
    }

    public static <T> T parseObject(byte[] bytes, Class<T> clazz) {
        // Bytes are decoded with the platform default charset, and blank handling then follows
        // jsonToObject.
        String jsonStr = new String(bytes);
        return jsonToObject(jsonStr, clazz);
    }

}
