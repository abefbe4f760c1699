/*
 * Holds a dish's identifying and lookup fields (ID, name, short pinyin index, help code, merchant
 * code, alias) as plain mutable properties with getters, setters and a text form. Every field
 * carries @OpenField, and none is checked or defaulted, so each stays null until its setter is
 * called.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

/**
 * 以菜谱对应的菜品形式展示菜品信息
 */
public class SimpleCookbookDishDTO {
    /** 菜品ID */
    @OpenField
    private String dishId;
    /** 菜品名称 */
    @OpenField
    private String dishName;

    /** 菜品拼音简称 */
    @OpenField
    private String dishNameIndex;

    /** 菜品助记码 */
    @OpenField
    private String helpCode;

    /**
     * 商家自定义编码
     */
    @OpenField
    private String dishCode;

    /**
     * Another name for the dish, with no default, so it reads null until setAlias is called.
     */
    @OpenField
    private String alias;

    public String getDishCode() {
        return dishCode;
    }

    public void setDishCode(String dishCode) {
        this.dishCode = dishCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDishNameIndex() {
        return dishNameIndex;
    }

    public void setDishNameIndex(String dishNameIndex) {
        this.dishNameIndex = dishNameIndex;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    @Override
    public String toString() {
        // Lists all six fields through their getters in declaration order; a field that is null
        // prints as the text null.
        return "SimpleCookbookDishDTO(dishId=" + this.getDishId() + ", dishName=" + this.getDishName() + ", dishNameIndex=" + this.getDishNameIndex() + ", helpCode=" + this.getHelpCode() + ", dishCode=" + this.getDishCode() + ", alias=" + this.getAlias() + ")";
    }
}
