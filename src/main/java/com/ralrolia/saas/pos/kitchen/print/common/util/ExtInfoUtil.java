/*
 * Reads typed values from a string-to-string extension-info map. Each getter first turns a null
 * map into a fixed fallback: zero, false, an empty string, null or the caller's default. Only then
 * does it look up the key. For present keys, Integer, Long, Double, boolean and scaled BigDecimal
 * conversion goes to the shared NumberUtil, BooleanUtil and StringUtil helpers. The defaulting
 * Long getter and the JSON getter parse the text themselves and swallow parse failures.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.NumberUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 描述: extInfo解析工具类 拓展信息,使用json串转化
 */
public final class ExtInfoUtil {

    /**
     * The class only holds static getters. Throwing here means even a reflective constructor call
     * cannot produce an instance.
     */
    private ExtInfoUtil() {
        throw new AssertionError();
    }

    public static Integer getInteger(Map<String, String> extInfo, String key) {
        if (extInfo == null) {
            return NumberUtil.INTEGER_ZERO;
        }
        // When the map is present, NumberUtil.toInt decides what an absent or non-numeric value
        // becomes, not this method.
        return NumberUtil.toInt(extInfo.get(key));
    }

    public static Integer getInteger(Map<String, String> extInfo, String key, Integer defaultVal) {
        if (extInfo == null) {
            return defaultVal;
        }
        return NumberUtil.toInt(extInfo.get(key), defaultVal);
    }

    /**
     * 如果不存在，则返回0
     *
     * @param extInfo 扩展信息
     * @param key     key
     * @return Long
     */
    public static Long getLong(Map<String, String> extInfo, String key) {
        if (extInfo == null) {
            return NumberUtil.LONG_ZERO;
        }
        return NumberUtil.toLong(extInfo.get(key));
    }

    /**
     * 如果不存在或无法解析，则返回默认值
     *
     * @param extInfo      扩展信息
     * @param key          key
     * @param defaultValue 默认值
     * @return Long
     */
    public static Long getLong(Map<String, String> extInfo, String key, Long defaultValue) {
        if (extInfo == null) {
            return defaultValue;
        }
        String str = extInfo.get(key);
        if (str == null) {
            return defaultValue;
        } else {
            // Long.parseLong accepts only an optional sign and decimal digits. So "42" gives 42,
            // while "12.0" or " 12" throw NumberFormatException and fall back to defaultValue.
            try {
                return Long.parseLong(str);
            } catch (NumberFormatException nfe) {
                return defaultValue;
            }
        }
    }

    /**
     * 如果不存在，则返回false
     *
     * @param extInfo 扩展信息
     * @param key     key
     * @return boolean
     */
    public static Boolean getBoolean(Map<String, String> extInfo, String key) {
        if (extInfo == null) {
            return false;
        }
        return BooleanUtil.toBoolean(extInfo.get(key));
    }

    public static Double getDouble(Map<String, String> extInfo, String key) {
        if (extInfo == null) {
            return NumberUtil.DOUBLE_ZERO;
        }
        return NumberUtil.toDouble(extInfo.get(key));
    }

    public static BigDecimal getBigDecimal(Map<String, String> extInfo, String key) {
        if (extInfo == null) {
            return BigDecimal.ZERO;
        }
        String value = extInfo.get(key);
        // Blank text is caught here, so only non-blank values reach NumberUtil.toScaledBigDecimal.
        // A null map and a blank value both give BigDecimal.ZERO.
        if (StringUtil.isBlank(value)) {
            return BigDecimal.ZERO;
        }
        return NumberUtil.toScaledBigDecimal(value);
    }

    /**
     * 如果不存在，则返回空字符串""
     *
     * @param extInfo 扩展信息
     * @param key     key
     * @return String
     */
    public static String getString(Map<String, String> extInfo, String key) {
        if (extInfo == null) {
            return "";
        }
        // A null map gives an empty string here. With a map present, StringUtil.defaultString
        // supplies the value returned for a missing key.
        return StringUtil.defaultString(extInfo.get(key), "");
    }

    /**
     * @param extInfo      扩展信息
     * @param key          key
     * @param defaultValue 默认的值
     * @return String
     */
    public static String getString(Map<String, String> extInfo, String key, String defaultValue) {
        if (extInfo == null) {
            return defaultValue;
        }
        return StringUtil.defaultString(extInfo.get(key), defaultValue);
    }

    public static JSONObject getJson(Map<String, String> extInfo, String key) {
        if (extInfo == null) {
            return null;
        }
        String str = extInfo.get(key);
        try {
            // Because the blank check sits inside the try, a blank value and text that fastjson
            // cannot parse as an object both yield null instead of an exception. Callers must
            // null-check the result.
            if (StringUtil.isBlank(str)) {
                return null;
            }
            return JSON.parseObject(str);
        } catch (Exception e) {
            return null;
        }
    }

}
