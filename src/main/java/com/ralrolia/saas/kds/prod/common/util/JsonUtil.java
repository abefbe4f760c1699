/*
 * Wraps fastjson parsing and serialization in static helpers. The parseObject and parseArray
 * overloads pass straight through to fastjson. jsonToObject instead returns null for blank text
 * and rethrows any parse failure as one RuntimeException. The byte-array overloads decode UTF-8
 * and then go through jsonToObject. toJSONString serializes with the shared SERIALIZER_FEATURE
 * array, which the static block builds once at class load.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Json工具类
 */
public class JsonUtil {

    public JsonUtil() {
    }

    /**
     * Shared by every toJSONString call and holds only DisableCircularReferenceDetect, so an
     * object reached twice is written out in full each time instead of as a fastjson $ref pointer.
     */
    private static final SerializerFeature[] SERIALIZER_FEATURE;
    static {
        List<SerializerFeature> list = ListUtil.of(
                SerializerFeature.DisableCircularReferenceDetect
        );
        // Copied into an array because JSON.toJSONString takes its serializer features as varargs.
        SERIALIZER_FEATURE = new SerializerFeature[list.size()];
        for (int i = 0; i < list.size(); i++) {
            SERIALIZER_FEATURE[i] = list.get(i);
        }
    }

    /**
     * Unlike jsonToObject, these direct overloads do no blank check, and fastjson exceptions reach
     * the caller unwrapped.
     */
    public static final <T> T parseObject(String text, Class<T> clazz, Feature... features) {
        return JSON.parseObject(text, clazz, features);
    }

    public static final <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static final <T> T parseObject(String text, Type type, Feature... features) {
        return JSON.parseObject(text, type, features);
    }

    public static final <T> T parseObject(String text, Type type) {
        return JSON.parseObject(text, type);
    }

    /**
     * Returns a raw Map, and the type argument decides the key and value types fastjson builds, so
     * the caller's generic view of it is unchecked.
     */
    public static Map parse4Map(String json, Type type) {
        return JSON.parseObject(json, type);
    }

    public static final <T> List<T> parseArray(String text, Class<T> type) {
        return JSON.parseArray(text, type);
    }

    /**
     * json串转java对象
     *
     * @param content
     * @param clazz
     * @param features
     * @return
     */
    public static <T> T jsonToObject(String content, Class<T> clazz, Feature... features) {
        if (StringUtil.isBlank(content)) {
            return null;
        }
        try {
            // A null or empty features array takes the plain overload, so fastjson's default
            // parser features apply unchanged.
            if (null == features || features.length <= 0) {
                return JSON.parseObject(content, clazz);
            } else {
                return JSON.parseObject(content, clazz, features);
            }
        } catch (Exception e) {
            // Every exception is wrapped, including fastjson's own JSONException, so callers see
            // one unchecked type with the original kept as its cause.
            throw new RuntimeException("jsonToObjectError执行JsonToObject转换异常", e);
        }
    }

    /**
     * json串转java对象
     *
     * @param content
     * @param clazz
     * @return
     */
    public static <T> T jsonToObject(String content, Class<T> clazz) {
        return jsonToObject(content, clazz, new Feature[0]);
    }

    /**
     * json串转java对象
     *
     * @param content
     * @param features
     * @return
     */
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
            throw new RuntimeException("jsonToObjectError执行JsonToObject转换异常", e);
        }
    }

    /**
     * json串转Type
     *
     * @param content
     * @param type
     * @return
     */
    public static <T> T jsonToObject(String content, Type type) {
        return jsonToObject(content, type, new Feature[0]);
    }

    /**
     * java对象转json串
     *
     * @param object
     * @return
     */
    public static String toJSONString(Object object) {
        // Null short-circuits to null instead of the text "null" that fastjson would write for it.
        if (object == null) {
            return null;
        }
        try {
            return JSON.toJSONString(object, SERIALIZER_FEATURE);
        } catch (Exception ex) {
            throw new RuntimeException("objectToJson执行ObjectToJson转换异常:", ex);
        }
    }

    /**
     * json转换，不加开启引用循环特性
     * @param content
     * @return
     */
    public static JSONObject parseObject(String content){
        // Goes straight to fastjson with no blank check and yields the generic JSONObject tree,
        // not a typed bean.
        return JSON.parseObject(content);
    }

    public static Map<String, String> parseExtInfo(String extInfo) {
        if (StringUtil.isBlank(extInfo)) {
            // Blank input yields a new, mutable, empty map rather than null, so callers can read
            // or add keys without a null check.
            return new HashMap<>();
        }
        // The anonymous TypeReference subclass keeps the Map<String, String> type arguments
        // available at runtime for fastjson.
        return JSON.parseObject(extInfo, new TypeReference<Map<String, String>>() {});
    }

    /**
     * The bytes are decoded as UTF-8 and the resulting text is passed to jsonToObject as is.
     */
    public static <T> T parseObject(byte[] bytes, Class<T> clazz, Feature... features) {
        // A null array throws NullPointerException in the String constructor, while bytes that
        // decode to blank text give null through jsonToObject.
        String jsonStr = new String(bytes, StandardCharsets.UTF_8);
        return jsonToObject(jsonStr, clazz, features);
    }

    public static <T> T parseObject(byte[] bytes, Class<T> clazz) {
        String jsonStr = new String(bytes, StandardCharsets.UTF_8);
        return jsonToObject(jsonStr, clazz);
    }

    public static <T> T parseObject(byte[] bytes, Type type, Feature... features) {
        String jsonStr = new String(bytes, StandardCharsets.UTF_8);
        return jsonToObject(jsonStr, type, features);
    }

    public static <T> T parseObject(byte[] bytes, Type type) {
        String jsonStr = new String(bytes, StandardCharsets.UTF_8);
        return jsonToObject(jsonStr, type);
    }

    public static boolean isJSONValidate(String log) {
        try {
            // Only JSONException marks the text invalid; any other runtime exception from the
            // parser propagates to the caller.
            JSON.parse(log);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    public static JSONObject toJSON(Object javaObject) {
        // The cast succeeds only when the converted value is a JSONObject; a value that converts
        // to anything else, such as a collection becoming an array, raises ClassCastException.
        return (JSONObject) JSONObject.toJSON(javaObject);
    }
}
