/*
 * Two ways a booking time is given, a specific time point or a meal period. getByCode turns a
 * stored code into a constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BookTimeTypeEnum implements BaseEnum<String> {

    DINNER_TIME("DINNER_TIME", "时间点预定"),
    PERIOD_TIME("PERIOD_TIME", "餐段预定");

    private final String code;
    private final String desc;

    BookTimeTypeEnum(String code, String desc) {
        this.code = code;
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
     * A null or unknown code returns null. The match is exact and case-sensitive.
     */
    public static BookTimeTypeEnum getByCode(String code) {
        BookTimeTypeEnum[] values = BookTimeTypeEnum.values();
        for (BookTimeTypeEnum itemType : values) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
}
