/*
 * Enumerates the two ways pickup orders can be listed, by creation time ascending or descending,
 * each holding a string code and description exposed through BaseEnum. getByCode turns a stored
 * code back into its constant and returns null when the code is null or matches neither value, so
 * callers need their own default ordering.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.takemeal;

import com.ralrolia.saas.pos.base.settings.enums.setting.mustdish.BaseEnum;

/**
 * 叫取餐-订单展示排序方式
 */
public enum CallTakeMealOrderDisplaySortEnum implements BaseEnum<String> {
    ORDER_CREATE_TIME_ASC("ORDER_CREATE_TIME_ASC", "时间正序"),
    ORDER_CREATE_TIME_DESC("ORDER_CREATE_TIME_DESC", "时间倒序");

    private String code;
    private String desc;

    CallTakeMealOrderDisplaySortEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * 根据编码获取枚举信息
     *
     * @param code 编码值
     * @return 枚举信息
     */
    public static CallTakeMealOrderDisplaySortEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        // Exact, case-sensitive comparison: "ORDER_CREATE_TIME_DESC" maps to the descending
        // constant, and any other string falls through to null.
        for (CallTakeMealOrderDisplaySortEnum orderDisplaySortEnum : CallTakeMealOrderDisplaySortEnum.values()) {
            if (orderDisplaySortEnum.code.equals(code)) {
                return orderDisplaySortEnum;
            }
        }
        return null;
    }
}
