/*
 * Describes the stock state of one dish specification for sold-out handling: identity, price,
 * stock quantities, sale limits and a list of per-meal-period stock entries. Every field is a
 * plain mutable value behind an unchecked setter and getter, so nothing keeps the quantities
 * consistent with each other or with the sold-out flag. Quantities are kept as decimal text, while
 * only the starting amount is a BigDecimal, so callers must parse the strings before comparing
 * them with it. QueryDishStockResultDTO wraps it as the result of a stock query.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import java.math.BigDecimal;
import java.util.List;

/**
 * 安全售罄-售罄菜品列表
 */
public class KdsDishStockDTO {

    /**
     * Identifies the stock record as a field distinct from the dish id below; neither is checked
     * for presence.
     */
    private String dishStockId;
    private String dishId;
    //菜品类型
    private String dishType;
    //规格
    private String dishSkuId;
    //规格名
    private String dishSkuName;
    //规格售价
    private String dishSkuPrice;
    //库存模式(数量/时限售卖)
    private String dishStockModel;
    //菜品总量(小数)
    private String dishStockTotalDecimal;
    //剩余售卖量(小数)
    private String dishStockDecimal;
    //菜品今日剩余量(小数)
    private String todayResidualDecimal;
    //菜品缺货总量(小数)
    private String dishStockOversold;
    //售罄状态（Y/N)
    private String sellOutFlag;
    //菜品规格单位(例如:份)
    private String unitName;
    //起售数量
    private BigDecimal startNumber;
    //称重标志
    private String weighFlag;
    //修改价格标志
    private String modifyPriceFlag;
    //售卖时限模式
    private String saleLimitMode;
    //双单位称重菜标志
    private String doubleUnitWeighDishFlag;
    //点餐单位
    private String orderUnitName;
    //餐段库存信息
    private List<MealPeriodStockDTO> mealPeriodStockList;


    public void setDishStockId(String dishStockId) {
        this.dishStockId = dishStockId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setDishSkuId(String dishSkuId) {
        this.dishSkuId = dishSkuId;
    }

    public void setDishSkuName(String dishSkuName) {
        this.dishSkuName = dishSkuName;
    }

    public void setDishSkuPrice(String dishSkuPrice) {
        this.dishSkuPrice = dishSkuPrice;
    }

    /**
     * Stores the mode text as given; no set of allowed values is enforced here.
     */
    public void setDishStockModel(String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    /**
     * Stores the text unparsed. Nothing here ties the total to the remaining, today-remaining or
     * oversold amounts, so those values may disagree.
     */
    public void setDishStockTotalDecimal(String dishStockTotalDecimal) {
        this.dishStockTotalDecimal = dishStockTotalDecimal;
    }

    public void setDishStockDecimal(String dishStockDecimal) {
        this.dishStockDecimal = dishStockDecimal;
    }

    public void setTodayResidualDecimal(String todayResidualDecimal) {
        this.todayResidualDecimal = todayResidualDecimal;
    }

    public void setDishStockOversold(String dishStockOversold) {
        this.dishStockOversold = dishStockOversold;
    }

    /**
     * The flag is stored on its own, and the shown code never derives it from the quantity fields.
     */
    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * The only numeric field held as a BigDecimal. It is stored as given, including null, with no
     * scale or sign check, so a caller comparing it with the string quantities must parse those
     * first.
     */
    public void setStartNumber(BigDecimal startNumber) {
        this.startNumber = startNumber;
    }

    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    public void setModifyPriceFlag(String modifyPriceFlag) {
        this.modifyPriceFlag = modifyPriceFlag;
    }

    public void setSaleLimitMode(String saleLimitMode) {
        this.saleLimitMode = saleLimitMode;
    }

    public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
        this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    /**
     * Keeps the caller's list reference rather than making a copy, so later changes to that list
     * show up here. Both null and empty are accepted.
     */
    public void setMealPeriodStockList(List<MealPeriodStockDTO> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }

    public String getDishStockId() {
        return this.dishStockId;
    }

    public String getDishId() {
        return this.dishId;
    }

    public String getDishType() {
        return this.dishType;
    }

    public String getDishSkuId() {
        return this.dishSkuId;
    }

    public String getDishSkuName() {
        return this.dishSkuName;
    }

    public String getDishSkuPrice() {
        return this.dishSkuPrice;
    }

    public String getDishStockModel() {
        return this.dishStockModel;
    }

    public String getDishStockTotalDecimal() {
        return this.dishStockTotalDecimal;
    }

    public String getDishStockDecimal() {
        return this.dishStockDecimal;
    }

    public String getTodayResidualDecimal() {
        return this.todayResidualDecimal;
    }

    public String getDishStockOversold() {
        return this.dishStockOversold;
    }

    public String getSellOutFlag() {
        return this.sellOutFlag;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public BigDecimal getStartNumber() {
        return this.startNumber;
    }

    public String getWeighFlag() {
        return this.weighFlag;
    }

    public String getModifyPriceFlag() {
        return this.modifyPriceFlag;
    }

    public String getSaleLimitMode() {
        return this.saleLimitMode;
    }

    public String getDoubleUnitWeighDishFlag() {
        return this.doubleUnitWeighDishFlag;
    }

    public String getOrderUnitName() {
        return this.orderUnitName;
    }

    /**
     * Returns the stored reference itself, so edits to the returned list change this object's
     * state. It is null if never set.
     */
    public List<MealPeriodStockDTO> getMealPeriodStockList() {
        return this.mealPeriodStockList;
    }

    /**
     * Builds the text from every getter in declaration order. The meal-period list prints through
     * MealPeriodStockDTO's toString, which that class does not override, so its entries show the
     * default class-and-hash form.
     */
    public String toString() {
        return "KdsDishStockDTO(dishStockId=" + this.getDishStockId() + ", dishId=" + this.getDishId() + ", dishType=" + this.getDishType() + ", dishSkuId=" + this.getDishSkuId() + ", dishSkuName=" + this.getDishSkuName() + ", dishSkuPrice=" + this.getDishSkuPrice() + ", dishStockModel=" + this.getDishStockModel() + ", dishStockTotalDecimal=" + this.getDishStockTotalDecimal() + ", dishStockDecimal=" + this.getDishStockDecimal() + ", todayResidualDecimal=" + this.getTodayResidualDecimal() + ", dishStockOversold=" + this.getDishStockOversold() + ", sellOutFlag=" + this.getSellOutFlag() + ", unitName=" + this.getUnitName() + ", startNumber=" + this.getStartNumber() + ", weighFlag=" + this.getWeighFlag() + ", modifyPriceFlag=" + this.getModifyPriceFlag() + ", saleLimitMode=" + this.getSaleLimitMode() + ", doubleUnitWeighDishFlag=" + this.getDoubleUnitWeighDishFlag() + ", orderUnitName=" + this.getOrderUnitName() + ", mealPeriodStockList=" + this.getMealPeriodStockList() + ")";
    }
}
