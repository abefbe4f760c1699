/*
 * Request origins, each with a value and a lowercase description; getByValue resolves a value and
 * defaults to KPOS.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 请求来源
 */
public enum RequestOriginEnum {

    /**
     * Android 壳
     */
    KPOS_ANDROID("KPOS_ANDROID", "k_pos_android"),

    KPOS("KPOS", "k_pos"),

    KM("KM", "k_mobile"),

    KMS("KMS", "kms"),

    PAD("PAD", "pad"),

    KDS("KDS", "kds"),

    BOH("WEB_BUSINESS_MANAGER", "boh");

    /** 请求来源 */
    private final String value;

    /** 描述 */
    private final String desc;

    RequestOriginEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Matches the value field ignoring case, so "kds" gives KDS. Descriptions are not searched, so
     * "k_mobile" gives KPOS, not KM. Empty or unmatched input also falls back to KPOS, as does
     * "BOH", whose value is "WEB_BUSINESS_MANAGER".
     */
    public static RequestOriginEnum getByValue(String value){
        if (StringUtil.isNotEmpty(value)) {
            for (RequestOriginEnum requestOrigin : RequestOriginEnum.values()) {
                if (requestOrigin.value.equalsIgnoreCase(value)) {
                    return requestOrigin;
                }
            }
        }
        return RequestOriginEnum.KPOS;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
