/*
 * Keeps a private copy of a settings map keyed by setting code and reads values out by
 * BusinessSettingKey. Typed reads first check that the key's declared type reference equals the
 * requested type and throw IllegalArgumentException on a mismatch, then cast the stored value
 * unchecked. getMergeObject gathers a group's entries into a JSONObject and lets fastjson bind
 * them onto a class.
 */
package com.ralrolia.saas.business.setting.core;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.business.setting.core.reflect.TypeReference;
import com.ralrolia.saas.business.setting.core.reflect.TypeUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessSettingHolder {

    private final Map<String, Object> businessSettingMap;

    /**
     * Copies the map, so later changes to the caller's map are not seen; a null map throws
     * NullPointerException.
     */
    public BusinessSettingHolder(Map<String, Object> businessSettingMap) {
        this.businessSettingMap = new HashMap<>(businessSettingMap);
    }

    public Object getValue(BusinessSettingKey settingKey) {
        return businessSettingMap.get(settingKey.getCode());
    }

    public <T> T getValue(BusinessSettingKey settingKey, Class<T> clazz) {
        validateSettingType(settingKey, clazz);
        return (T) businessSettingMap.get(settingKey.getCode());
    }

    /**
     * The anonymous TypeReference subclass, built from clazz, supplies the List type that is
     * checked against the key's declared type.
     */
    public <T> List<T> getList(BusinessSettingKey settingKey, Class<T> clazz) {
        TypeReference<List<T>> listTypeReference = new TypeReference<List<T>>(clazz) {
        };
        validateSettingType(settingKey, listTypeReference.getType());
        return (List<T>) businessSettingMap.get(settingKey.getCode());
    }

    public String getString(BusinessSettingKey settingKey) {
        return getValue(settingKey, String.class);
    }

    public Boolean getBoolean(BusinessSettingKey settingKey) {
        return getValue(settingKey, Boolean.class);
    }

    public Integer getInteger(BusinessSettingKey settingKey) {
        return getValue(settingKey, Integer.class);
    }

    /**
     * merge object
     *
     * @throws IllegalArgumentException 当不存在settingKey，抛出IllegalArgumentException异常
     */
    public <T> T getMergeObject(BusinessSettingMergeGroup mergeGroup, Class<T> clazz) {
        // Example: group keys [a, b] with map {a:1, b:2, c:3} pass this check and merge to {a:1,
        // b:2}; a map lacking b fails here.
        List<String> groupSettingKeys = mergeGroup.getSettingKeys();
        if (!businessSettingMap.keySet().containsAll(groupSettingKeys)) {
            throw new IllegalArgumentException(String.format("class :%s settingKey not match mergeGroup:%s: ", clazz, mergeGroup));
        }
        JSONObject object = new JSONObject();
        for (Map.Entry<String, Object> entry : businessSettingMap.entrySet()) {
            if (groupSettingKeys.contains(entry.getKey())) {
                object.put(entry.getKey(), entry.getValue());
            }
        }
        return JSONObject.toJavaObject(object, clazz);
    }

    /**
     * A key with no type reference can only be read through the untyped getValue.
     */
    private void validateSettingType(BusinessSettingKey settingKey, Type exceptedType) {
        if (null == settingKey.getTypeReference()) {
            throw new IllegalArgumentException("No typeReference of settingKey: " + settingKey.getCode());
        }
        if (!TypeUtils.equalsOfType(settingKey.getTypeReference().getType(), exceptedType)) {
            throw new IllegalArgumentException("Wrong convert type of settingKey: " + settingKey.getCode());
        }
    }

}
