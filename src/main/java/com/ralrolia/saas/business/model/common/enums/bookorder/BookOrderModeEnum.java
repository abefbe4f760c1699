/*
 * Two booking modes, ordinary and banquet. The deprecated BookOrderTypeEnum uses them to group its
 * types, and getByCode resolves a stored code.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BookOrderModeEnum implements BaseEnum<String> {

    COMMON("COMMON", "普通预订"),
    BANQUET("BANQUET", "宴会预订");

    private final String code;
    private final String desc;

    BookOrderModeEnum(String code, String desc) {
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
     * A null or unmatched code gives null rather than an exception.
     */
    public static BookOrderModeEnum getByCode(String code) {
        BookOrderModeEnum[] values = BookOrderModeEnum.values();
        for (BookOrderModeEnum itemType : values) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
}
