/*
 * Channels a booking order can come from. Each constant has a symbolic code used by code() and
 * getByCode, a separate numeric-string value from getValue(), and a Chinese label.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BookOrderSourceEnum implements BaseEnum<String> {

    POS("POS", "10", "POS预订"),
    KM("KM", "20", "点餐宝预订"),
    OPEN("OPEN", "30", "开放平台预订");

    private final String code;
    private final String value;
    private final String desc;

    BookOrderSourceEnum(String code, String value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Returns "10", "20" or "30", which is a different string from code().
     */
    public String getValue() {
        return value;
    }

    /**
     * Matches only the symbolic code, never the numeric value. getByCode("KM") returns KM, but
     * getByCode("20") returns null.
     */
    public static BookOrderSourceEnum getByCode(String code) {
        BookOrderSourceEnum[] values = BookOrderSourceEnum.values();
        for (BookOrderSourceEnum value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
