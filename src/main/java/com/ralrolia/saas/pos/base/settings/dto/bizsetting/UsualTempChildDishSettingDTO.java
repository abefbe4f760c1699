/*
 * Describes one child dish within a saved temporary combo: dish and SKU identifiers, a display
 * name and two decimal quantities. Accessors store and return values exactly as given, with no
 * validation or copying, so any field may be null. Instances appear as elements of
 * UsualTempComboSettingDTO's childDishInfo list.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.math.BigDecimal;

public class UsualTempChildDishSettingDTO {

    private String dishId;

    private String skuId;

    /**
     * BigDecimal lets the quantity carry fractional amounts without binary rounding.
     */
    private BigDecimal dishNum;

    private String dishName;

    /**
     * A second decimal quantity kept separate from dishNum; nothing here relates the two values.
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

    /**
     * String fields are printed inside single quotes and the decimals are printed bare, which
     * keeps a null name distinguishable from the text null.
     */
    @Override
    public String toString() {
        return "UsualTempChildDishSettingDTO{" +
                "dishId='" + dishId + '\'' +
                ", skuId='" + skuId + '\'' +
                ", dishNum=" + dishNum +
                ", dishName='" + dishName + '\'' +
                ", orderUnitNum=" + orderUnitNum +
                '}';
    }
}
