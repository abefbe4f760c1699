/*
 * Describes the stock state of one cooking method linked to a dish stock record, with the names of
 * the dishes it applies to. Every field except customCode carries @OpenField. sellOutFlag starts
 * as the code of YesOrNoEnum.N, so a new instance reads as not sold out until set; the other
 * fields start null.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;

import java.util.List;

/**
 * 做法库存实体类
 */
public class CookingMethodStockDTO {

    /**
     * 菜品库存ID
     */
    @OpenField
    private String dishStockId;

    /**
     * 做法ID
     */
    @OpenField
    private String cookingMethodId;

    /**
     * 做法名称
     */
    @OpenField
    private String cookingMethodName;

    /**
     * 自定义编码
     */
    private String customCode;

    /**
     * 是否沽清
     */
    @OpenField
    private String sellOutFlag = YesOrNoEnum.N.getCode();

    /**
     * 菜品名称列表
     */
    @OpenField
    private List<String> dishNameList;

    public String getDishStockId() {
        return dishStockId;
    }

    public void setDishStockId(String dishStockId) {
        this.dishStockId = dishStockId;
    }

    public String getCookingMethodId() {
        return cookingMethodId;
    }

    public void setCookingMethodId(String cookingMethodId) {
        this.cookingMethodId = cookingMethodId;
    }

    public String getCookingMethodName() {
        return cookingMethodName;
    }

    public void setCookingMethodName(String cookingMethodName) {
        this.cookingMethodName = cookingMethodName;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
    }

    /**
     * Overwrites the N default with any string, null included; nothing here checks the value
     * against YesOrNoEnum codes.
     */
    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }


    public List<String> getDishNameList() {
        return dishNameList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getDishNameList.
     */
    public void setDishNameList(List<String> dishNameList) {
        this.dishNameList = dishNameList;
    }

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    @Override
    public String toString() {
        // Includes customCode and prints dishNameList with the list's own toString.
        return "CookingMethodStockDTO(dishStockId=" + this.getDishStockId() + ", cookingMethodId=" + this.getCookingMethodId() + ", cookingMethodName=" + this.getCookingMethodName() + ", customCode=" + this.getCustomCode() + ", sellOutFlag=" + this.getSellOutFlag() + ", dishNameList=" + this.getDishNameList() + ")";
    }
}
