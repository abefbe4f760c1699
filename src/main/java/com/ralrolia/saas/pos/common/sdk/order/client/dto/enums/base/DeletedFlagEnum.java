/*
 * Deleted flag with int codes 0 and 1 and descriptions.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base;

/**
 * 删除标识
 */
public enum DeletedFlagEnum {
    NOT_DELETED(0, "未删除"),
    DELETED(1, "已删除");

    private final int code;

    private final String desc;

    DeletedFlagEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static boolean isDeleted(Integer deleted) {
        // Null counts as not deleted, and the Integer is unboxed only after the null check; any
        // value other than 1, such as 2, is also false.
        return deleted != null && deleted == DELETED.getCode();
    }
}
