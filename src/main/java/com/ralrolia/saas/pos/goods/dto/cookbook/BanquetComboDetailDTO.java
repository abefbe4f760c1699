/*
 * One line of a banquet combo: a dish and sku with two quantity-and-unit pairs, dishNum with
 * unitName and orderUnitNum with orderUnitName. Fields are only stored and returned, and nothing
 * converts one quantity into the other.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;

public class BanquetComboDetailDTO {

    private String dishId;
    private String skuId;
    private String dishName;
    /**
     * BigDecimal, so fractional quantities keep exact decimal values. Null when unset.
     */
    private BigDecimal dishNum;
    private String unitName;
    /**
     * A flag held as a String. Nothing here ties it to which of the two quantity pairs is filled.
     */
    private String doubleUnitWeighDishFlag;
    /**
     * The second quantity, paired with orderUnitName. Setting it has no effect on dishNum.
     */
    private BigDecimal orderUnitNum;
    private String orderUnitName;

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

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public BigDecimal getDishNum() {
        return dishNum;
    }

    public void setDishNum(BigDecimal dishNum) {
        this.dishNum = dishNum;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public String getDoubleUnitWeighDishFlag() {
        return doubleUnitWeighDishFlag;
    }

    public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
        this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
    }
}
