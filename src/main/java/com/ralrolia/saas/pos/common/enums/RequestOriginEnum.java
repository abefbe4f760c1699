/*
 * Identifies which kind of client sent a request, each constant holding a value string and a
 * description. getByValue and getByValueNoDefault run the same case-insensitive scan over value.
 * They differ only in their result when nothing matches: KPOS for the first, null for the second.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * <strong>功能描述</strong>：通用版新增请求来源枚举<br>
 */
public enum RequestOriginEnum {
    KPOS_ANDROID("KPOS_ANDROID", "k_pos_android"),
    KPOS("KPOS", "k_pos"),
    KM("KM", "k_mobile"),
    KMS("KMS", "kms"),
    PAD("PAD", "PAD"),
    KDS("KDS", "kds"),
    CDS("CDS", "cds"),
    T_SQS_BS("T_SQS_BS","T_SQS_BS"),
    T_SM_MN("T_SM_MN","T_SM_MN"),
    THIRD("THIRD", "THIRD"),
    ;

    private final String value;
    /**
     * Descriptive only; neither lookup reads it.
     */
    private final String desc;

    RequestOriginEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Uses String.equalsIgnoreCase, so "km" gives KM. Only value is compared, never desc:
     * "k_mobile" matches nothing and falls through to KPOS, as does any input that fails
     * StringUtil.isNotEmpty.
     */
    public static RequestOriginEnum getByValue(String value) {
        if (StringUtil.isNotEmpty(value)) {
            for (RequestOriginEnum requestOrigin : values()) {
                if (requestOrigin.value.equalsIgnoreCase(value)) {
                    return requestOrigin;
                }
            }
        }
        return KPOS;
    }

    /**
     * Same scan as getByValue but returns null when nothing matches, for callers that must tell an
     * unrecognised origin from a genuine KPOS.
     */
    public static RequestOriginEnum getByValueNoDefault(String value) {
        if (StringUtil.isNotEmpty(value)) {
            for (RequestOriginEnum requestOrigin : values()) {
                if (requestOrigin.value.equalsIgnoreCase(value)) {
                    return requestOrigin;
                }
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
