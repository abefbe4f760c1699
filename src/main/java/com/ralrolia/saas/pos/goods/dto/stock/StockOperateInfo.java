/*
 * Holds the working numbers for a stock operation: total, remaining and today's remaining stock as
 * BigDecimal, plus an oversold value and meal-period stock models. It repeats the matching
 * DishStockDTO fields in numeric form, so arithmetic needs no string parsing. Only plain getters
 * and setters are present, and none of them validates values.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;

import java.math.BigDecimal;
import java.util.List;

public class StockOperateInfo {
    private BigDecimal dishStockTotalDecimal;
    private BigDecimal dishStockDecimal;
    private BigDecimal todayResidualDecimal;
    /**
     * Unlike the three quantities above, the oversold value stays a String, as in DishStockDTO.
     */
    private String dishStockOversold;
    /**
     * Holds MealPeriodStockModel objects from the model package, not the string-only
     * MealPeriodStockDTO.
     */
    private List<MealPeriodStockModel> mealPeriodStockList;

    public BigDecimal getDishStockTotalDecimal() {
        return dishStockTotalDecimal;
    }

    public void setDishStockTotalDecimal(BigDecimal dishStockTotalDecimal) {
        this.dishStockTotalDecimal = dishStockTotalDecimal;
    }

    public BigDecimal getDishStockDecimal() {
        return dishStockDecimal;
    }

    public void setDishStockDecimal(BigDecimal dishStockDecimal) {
        this.dishStockDecimal = dishStockDecimal;
    }

    public BigDecimal getTodayResidualDecimal() {
        return todayResidualDecimal;
    }

    public void setTodayResidualDecimal(BigDecimal todayResidualDecimal) {
        this.todayResidualDecimal = todayResidualDecimal;
    }

    public String getDishStockOversold() {
        return dishStockOversold;
    }

    public void setDishStockOversold(String dishStockOversold) {
        this.dishStockOversold = dishStockOversold;
    }

    public List<MealPeriodStockModel> getMealPeriodStockList() {
        return mealPeriodStockList;
    }

    public void setMealPeriodStockList(List<MealPeriodStockModel> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }
}
