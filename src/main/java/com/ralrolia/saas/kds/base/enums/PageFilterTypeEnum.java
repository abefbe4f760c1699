/*
 * Order channel filters for a page (dine-in, take-out, take-away, packaged), each with a code and
 * a label.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PageFilterTypeEnum {

    // 堂食
    FOR_HERE("FOR_HERE", "堂食"),

    // 外卖
    TAKE_OUT("TAKE_OUT", "外卖"),

    // 外带
    OUT_DINNER("OUT_DINNER", "外带"),


    // 打包
    PACKAGE("PACKAGE", "打包"),
    ;

    private String code;


    private String desc;

    PageFilterTypeEnum(String code, String desc) {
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
     * Returns the constant whose code matches, or null when none does, so callers must handle null
     * for an unrecognised filter.
     */
    public static PageFilterTypeEnum getEnumByCode(String code) {
        for (PageFilterTypeEnum typeEnum : values()) {
            if (StringUtil.equals(typeEnum.getCode(), code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
