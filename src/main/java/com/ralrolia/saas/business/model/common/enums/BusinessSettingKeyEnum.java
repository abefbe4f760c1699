/*
 * Setting keys, each pairing a camelCase code string with a Chinese description; no method maps a
 * code back to its constant, so callers compare getCode themselves.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 业务设置 Key
 */
public enum BusinessSettingKeyEnum {

    ORDERING_CONFIG("orderingConfig", "点餐时配置"),
    NOT_ORDERED_CONFIG("notOrderedConfig", "未点餐时配置");

    private final String code;
    private final String desc;

    BusinessSettingKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
