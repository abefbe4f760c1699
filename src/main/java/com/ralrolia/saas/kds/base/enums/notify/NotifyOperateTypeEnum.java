/*
 * Enumerates notification operation types, each pairing a code with a Chinese description, and
 * resolves a code string back to its constant by scanning all values.
 */
package com.ralrolia.saas.kds.base.enums.notify;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 通知操作类型
 */
public enum NotifyOperateTypeEnum {

    ORDER_INVALID("ORDER_INVALID", "订单作废"),

    URGING_DISH("URGING_DISH", "催菜"),

    DISH_URGENT("DISH_URGENT", "加急"),

    DISH_OUT_TIME("DISH_OUT_TIME", "超时"),

    DISH_LIMIT_TIME("DISH_LIMIT_TIME", "预警"),

    RESUME_DISH("RESUME_DISH", "起菜"),

    REFUND_DISH("REFUND_DISH", "退菜"),

    REFUND_ADD_SPICES("REFUND_ADD_SPICES", "退加料"),

    CANCEL_REFUND_DISH("CANCEL_REFUND_DISH", "取消退菜"),

    ORDER_NOTIFY("ORDER_NOTIFY", "整单通知"),

    DISH_NOTIFY("DISH_NOTIFY", "单品通知"),
    ;

    /**
     * These fields are not final, but they are set only in the constructor and nothing here
     * changes them.
     */
    private String code;
    private String desc;

    NotifyOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument. Codes are unique, so any match is the only one. An unknown code returns null, so
     * callers must check for null. For example, "REFUND_DISH" gives REFUND_DISH and "FOO" gives
     * null.
     */
    public static NotifyOperateTypeEnum getByCode(String code) {
        for (NotifyOperateTypeEnum value : NotifyOperateTypeEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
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
