/*
 * Lists how dish information on dish and order cards is split into lines: every part on its own
 * line, all merged, or only the remark on a separate line.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * (菜品卡及订单卡)菜品信息拆行展示
 */
public enum DishInfoDIvideDisplayEnum {

    ALL_DIVIDE("allDivide", "全部拆行"),

    ALL_MERGE("allMerge", "全部合并"),

    REMARK_ALONE("remarkAlone", "备注单独一行"),
    ;

    private final String code;

    private final String desc;

    public static DishInfoDIvideDisplayEnum getByCode(String code) {
        for (DishInfoDIvideDisplayEnum e : DishInfoDIvideDisplayEnum.values()) {
            // Codes are camel case; getByCode returns null for anything else, e.g. "remark_alone".
            if (e.getCode().equals(code)) {
                return e;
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

    DishInfoDIvideDisplayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
