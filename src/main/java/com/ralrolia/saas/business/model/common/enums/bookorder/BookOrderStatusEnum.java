/*
 * Four states of a booking order: not arrived, arrived, canceled and overdue. getByCode resolves a
 * stored code to one of them.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BookOrderStatusEnum implements BaseEnum<String> {

    NOT_ARRIVED("NOT_ARRIVED", "未到店"),
    ARRIVED("ARRIVED", "已到店"),
    CANCELED("CANCELED", "已取消"),
    OVERDUE("OVERDUE", "已逾期"),
    ;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    private final String code;
    private final String desc;

    BookOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Uses an exact, case-sensitive match. A null or unknown status returns null rather than any
     * default such as NOT_ARRIVED, so callers must check for it.
     */
    public static BookOrderStatusEnum getByCode(String code) {
        BookOrderStatusEnum[] values = BookOrderStatusEnum.values();
        for (BookOrderStatusEnum value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
