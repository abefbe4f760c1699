/*
 * Lists the checkout scenes, each with a string code, a display text and a separate numeric scene
 * code, and resolves a scene from its string code.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

/**
 * erp 结账场景枚举
 */
public enum PaymentSceneEnum {
    MEMBER_CHARGE("MEMBER_CHARGE", "会员储值", 1),
    CASHIER_SETTLE("CASHIER_SETTLE", "收银结账", 2),
    MEMBER_WRITE_OFF("MEMBER_WRITE_OFF", "销账还款", 4),
    COLLECT_DEPOSIT("COLLECT_DEPOSIT", "收取订金", 5),
 ;

    private String code;
    private String desc;
    /**
     * This is independent of the ordinal. MEMBER_WRITE_OFF has ordinal 2 but sceneCode 4, so
     * persist or compare this field, not ordinal().
     */
    private Integer sceneCode;

    public static PaymentSceneEnum of(String sceneType) {
        for (PaymentSceneEnum sceneEnum : PaymentSceneEnum.values()) {
            // A null or unknown sceneType matches no code, so of returns null.
            if (sceneEnum.getCode().equals(sceneType)) {
                return sceneEnum;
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

    public Integer getSceneCode() {
        return sceneCode;
    }

    PaymentSceneEnum(String code, String desc,Integer sceneCode) {
        this.code = code;
        this.desc = desc;
        this.sceneCode = sceneCode;
    }
}
