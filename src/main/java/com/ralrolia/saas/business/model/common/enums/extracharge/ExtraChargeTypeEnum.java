/*
 * Lists the extra-charge types, service charge, private room fee and takeaway service charge, as
 * string codes with Chinese labels, with lookups from code to constant and from code straight to
 * its label.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

/**
 * 服务费类型枚举
 *
 */
public enum ExtraChargeTypeEnum {
    /**
     * 服务费
     */
    SERVICE_CHARGE("SERVICE_CHARGE", "服务费"),

    /**
     * 包间费
     */
    BJF("BJF", "包间费"),

    /**
     * 外卖服务费
     */
    TAKE_OUT_CHARGE("TAKE_OUT_CHARGE", "外卖服务费");

    private String code;
    private String desc;

    public static ExtraChargeTypeEnum getByCode(String code) {
        ExtraChargeTypeEnum[] values = ExtraChargeTypeEnum.values();
        for (ExtraChargeTypeEnum anEnum : values) {
            if(anEnum.code.equals(code)) {
                return anEnum;
            }
        }
        return null;
    }

    public static String getDescOfCode(String code) {
        ExtraChargeTypeEnum byCode = ExtraChargeTypeEnum.getByCode(code);
        // Builds on getByCode, so "BJF" gives "包间费" while an unknown or null code gives null
        // instead of throwing.
        return byCode != null ? byCode.getDesc() : null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ExtraChargeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
