/*
 * Lists per-item cart operations in on/off pairs (packing, wait-call and expediting, each with its
 * cancelling counterpart) and maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 操作枚举
 */
public enum CartItemOperateEnum {
    /**
     * 打包
     */
    SINGLE_PACK("SINGLE_PACK", "打包"),
    /**
     * 取消打包
     */
    CANCELED_SINGLE_PACK("CANCELED_SINGLE_PACK", "取消打包"),

    /**
     * 等叫
     */
    WAIT_CALL("WAIT_CALL", "等叫"),

    /**
     * 取消等叫
     */
    CANCELED_WAIT_CALL("CANCELED_WAIT_CALL", "取消等叫"),

    /**
     * 加急
     */
    EXPEDITED("EXPEDITED", "加急"),

    /**
     * 取消加急
     */
    CANCELED_EXPEDITED("CANCELED_EXPEDITED", "取消加急");


    private String code;
    /**
     * Display text for the operation; this enum calls it message where several sibling enums call
     * it desc.
     */
    private String message;

    CartItemOperateEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }


    /**
     * Returns null rather than throwing for a blank or unknown code, so callers must null-check;
     * constants are compared in declaration order with StringUtil.equals, e.g. "WAIT_CALL" yields
     * WAIT_CALL.
     */
    public static CartItemOperateEnum toEnum(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (CartItemOperateEnum value : CartItemOperateEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }


    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
