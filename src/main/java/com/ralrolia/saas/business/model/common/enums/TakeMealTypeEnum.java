/*
 * Lists how a customer picks up a meal: by serial number, number plate or table. Both fields are
 * final, and a lookup goes from code string to constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum TakeMealTypeEnum implements BaseEnum<String> {

    SERIAL_NUMBER("SERIAL_NUMBER", "取餐号取餐"),
    NUMBER_PLATE("NUMBER_PLATE", "号牌取餐"),
    TABLE("TABLE", "桌台号取餐");

    private final String code;
    private final String desc;

    TakeMealTypeEnum(String code, String desc) {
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
     * Returns null for null or unmatched codes; for example "TABLE" gives TABLE and "table" gives
     * null.
     */
    public static TakeMealTypeEnum getByCode(String code){
        TakeMealTypeEnum[] values = values();
        for (TakeMealTypeEnum value : values) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
