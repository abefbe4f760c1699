/*
 * Defines the two print modes a station can use, each pairing a code string with a Chinese
 * description, and maps a stored code back to its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums.station;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PrintModeEnum {
    DEFAULT("DEFAULT", "始终打印"),
    DISH_CHANGE("DISH_CHANGE", "菜品所属桌台信息改变后打印"),
    ;

    private String code;
    private String desc;

    PrintModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans the constants by code. Each code is spelled like its constant name, so
     * toEnum("DISH_CHANGE") returns DISH_CHANGE, while an empty or unknown code gives null instead
     * of an exception.
     */
    public static PrintModeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) return null;
        for (PrintModeEnum value : PrintModeEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
