/*
 * Wraps a settings map in a result object and reads typed values from it through a lazily built
 * BusinessSettingHolder. Every getter goes through buildSettingHolder, so the holder is created on
 * the first read and reused afterwards. The static factories set the success flag, codes and data
 * in one step.
 */
package com.ralrolia.saas.pos.base.settings.dto;

import com.ralrolia.saas.business.setting.core.BusinessSettingHolder;
import com.ralrolia.saas.business.setting.core.BusinessSettingKey;
import com.ralrolia.saas.business.setting.core.BusinessSettingMergeGroup;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessSettingResult extends CommonBizResult<Map<String, Object>> {
    /**
     * Transient, so Java serialization leaves it out; after deserialization it is null and is
     * rebuilt on the next read.
     */
    private transient BusinessSettingHolder settingHolder;

    public BusinessSettingHolder buildSettingHolder() {
        if (null == settingHolder) {
            // A failed result is read as an empty map, so lookups see no values rather than the
            // error payload; because the holder is cached, data set after the first read is not
            // seen.
            settingHolder = new BusinessSettingHolder(isSuccess() ?  getData() : new HashMap<>());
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

    public <T> T getMergeObject(BusinessSettingMergeGroup mergeGroup, Class<T> clazz) {
        return buildSettingHolder().getMergeObject(mergeGroup, clazz);
    }

    public static BusinessSettingResult success(Map<String, Object> data) {
        BusinessSettingResult result = new BusinessSettingResult();
        result.setSuccess(true);
        result.setResultCode("SUCCESS");
        result.setData(data);
        return result;
    }

    public static BusinessSettingResult error(String code, String msg) {
        BusinessSettingResult result = new BusinessSettingResult();
        result.setSuccess(false);
        result.setResultCode(code);
        result.setErrorCode(code);
        result.setResultMsg(msg);
        return result;
    }
}
