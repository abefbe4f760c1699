/*
 * Names two stall-binding query types, BATCH and SINGLE, by code and description, and toEnum
 * resolves a code back to its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum QueryStallTypeEnum {

    BATCH("BATCH", "批量绑定"),

    SINGLE("SINGLE", "单品绑定");

    private String code;

    private String desc;

    QueryStallTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static QueryStallTypeEnum toEnum(String code) {
        QueryStallTypeEnum[] values = QueryStallTypeEnum.values();
        for (QueryStallTypeEnum value : values) {
            // StringUtils.equals is null-safe, so a null code matches nothing and toEnum returns
            // null rather than throwing; unknown codes also give null.
            if (StringUtils.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }
}
