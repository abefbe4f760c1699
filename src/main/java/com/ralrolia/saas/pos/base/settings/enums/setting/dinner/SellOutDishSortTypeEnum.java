/*
 * Two options for where a sold-out dish sits in its category listing: it keeps its original
 * position or moves to the end of the category. getByCode maps a code string back to the constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.dinner;

public enum SellOutDishSortTypeEnum {
    KEEP_ORIGIN("KEEP_ORIGIN", "保持原位置"),
    LAST_OF_CATEGORY("LAST_OF_CATEGORY", "放置在菜品分类最后");


    private final String code;
    private final String desc;

    SellOutDishSortTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Scans values() in declaration order, and any null or unrecognised code returns null rather
     * than throwing.
     */
    public static SellOutDishSortTypeEnum getByCode(String code){
        for(SellOutDishSortTypeEnum value : SellOutDishSortTypeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }

        return null;
    }

}
