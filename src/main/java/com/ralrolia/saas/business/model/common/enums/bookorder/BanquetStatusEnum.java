/*
 * Two-state enable/disable flag for banquet records. Each constant carries a stored string code
 * and a Chinese display label, returned by code() and desc(), and getByCode maps a stored code
 * back to a constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BanquetStatusEnum implements BaseEnum<String> {

    ENABLE("ENABLE", "启用"),
    DISABLE("DISABLE", "停用");

    private final String code;
    private final String desc;

    BanquetStatusEnum(String code, String desc) {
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
     * Does a linear, case-sensitive scan. A null or unmatched code such as "enable" returns null,
     * so callers must handle a missing result.
     */
    public static BanquetStatusEnum getByCode(String code) {
        BanquetStatusEnum[] values = BanquetStatusEnum.values();
        for (BanquetStatusEnum itemType : values) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
}
