/*
 * Wraps fastjson's JSON class to parse text or bytes into objects, maps and arrays, and to
 * serialize objects to text. The plain parseObject and parseArray overloads hand their input
 * straight to fastjson. jsonToObject returns null for blank text and wraps any parse failure in an
 * exception. The byte-array overloads decode to text and then go through jsonToObject. Both
 * toJSONString methods apply the shared SERIALIZER_FEATURE array, which the static initializer
 * fills once.
 */
package com.ralrolia.saas.pos.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ralrolia.saas.pos.common.error.BaseCommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtil {

    /**
     * Filled once during class initialization and passed to each toJSONString call in this class.
     */
    private static final SerializerFeature[] SERIALIZER_FEATURE;

    static {
        // Copied element by element from the list into the array. DisableCircularReferenceDetect
        // makes fastjson write an object that appears more than once in full each time, rather
        // than as a $ref reference.
        List<SerializerFeature> list = ListUtil.of(
                SerializerFeature.DisableCircularReferenceDetect
        );
        SERIALIZER_FEATURE = new SerializerFeature[list.size()];
        for (int i = 0; i < list.size(); i++) {
            SERIALIZER_FEATURE[i] = list.get(i);
        }
    }

    public static final <T> T parseObject(String text, Class<T> clazz,
                                               Feature... features) {
        return JSON.parseObject(text, clazz, features);
    }

    public static final <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static final <T> T parseObject(String text, Type type,
                                               Feature... features) {
        return JSON.parseObject(text, type, features);
    }

    public static final <T> T parseObject(String text, Type type) {
        return JSON.parseObject(text, type);
    }

    /**
     * Returns a raw Map. type decides which map and element types fastjson builds.
     */
    public static Map parse4Map(String json, Type type) {
        return JSON.parseObject(json, type);
    }

    public static final <T> List<T> parseArray(String text, Class<T> type) {
        return JSON.parseArray(text, type);
    }

    public static <T> T jsonToObject(String content, Class<T> clazz, Feature... features) {
        if (StringUtil.isBlank(content)) {
            return null;
        }

        try {
            // A null or empty features array selects the overload without features. Any exception,
            // not only JSONException, is rethrown as a RuntimeException that keeps the cause.
            if (null == features || features.length <= 0) {
                return JSON.parseObject(content, clazz);
            } else {
                return JSON.parseObject(content, clazz, features);
            }
        } catch (Exception e) {
            throw new RuntimeException("jsonToObjectError执行JsonToObject转换异常", e);
        }
    }

    public static <T> T jsonToObject(String content, Class<T> clazz) {
        // Passes an empty array, so the feature-free branch runs.
        return jsonToObject(content, clazz, new Feature[0]);
    }

    public static <T> T jsonToObject(String content, Type type, Feature... features) {
        if (StringUtil.isBlank(content)) {
            return null;
        }

        try {
            if (null == features || features.length <= 0) {
                return JSON.parseObject(content, type);
            } else {
                return JSON.parseObject(content, type, features);
            }
        } catch (Exception e) {
            // Unlike the Class overload, this one reports failure as CommonBizException with
            // JSON_TO_OBJECT_ERROR, so callers must catch a different exception type for each
            // overload.
            throw new CommonBizException(e, BaseCommonErrorCode.JSON_TO_OBJECT_ERROR);
        }
    }

    public static <T> T jsonToObject(String content, Type type) {
        return jsonToObject(content, type, new Feature[0]);
    }

    public static String toJSONString(Object object) {
        // A null object yields null rather than the text null.
        if (object == null) {
            return null;
        }

        try {
            return JSON.toJSONString(object, SERIALIZER_FEATURE);
        } catch (Exception ex) {
            throw new RuntimeException("objectToJson" + "执行ObjectToJson转换异常:", ex);
        }
    }

    public static String toJSONString(Object object, PropertyPreFilter filter) {
        if (object == null) {
            return null;
        }

        try {
            // The filter decides, property by property, what is written, and the same shared
            // features still apply.
            return JSON.toJSONString(object, filter, SERIALIZER_FEATURE);
        } catch (Exception ex) {
            throw new RuntimeException("filter objectToJson" + "执行ObjectToJson转换异常:", ex);
        }
    }

    /**
     * Returns a generic JSONObject tree instead of binding to a type.
     */
    public static JSONObject parseObject(String content) {
        return JSON.parseObject(content);
    }

    public static Map<String, String> parseExtInfo(String extInfo) {
        // Blank input gives a new, empty HashMap that the caller may modify.
        if (StringUtil.isBlank(extInfo)) {
            return new HashMap<>();
        }

        // The anonymous TypeReference subclass keeps Map<String, String> at runtime, so fastjson
        // knows the value type. Exceptions from fastjson are not wrapped here.
        return JSON.parseObject(extInfo, new TypeReference<Map<String, String>>() {});
    }

    /**
     * The bytes are decoded with the platform default charset, and jsonToObject
     * receives the decoded text as the JSON content.
     */
    public static <T> T parseObject(byte[] bytes, Class<T> clazz, Feature... features) {
        String jsonStr = new String(bytes);

        return jsonToObject(jsonStr, clazz, features);
    }

    /**
     * Decodes with the platform charset and takes the feature-free path, so blank decoded text
     * gives null.
     */
    public static <T> T parseObject(byte[] bytes, Class<T> clazz) {
        String jsonStr = new String(bytes);

        return jsonToObject(jsonStr, clazz);
    }

    /**
     * The Type-based variant, so a failure surfaces as CommonBizException through jsonToObject.
     */
    public static <T> T parseObject(byte[] bytes, Type type, Feature... features) {
        String jsonStr = new String(bytes);

        return jsonToObject(jsonStr, type, features);
    }

    public static <T> T parseObject(byte[] bytes, Type type) {
        String jsonStr = new String(bytes);

        return jsonToObject(jsonStr, type);
    }

    public static boolean isJSONValidate(String log) {
        try {
            // Only JSONException counts as invalid. The parsed result is discarded.
            JSON.parse(log);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * TypeReference carries a generic target such as List<String>, which a Class object cannot
     * express.
     */
    public final static <T> T parseObject(String text, TypeReference<T> type) {
        return JSON.parseObject(text, type);
    }

}
