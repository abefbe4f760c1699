/*
 * Lists four modules, each with a code equal to its constant name and a Chinese description, and
 * getByCode maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.common.sunfire.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 分段关键带点【服务】
 */
public enum  ProfilerModuleEnum {

    OPEN_PLATFORM("OPEN_PLATFORM", "KPOS开放平台SDK"),

    TAKEOUT("TAKEOUT", "KPOS外卖SDK"),

    CART("CART","购物车模块"),

    ORDER("ORDER","订单模块");

    private final String code;
    private final String desc;

    ProfilerModuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in order using case-sensitive equals, so "CART" returns CART while "cart" or
     * an unknown code returns null; null or empty input returns null before the loop runs.
     */
    public static ProfilerModuleEnum getByCode(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (ProfilerModuleEnum e : ProfilerModuleEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

}
