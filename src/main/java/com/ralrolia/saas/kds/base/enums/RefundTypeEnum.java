/*
 * Refund timing relative to passing a dish, plus add-on refunds, resolved from a code by toEnum.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum RefundTypeEnum {

    /**
     * 退菜类型
     */
    BEFORE_PASS("BEFORE_PASSED", "传菜前退菜"),
    AFTER_PASS("AFTER_PASSED", "传菜后退菜"),
    REFUND_SIDE("REFUND_SIDE", "退加料"),
    ;
    private String code;
    private String desc;

    RefundTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static RefundTypeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (RefundTypeEnum value : RefundTypeEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }
}
