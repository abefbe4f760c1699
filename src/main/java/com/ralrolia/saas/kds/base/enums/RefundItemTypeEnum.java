/*
 * Kinds of dish refund: the whole dish, an add-on only, or a joined dish only.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 退菜类型
 */
public enum RefundItemTypeEnum {

    REFUND_DISH("REFUND_DISH", "退菜"),
    REFUND_SIDE("REFUND_SIDE", "退加料"),
    REFUND_JOIN_ITEM("REFUND_JOIN_ITEM", "仅退拼菜"),
    ;



    private String code;

    private String desc;

    RefundItemTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Input that StringUtil.isEmpty rejects returns null before the search, and an unmatched code
     * also returns null. The loop reads the private code field directly, which the enum's own
     * static method may do.
     */
    public static RefundItemTypeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (RefundItemTypeEnum value : RefundItemTypeEnum.values()) {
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
