/*
 * Holds one meal period's stock for a dish: id, name, start and end times, total and remaining
 * quantity. Every value is a plain String with a bare getter and setter, and nothing is parsed or
 * checked. Instances sit in DishStockDTO's meal-period list.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

/**
 * 餐段库存
 *
 */
public class MealPeriodStockDTO {

    /**
     * 餐段ID
     */
    private String mealPeriodId;

    /**
     * 餐段名称
     */
    private String mealPeriodName;

    /**
     * 餐段开始时间
     */
    private String mealPeriodStartTime;

    /**
     * 餐段结束时间
     */
    private String mealPeriodEndTime;

    /**
     * 餐段总数量
     */
    private String mealPeriodTotalDecimal;

    /**
     * 餐段剩余数量
     */
    private String mealPeriodResidualDecimal;

    /**
     * Returns whatever was last set, or null if the field was never set. No default is supplied.
     */
    public String getMealPeriodId() {
        return mealPeriodId;
    }

    public String getMealPeriodName() {
        return mealPeriodName;
    }

    /**
     * Start and end times are kept as text in whatever format the caller supplied. Nothing here
     * checks that the start comes before the end.
     */
    public String getMealPeriodStartTime() {
        return mealPeriodStartTime;
    }

    public String getMealPeriodEndTime() {
        return mealPeriodEndTime;
    }

    public String getMealPeriodTotalDecimal() {
        return mealPeriodTotalDecimal;
    }

    public String getMealPeriodResidualDecimal() {
        return mealPeriodResidualDecimal;
    }

    public void setMealPeriodId(String mealPeriodId) {
        this.mealPeriodId = mealPeriodId;
    }

    public void setMealPeriodName(String mealPeriodName) {
        this.mealPeriodName = mealPeriodName;
    }

    public void setMealPeriodStartTime(String mealPeriodStartTime) {
        this.mealPeriodStartTime = mealPeriodStartTime;
    }

    public void setMealPeriodEndTime(String mealPeriodEndTime) {
        this.mealPeriodEndTime = mealPeriodEndTime;
    }

    /**
     * Total and remaining counts are strings with no numeric check. A caller that needs a number
     * must parse them and handle null or text that is not a number.
     */
    public void setMealPeriodTotalDecimal(String mealPeriodTotalDecimal) {
        this.mealPeriodTotalDecimal = mealPeriodTotalDecimal;
    }

    public void setMealPeriodResidualDecimal(String mealPeriodResidualDecimal) {
        this.mealPeriodResidualDecimal = mealPeriodResidualDecimal;
    }
}
