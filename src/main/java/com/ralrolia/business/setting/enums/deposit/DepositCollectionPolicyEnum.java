/*
 * Shop setting values for how a deposit is charged, per person or as a fixed amount; getCode
 * returns a string equal to the constant's name, plus a display description.
 */
package com.ralrolia.business.setting.enums.deposit;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 押金收取方式
 */
public enum DepositCollectionPolicyEnum implements ShopSettingBaseEnum<String> {
    BY_PERSON("BY_PERSON", "按人数收取"),
    BY_FIXED("BY_FIXED", "按固定金额收取");

    private final String code;
    private final String desc;

    DepositCollectionPolicyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
