/*
 * Converts device settings between their stored form, where every value is a string, and typed
 * values chosen by each setting's data type class in KdsDeviceSettingEnum. convertStringMap
 * flattens values to strings, and convertObjectMap reverses that for recognised setting codes by
 * calling valueConvertObject on each entry. convertCheckValue coerces a value of any runtime type
 * to the declared type. Type classes that extend a generic superclass are decoded through
 * convertTypeReferenceObjectValue, which reads the superclass's type argument by reflection.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.KdsDeviceSettingEnum;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sun.reflect.generics.reflectiveObjects.ParameterizedTypeImpl;

public class SettingUtil {

    /**
     * Always returns a new map, which is empty when the input is empty. A null value matches no
     * branch and goes to JsonUtil.toJSONString, which returns null, so its key is kept with a null
     * value.
     */
    public static Map<String, String> convertStringMap(Map<String, Object> objectMap) {
        Map<String, String> settings = new HashMap<>();
        if (ObjectUtil.isEmpty(objectMap)) {
            return settings;
        }
        for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            String strValue;
            if (value instanceof String) {
                strValue = (String) value;
            } else if (value instanceof Integer || value instanceof Long || value instanceof Double
                    || value instanceof Float || value instanceof BigDecimal) {
                strValue = String.valueOf(value);
            } else if (value instanceof Boolean) {
                // Booleans are stored as YesOrNoEnum codes rather than "true" or "false", and
                // valueConvertObject hands those codes back as strings for Boolean settings.
                strValue = ((Boolean) value) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode();
            } else {
                // Every other value, such as a list or a bean, is stored as its JSON text.
                strValue = JsonUtil.toJSONString(value);
            }
            settings.put(key, strValue);
        }
        return settings;
    }

    public static Map<String, Object> convertObjectMap(Map<String, String> settings) {
        Map<String, Object> objectMap = new HashMap<>();
        if (ObjectUtil.isEmpty(settings)) {
            return objectMap;
        }
        for (Map.Entry<String, String> entry : settings.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            KdsDeviceSettingEnum settingEnum = KdsDeviceSettingEnum.getByCode(key);
            // Keys with no matching KdsDeviceSettingEnum and entries with empty values are
            // dropped, so the result can hold fewer entries than the input.
            if (ObjectUtil.isEmpty(settingEnum) || ObjectUtil.isEmpty(value)) {
                continue;
            }
            Object objectValue = valueConvertObject(settingEnum, value);
            objectMap.put(key, objectValue);
        }
        return objectMap;
    }

    /**
     * Branches are tried in order against the declared type class, and a parse failure such as
     * Integer.valueOf("abc") throws NumberFormatException to the caller.
     */
    public static Object valueConvertObject(KdsDeviceSettingEnum settingEnum, String strValue) {
        Class<?> dataTypeClass = settingEnum.getDataTypeClass();

        if (Boolean.class.isAssignableFrom(dataTypeClass)
                || String.class.isAssignableFrom(dataTypeClass)) {
            return strValue;
        } else if (Integer.class.isAssignableFrom(dataTypeClass)) {
            return Integer.valueOf(strValue);
        } else if (Double.class.isAssignableFrom(dataTypeClass)) {
            return Double.valueOf(strValue);
        } else if (Long.class.isAssignableFrom(dataTypeClass)) {
            return Long.valueOf(strValue);
        } else if (Float.class.isAssignableFrom(dataTypeClass)) {
            return Float.valueOf(strValue);
        } else if (BigDecimal.class.isAssignableFrom(dataTypeClass)) {
            // Passes through a double, so the value is rounded to the nearest double; for example
            // "0.1" becomes 0.1 by way of Double.toString.
            return BigDecimal.valueOf(Double.parseDouble(strValue));
        } else if (dataTypeClass.getGenericSuperclass() instanceof ParameterizedType) {
            return convertTypeReferenceObjectValue(strValue, dataTypeClass);
        } else {
            return JsonUtil.parseObject(strValue, settingEnum.getDataTypeClass());
        }
    }

    /**
     * Reads each scalar from String.valueOf, so both 5 and "5" give Integer 5. A null value
     * becomes the text "null", which then fails to parse for numeric types.
     */
    public static Object convertCheckValue(KdsDeviceSettingEnum settingEnum, Object objValue) {
        Class<?> dataTypeClass = settingEnum.getDataTypeClass();

        if (Boolean.class.isAssignableFrom(dataTypeClass)
                || String.class.isAssignableFrom(dataTypeClass)) {
            return objValue;
        } else if (Integer.class.isAssignableFrom(dataTypeClass)) {
            return Integer.valueOf(String.valueOf(objValue));
        } else if (Double.class.isAssignableFrom(dataTypeClass)) {
            return Double.valueOf(String.valueOf(objValue));
        } else if (Long.class.isAssignableFrom(dataTypeClass)) {
            return Long.valueOf(String.valueOf(objValue));
        } else if (Float.class.isAssignableFrom(dataTypeClass)) {
            return Float.valueOf(String.valueOf(objValue));
        } else if (BigDecimal.class.isAssignableFrom(dataTypeClass)) {
            return BigDecimal.valueOf(Double.parseDouble(String.valueOf(objValue)));
        } else {
            // Unlike valueConvertObject, complex types go the other way, into JSON text, which
            // matches the form convertStringMap stores.
            return JsonUtil.toJSONString(objValue);
        }
    }

    /**
     * Returns the empty string when the generic superclass has no type argument or when any step
     * of decoding throws.
     */
    private static Object convertTypeReferenceObjectValue(String value, Class<?> dataTypeClass) {
        ParameterizedType paramType = (ParameterizedType) dataTypeClass.getGenericSuperclass();
        Type[] typeArgs = paramType.getActualTypeArguments();
        if (typeArgs.length == 0) {
            return "";
        }
        Type type = typeArgs[0];

        try {
            if (type instanceof ParameterizedType) {
                // List
                if (((ParameterizedTypeImpl) type).getRawType().isAssignableFrom(List.class)) {
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                    if (actualTypeArguments.length == 0) {
                        return "";
                    }
                    Type actualTypeArgument = actualTypeArguments[0];
                    // The element class is found by constructing an instance and taking its class,
                    // which needs an accessible no-argument constructor. An element type that is
                    // not a Class fails the cast and falls through to the catch.
                    return JsonUtil.parseArray(value, ((Class<?>) actualTypeArgument).newInstance().getClass());
                }
            }
            // Any other type argument is parsed as a single object of that class, with the same
            // constructor requirement.
            return JsonUtil.parseObject(value, ((Class<?>) type).newInstance().getClass());
        } catch (Exception e) {
            // A failure is only printed to standard output, and the caller receives "" in place of
            // the setting object.
            System.out.println("转换出错：" + e.getMessage());
        }
        return "";
    }
}
