/*
 * Classifies where a take-meal order came from (POS, scan-code, open platform or OTHER) and
 * resolves a code to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

public enum TakeMealOrderSourceEnum {

    KPOS_ORDER("KPOS_ORDER", "POS点单"),
    TWO_CODE_SCAN("TWO_CODE_SCAN", "扫码点餐"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),
    OTHER("OTHER", "其它来源"),

    ;

    private String code;
    private String desc;
    /**
     * An unknown code returns null rather than OTHER, so a caller that wants a fallback must map
     * null to OTHER itself.
     */
    public static TakeMealOrderSourceEnum getByCode(String code){
        for (TakeMealOrderSourceEnum typeEnum : TakeMealOrderSourceEnum.values()) {
            if (Objects.equals(typeEnum.getCode(), code)) {
                return typeEnum;
            }
        }
        return null;
    }

    TakeMealOrderSourceEnum(String code, String desc) {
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
