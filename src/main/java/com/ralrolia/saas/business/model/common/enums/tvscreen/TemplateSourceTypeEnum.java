/*
 * Maps integer template source codes 1 to 3 to constants with Chinese descriptions, and getByCode
 * scans values() in declaration order to find one.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

public enum TemplateSourceTypeEnum {
    SYSTEM(1, "系统内置模板"),
    CUSTOMIZATION(2, "用户自定义模板"),
    THIRD_PARTY(3, "第三方来源"),

    ;

    private final Integer code;
    private final String desc;

    private TemplateSourceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null rather than throwing for a null or unmatched code such as 0, so callers must
     * null-check the result.
     */
    public static TemplateSourceTypeEnum getByCode(Integer code) {
        for (TemplateSourceTypeEnum dataIfEnum : TemplateSourceTypeEnum.values()) {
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
