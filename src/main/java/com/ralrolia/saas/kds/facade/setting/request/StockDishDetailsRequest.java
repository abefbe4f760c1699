/*
 * Carries stock settings to apply to one or more dish SKUs. These are a stock amount, its total
 * and today's remainder as BigDecimal, plus the sale-limit mode, the stock model, an oversell
 * switch and per-meal-period stock. Setters store values unchanged and getters return them. A
 * hand-written toString builds a log line from the getters.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.MealPeriodStockDTO;

import java.math.BigDecimal;
import java.util.List;

public class StockDishDetailsRequest extends BaseRequest {

    /**
     * 商品skuIds
     */
    private List<String> skuIds;
    /**
     * 商品库存
     */
    private BigDecimal dishStockDecimal;
    /**
     * 售卖数量限制模式
     */
    private String saleLimitMode;

    /**
     * 商品库存总量
     */
    private BigDecimal dishStockTotalDecimal;

    /**
     * 今日剩余
     */
    private BigDecimal todayResidualDecimal;

    /**
     * 商品库存类型
     */
    private String dishStockModel;
    /**
     * 是否允许超卖
     */
    private String dishStockOversold;
    /**
     * 餐段库存List
     */
    private List<MealPeriodStockDTO> mealPeriodStockList;

    /**
     * Keeps the caller's list by reference, so an empty list and null are stored as they are and
     * duplicate ids are not removed.
     */
    public void setSkuIds(List<String> skuIds) {
        this.skuIds = skuIds;
    }

    /**
     * BigDecimal keeps its scale, so 5 and 5.00 stay distinct values here and print differently.
     */
    public void setDishStockDecimal(BigDecimal dishStockDecimal) {
        this.dishStockDecimal = dishStockDecimal;
    }

    public void setSaleLimitMode(String saleLimitMode) {
        this.saleLimitMode = saleLimitMode;
    }

    public void setDishStockTotalDecimal(BigDecimal dishStockTotalDecimal) {
        this.dishStockTotalDecimal = dishStockTotalDecimal;
    }

    /**
     * No relation to dishStockTotalDecimal is checked, so a remainder larger than the total is
     * accepted.
     */
    public void setTodayResidualDecimal(BigDecimal todayResidualDecimal) {
        this.todayResidualDecimal = todayResidualDecimal;
    }

    public void setDishStockModel(String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    public void setDishStockOversold(String dishStockOversold) {
        this.dishStockOversold = dishStockOversold;
    }

    public void setMealPeriodStockList(List<MealPeriodStockDTO> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }

    public List<String> getSkuIds() {
        return skuIds;
    }

    public BigDecimal getDishStockDecimal() {
        return dishStockDecimal;
    }

    public String getSaleLimitMode() {
        return saleLimitMode;
    }

    public BigDecimal getDishStockTotalDecimal() {
        return dishStockTotalDecimal;
    }

    public BigDecimal getTodayResidualDecimal() {
        return todayResidualDecimal;
    }

    public String getDishStockModel() {
        return dishStockModel;
    }

    public String getDishStockOversold() {
        return dishStockOversold;
    }

    public List<MealPeriodStockDTO> getMealPeriodStockList() {
        return mealPeriodStockList;
    }

    /**
     * Unlike the Lombok-based requests, this output has no BaseRequest part and shows only the
     * eight fields below. For example, skuIds in an ArrayList of a and b, with every other field
     * null, gives StockDishDetailsRequest(skuIds=[a, b], dishStockDecimal=null, and so on),
     * because string concatenation prints null for empty references.
     */
    @Override
    public String toString() {
        // Each value is read through its getter, so a subclass that overrides a getter changes
        // what is printed.
        return "StockDishDetailsRequest(" +
                "skuIds=" + getSkuIds() +
                ", dishStockDecimal=" + getDishStockDecimal() +
                ", saleLimitMode=" + getSaleLimitMode() +
                ", dishStockTotalDecimal=" + getDishStockTotalDecimal() +
                ", todayResidualDecimal=" + getTodayResidualDecimal() +
                ", dishStockModel=" + getDishStockModel() +
                ", dishStockOversold=" + getDishStockOversold() +
                ", mealPeriodStockList=" + getMealPeriodStockList() +
                ")";
    }
}
