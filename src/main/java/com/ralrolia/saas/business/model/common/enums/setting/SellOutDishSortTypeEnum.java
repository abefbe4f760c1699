/*
 * Decides where a sold-out dish sits in listings, either kept in its original place or moved to
 * the end of its category, with codes exposed through BaseEnum's code() and desc().
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum SellOutDishSortTypeEnum implements BaseEnum<String> {
    KEEP_ORIGIN("KEEP_ORIGIN", "保持原位置"),
    LAST_OF_CATEGORY("LAST_OF_CATEGORY", "放置在菜品分类最后"),
    ;

    private final String code;
    private final String desc;

    SellOutDishSortTypeEnum(String code, String desc) {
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
     * For example, "LAST_OF_CATEGORY" returns LAST_OF_CATEGORY. A null or unknown code returns
     * null, so callers need their own default.
     */
    public static SellOutDishSortTypeEnum getByCode(String code) {
        for (SellOutDishSortTypeEnum value : SellOutDishSortTypeEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
