/*
 * Lists the scenes of the order integrity check; the single constant pairs a string code, equal to
 * its constant name, with a description.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

/**
 * 订单完整性校验场景
 */
public enum OrderIntegrityValidateSceneEnum {
    QR_PUSH_ORDER("QR_PUSH_ORDER", "扫码点餐主订单推送");

    /**
     * Same text as name(), so a lookup by code finds the constant valueOf would.
     */
    private final String code;

    private final String desc;

    OrderIntegrityValidateSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
