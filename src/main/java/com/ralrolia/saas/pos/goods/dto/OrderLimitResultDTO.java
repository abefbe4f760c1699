/*
 * Reports one purchase item flagged by a limit check: its id, name and unit, the quantity to
 * order, the quantity in transit, the limit, the limit type and the excess. Every quantity is a
 * BigDecimal that is only stored; no field is derived inside the class. The caller sets
 * overLimitNum itself and keeps it in line with the other quantities.
 */
package com.ralrolia.saas.pos.goods.dto;

import java.math.BigDecimal;

public class OrderLimitResultDTO {

    /**
     * 物品Id
     */
    private String itemId;

    /**
     * 物品名称
     */
    private String itemName;

    /**
     * 需采购数
     */
    private BigDecimal needOrderNum;

    /**
     * 在途数
     */
    private BigDecimal orderedNum;

    /**
     * 采购限量
     */
    private BigDecimal orderLimitNum;

    /**
     * 超出限量类型
     */
    private String limitOrderType;

    /**
     * 超出的数量
     */
    private BigDecimal overLimitNum;

    /**
     * 单位
     */
    private String unitName;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public BigDecimal getNeedOrderNum() {
        return needOrderNum;
    }

    public void setNeedOrderNum(BigDecimal needOrderNum) {
        this.needOrderNum = needOrderNum;
    }

    public BigDecimal getOrderedNum() {
        return orderedNum;
    }

    public void setOrderedNum(BigDecimal orderedNum) {
        this.orderedNum = orderedNum;
    }

    /**
     * Null until set, so callers must check it before doing arithmetic with it.
     */
    public BigDecimal getOrderLimitNum() {
        return orderLimitNum;
    }

    public void setOrderLimitNum(BigDecimal orderLimitNum) {
        this.orderLimitNum = orderLimitNum;
    }

    /**
     * A free string; no set of allowed values is checked here.
     */
    public String getLimitOrderType() {
        return limitOrderType;
    }

    public void setLimitOrderType(String limitOrderType) {
        this.limitOrderType = limitOrderType;
    }

    /**
     * Returned as stored; BigDecimal keeps the caller's scale, so 2.0 and 2.00 differ under equals
     * but are equal under compareTo.
     */
    public BigDecimal getOverLimitNum() {
        return overLimitNum;
    }

    public void setOverLimitNum(BigDecimal overLimitNum) {
        this.overLimitNum = overLimitNum;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
