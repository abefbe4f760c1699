/*
 * Fuzzy or precise search modes, with a lookup from code to constant that returns null instead of
 * throwing.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 搜索方式.
 */
public enum SearchTypeEnum {
    FUZZY("FUZZY", "模糊搜索"),
    PRECISE("PRECISE", "精确搜索");

    private final String code;
    private final String desc;

    SearchTypeEnum(String code, String desc) {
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
     * Blank or unknown code returns null.
     */
    public static SearchTypeEnum getEnumByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        // Linear, case-sensitive scan: "FUZZY" matches, while "fuzzy" or any unknown code falls
        // through to null, so callers must handle null.
        for (SearchTypeEnum e : SearchTypeEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
