/*
 * Describes one child dish inside a combo that is kept as a usual or temporary dish: its dish and
 * SKU ids, name, count and per-portion quantity. Both amounts use BigDecimal, so fractional values
 * keep their exact decimal digits.
 */
package com.ralrolia.saas.pos.goods.model.usualtempdish;

import java.math.BigDecimal;

public class UsualTempChildDishModel {

    /**
     * 子菜品Id
     */
    private String dishId;

    /**
     * 子菜品skuId
     */
    private String skuId;

    /**
     * 子菜品名称
     */
    private String dishName;

    /**
     * 子菜品个数
     */
    private BigDecimal dishNum;

    /**
     * 菜品单份数量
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

    /**
     * The child's count within the combo, stored as given. The getter and setter do no scaling,
     * rounding or null check.
     */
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

    /**
     * The per-portion quantity is kept apart from dishNum, and this class never multiplies or
     * links the two. Any total has to be worked out by the caller.
     */
    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    /**
     * String fields print in quotes and the two BigDecimal amounts print unquoted. Any field never
     * set prints as null.
     */
    @Override
    public String toString() {
        return "UsualTempChildDishModel{" +
                "dishId='" + dishId + '\'' +
                ", skuId='" + skuId + '\'' +
                ", dishName='" + dishName + '\'' +
                ", dishNum=" + dishNum +
                ", orderUnitNum=" + orderUnitNum +
                '}';
    }
}
