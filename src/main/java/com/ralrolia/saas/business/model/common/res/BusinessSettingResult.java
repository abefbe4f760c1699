/*
 * Wraps a setting map as a BusinessResult and answers typed lookups by handing each getter to a
 * BusinessSettingHolder that is built lazily from the result. The holder is created on the first
 * lookup, so success state and data must be final before then; later setData calls are not seen by
 * an existing holder. A failed result gets an empty holder, so every key reads as absent, though
 * typed getters still check the key's type.
 */
package com.ralrolia.saas.business.model.common.res;

import com.ralrolia.saas.business.setting.core.BusinessSettingHolder;
import com.ralrolia.saas.business.setting.core.BusinessSettingKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 返回结果
 */
public class BusinessSettingResult extends BusinessResult<Map<String, Object>> {

    private transient BusinessSettingHolder settingHolder;

    /**
     * Returns the cached holder; on a successful result it copies getData(), otherwise it starts
     * from an empty map.
     */
    public BusinessSettingHolder buildSettingHolder() {
        if (null == settingHolder) {
            // 最坏情况下会执行多次，不会带来什么影响
            settingHolder = new BusinessSettingHolder(isSuccess() ? getData() : new HashMap<>());
        }
        return settingHolder;
    }

    public Object getValue(BusinessSettingKey settingKey) {
        return buildSettingHolder().getValue(settingKey);
    }

    public <T> T getValue(BusinessSettingKey settingKey, Class<T> clazz) {
        return buildSettingHolder().getValue(settingKey, clazz);
    }

    public <T> List<T> getList(BusinessSettingKey settingKey, Class<T> clazz) {
        return buildSettingHolder().getList(settingKey, clazz);
    }

    public String getString(BusinessSettingKey settingKey) {
        return buildSettingHolder().getString(settingKey);
    }

    public Boolean getBoolean(BusinessSettingKey settingKey) {
        return buildSettingHolder().getBoolean(settingKey);
    }

    public Integer getInteger(BusinessSettingKey settingKey) {
        return buildSettingHolder().getInteger(settingKey);
    }

    public static BusinessSettingResult success(Map<String, Object> data) {
        BusinessSettingResult result = new BusinessSettingResult();
        result.setSuccess(true);
        result.setCode("SUCCESS");
        result.setData(data);
        return result;
    }

    /**
     * Fills both code and msgCode with code, and both msg and msgInfo with msg.
     */
    public static BusinessSettingResult error(String code, String msg) {
        BusinessSettingResult result = new BusinessSettingResult();
        result.setSuccess(false);
        result.setCode(code);
        result.setMsgCode(code);
        result.setMsg(msg);
        result.setMsgInfo(msg);
        return result;
    }
}
