/*
 * Maps the deleted mark to the integer sent on fulfil records: 0 for a kept record, 1 for a
 * deleted one.
 */
package com.ralrolia.saas.fulfill.common.enums;

/**
 * Deleted mark of fulfil records sent to the fulfil service.
 */
public enum DeletedEnum {
    UN_DELETED(0, "未删除"),
    DELETED(1, "已删除");

    /**
     * Boxed Integer, so compare it with equals rather than ==.
     */
    private final Integer value;
    private final String desc;

    DeletedEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
