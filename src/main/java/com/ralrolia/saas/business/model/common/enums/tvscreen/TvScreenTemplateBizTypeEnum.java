/*
 * Maps string business-type codes to constants with Chinese descriptions of each screen template
 * kind. Each code is spelled exactly like its constant's name.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

/**
 * 屏幕模板业务类型枚举
 */
public enum TvScreenTemplateBizTypeEnum {
    CDS("CDS", "取餐叫号屏模板"),
    E_MENU("E_MENU", "电子菜单屏模板"),
    SECONDARY_SCREEN("SECONDARY_SCREEN", "副屏配置模板"),
    DINNER_QUEUE("DINNER_QUEUE", "正餐排队屏模板"),


    ;

    private final String code;
    private final String desc;

    private TvScreenTemplateBizTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive through String.equals. "E_MENU" yields E_MENU, while
     * "cds" or null falls through and returns null.
     */
    public static TvScreenTemplateBizTypeEnum getByCode(String code) {
        for (TvScreenTemplateBizTypeEnum dataIfEnum : TvScreenTemplateBizTypeEnum.values()) {
            if (dataIfEnum.getCode().equals(code)) {
                return dataIfEnum;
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
