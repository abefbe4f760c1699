/*
 * Serves operations settings from a shared in-memory map, with enum defaults as the fallback. On a
 * miss, the two remark getters parse the enum's default JSON into a model and store it in the map,
 * so later calls return that same object. getConfig reads the same map: it returns String values
 * as they are and turns any other object back into JSON. getClearDate uses getConfig to compute a
 * cutoff time.
 */
package com.ralrolia.saas.kds.service.ops.impl;

import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class OpsConfigServiceImpl implements OpsConfigService {

    /**
     * Static and public, so every instance and any other class share and can write it; getConfig
     * handles String values and object values differently.
     */
    public static Map<String, Object> CONFIG_CACHE = new HashMap<>();

    @Override
    public RemarkFormatSwitchModel getOrderRemarkFormatSwitch() {
        Object config = CONFIG_CACHE.get(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT.getCode());
        if (ObjectUtil.isNotNull(config)) {
            // Whatever is stored under this code must be a RemarkFormatSwitchModel, or this cast
            // throws ClassCastException.
            return (RemarkFormatSwitchModel) config;
        }

        // Falls back to the enum's default JSON; the parsed model is cached so that later calls
        // skip parsing.
        RemarkFormatSwitchModel remarkConfig = JsonUtil.parseObject(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT.getDefaultValue(), RemarkFormatSwitchModel.class);
        CONFIG_CACHE.put(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT.getCode(), remarkConfig);

        return remarkConfig;
    }

    @Override
    public RemarkFormatRuleModel getOrderRemarkFormatRule() {
        Object config = CONFIG_CACHE.get(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT_RULE.getCode());
        if (ObjectUtil.isNotNull(config)) {
            // Same rule as the switch getter: the cached value must be a RemarkFormatRuleModel.
            return (RemarkFormatRuleModel) config;
        }

        RemarkFormatRuleModel remarkConfig = JsonUtil.parseObject(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT_RULE.getDefaultValue(), RemarkFormatRuleModel.class);
        CONFIG_CACHE.put(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT_RULE.getCode(), remarkConfig);

        return remarkConfig;
    }

    @Override
    public String getConfig(String code) {
        Object config = CONFIG_CACHE.get(code);
        if (ObjectUtil.isNotNull(config) && config instanceof String) {
            return (String) config;
        }

        if(ObjectUtil.isNotNull(config)) {
            // Non-string values, such as a cached remark model, are serialized. After
            // getOrderRemarkFormatSwitch has run, getConfig on that code therefore returns JSON.
            return JsonUtil.toJSONString(config);
        }

        OpsConfigEnum opsConfigEnum = OpsConfigEnum.getByCode(code);
        if(ObjectUtil.isNotNull(opsConfigEnum)) {
            // Unlike the remark getters, this returns the enum default without storing it in the
            // map.
            return opsConfigEnum.getDefaultValue();
        }

        // An unknown code with no cache entry gives null.
        return null;
    }

    @Override
    public String getClearDate() {
        // The setting is read as a whole number of hours; a null or non-numeric value makes
        // parseInt throw NumberFormatException.
        int syncOrderSize = Integer.parseInt(getConfig(OpsConfigEnum.DATA_CLEAR_HOUR.getCode()));

        // Example: a setting of 48 subtracts 172800000 ms, giving the moment 48 hours before now.
        Long gmtModified = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(syncOrderSize);

        return DateUtil.format(new Date(gmtModified));
    }
}
