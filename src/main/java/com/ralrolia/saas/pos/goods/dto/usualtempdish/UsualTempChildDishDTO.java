/*
 * Carries one child dish line inside a temporary dish: the dish and SKU ids, a display name and
 * two decimal quantities, with accessors and a readable toString.
 */
package com.ralrolia.saas.pos.goods.dto.usualtempdish;

import java.math.BigDecimal;

public class UsualTempChildDishDTO {

    private String dishId;

    private String skuId;

    private String dishName;

    /**
     * BigDecimal rather than an integer type, so quantities such as 0.5 can be carried.
     */
    private BigDecimal dishNum;

    /**
     * A second decimal quantity held apart from dishNum; nothing here derives one from the other.
     */
    private BigDecimal orderUnitNum;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getDishNum() {
        return dishNum;
    }

    public void setDishNum(BigDecimal dishNum) {
        this.dishNum = dishNum;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    @Override
    public String toString() {
        // Wraps the string fields in single quotes and prints the decimals bare, so an unset field
        // shows as null, for example dishId='null'.
        return "UsualTempChildDishDTO{" +
                "dishId='" + dishId + '\'' +
                ", skuId='" + skuId + '\'' +
                ", dishName='" + dishName + '\'' +
                ", dishNum=" + dishNum +
                ", orderUnitNum=" + orderUnitNum +
                '}';
    }
}
