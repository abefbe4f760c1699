/*
 * Maps the integer orientation codes 0, 1 and 2 of a screen template to constants with Chinese
 * descriptions, plus a linear lookup from code back to constant.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

public enum TemplateOrientationEnum {
    SELF_ADAPTIVE(0, "自适应"),
    LANDSCAPE(1, "横屏"),
    PORTRAIT(2, "竖屏"),

    ;

    private final Integer code;
    private final String desc;

    private TemplateOrientationEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares by value with equals, so a null or unknown code such as 5 matches no constant and
     * yields null.
     */
    public static TemplateOrientationEnum getByCode(Integer code) {
        for (TemplateOrientationEnum dataIfEnum : TemplateOrientationEnum.values()) {
            if (dataIfEnum.getCode().equals(code)) {
                return dataIfEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
