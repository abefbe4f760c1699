/*
 * Defines the two display orders for meal-pickup orders, ascending or descending by order creation
 * time. Each order carries a string code and a label, and getByCode maps a persisted code back to
 * the constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CallTakeMealOrderDisplaySortEnum implements BaseEnum<String>{
    ORDER_CREATE_TIME_ASC("ORDER_CREATE_TIME_ASC", "时间正序"),
    ORDER_CREATE_TIME_DESC("ORDER_CREATE_TIME_DESC","时间倒序")
    ;
    private String code;
    private String desc;
    CallTakeMealOrderDisplaySortEnum(String code, String desc) {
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
     * Compares codes exactly, so "ORDER_CREATE_TIME_DESC" gives ORDER_CREATE_TIME_DESC while
     * "order_create_time_desc" or null gives null. Callers that need a default order have to
     * supply it themselves.
     */
    public static CallTakeMealOrderDisplaySortEnum getByCode(String code){
        if (code == null) {
            return null;
        }
        for(CallTakeMealOrderDisplaySortEnum sortEnum: CallTakeMealOrderDisplaySortEnum.values()){
            if (sortEnum.code().equals(code)){
                return sortEnum;
            }
        }
        return null;
    }
}
