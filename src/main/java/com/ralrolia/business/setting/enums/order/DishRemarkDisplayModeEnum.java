/*
 * Lists the two dish remark display modes and resolves a stored code to its constant.
 */
package com.ralrolia.business.setting.enums.order;

/**
 * 菜品备注显示模式
 */
public enum DishRemarkDisplayModeEnum {

    ALL_DISHREMARK("allDishRemark", "allDishRemark[全部备注]"),
    ONE_DISHREMARK("oneDishRemark", "oneDishRemark[菜品关联的备注]");

    private final String code;
    private final String desc;

    DishRemarkDisplayModeEnum(String code, String desc) {
        this.code = code;
        this.desc= desc;
    }

    public String getCode() {return code;}
    public String getDesc() {return desc;}

    /**
     * Matches on the camelCase code, not the constant name or description, so "allDishRemark"
     * returns ALL_DISHREMARK while "ALL_DISHREMARK" returns null; null also returns null.
     */
    public static DishRemarkDisplayModeEnum getByCode(String code){
        for(DishRemarkDisplayModeEnum value: DishRemarkDisplayModeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
