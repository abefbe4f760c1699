/*
 * Two-level banquet type classification with the stored codes FIRST and SECOND. The static
 * predicates test a raw code string against one level, and getByCode turns a code back into a
 * constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BanquetTypeEnum implements BaseEnum<String> {

    FIRST("FIRST", "一级类型"),
    SECOND("SECOND", "二级类型");

    private final String code;
    private final String desc;

    BanquetTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Comparing from the constant's side makes a null argument return false instead of throwing;
     * isSecondLevel works the same way.
     */
    public static boolean isFirstLevel(String banquetType) {
        return FIRST.code.equals(banquetType);
    }

    public static boolean isSecondLevel(String banquetType) {
        return SECOND.code.equals(banquetType);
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
     * Returns null for a null or unmatched code. Matching is case-sensitive, so "first" is not
     * found.
     */
    public static BanquetTypeEnum getByCode(String code) {
        BanquetTypeEnum[] values = BanquetTypeEnum.values();
        for (BanquetTypeEnum itemType : values) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
}
