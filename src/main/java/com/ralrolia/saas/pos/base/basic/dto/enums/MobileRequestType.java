/*
 * Holds request-type codes for mobile-side endpoints, each code currently equal to its constant
 * name, and allRequestType collects them. The code and desc fields have public setters, so their
 * values can change at runtime.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

import java.util.HashSet;
import java.util.Set;

/**
 * 一些和移动端交互的接口路径参数
 */
public enum MobileRequestType {
    COMPATIBLE_CHECK("COMPATIBLE_CHECK", "兼容检测"),
    MOBILE_ACCOUNT_ID_LOGIN("MOBILE_ACCOUNT_ID_LOGIN", "移动端使用accountId方式登录"),
    KM_MOBILE_LOGIN("KM_MOBILE_LOGIN", "KM手机号方式登录"),
    KM_TOKEN_LOGIN("KM_TOKEN_LOGIN", "KM-TOKEN方式登录"),
    ;

    MobileRequestType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private String code;

    private String desc;

    /**
     * Builds a new HashSet on each call from the current code fields, so it reflects any setCode
     * change. Callers may modify the result without affecting the enum; with today's codes it
     * holds four entries.
     */
    public static Set<String> allRequestType() {
        MobileRequestType[] values = MobileRequestType.values();
        Set<String> allTypes = new HashSet<>();
        for (MobileRequestType value : values) {
            allTypes.add(value.code);
        }
        return allTypes;
    }
}
