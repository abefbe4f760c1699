/*
 * Holds the stock figures for one meal period of a dish: id, name, start and end time, and the
 * total and remaining amounts, all as unchecked mutable text. Instances are the elements of the
 * meal-period list in KdsDishStockDTO.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

/**
 * 安全售罄-餐段库存信息
 */
public class MealPeriodStockDTO {
    //餐段id
    private String mealPeriodId;
    //餐段名称
    private String mealPeriodName;
    //餐段起始时间
    private String mealPeriodStartTime;
    //餐段结束时间
    private String mealPeriodEndTime;
    //菜品餐段总量(小数)
    private String mealPeriodTotalDecimal;
    //菜品餐段总量剩余(小数)
    private String mealPeriodResidualDecimal;

    public String getMealPeriodId() {
        return mealPeriodId;
    }

    public void setMealPeriodId(String mealPeriodId) {
        this.mealPeriodId = mealPeriodId;
    }

    public String getMealPeriodName() {
        return mealPeriodName;
    }

    public void setMealPeriodName(String mealPeriodName) {
        this.mealPeriodName = mealPeriodName;
    }

    /**
     * Start and end times are free text, so nothing here checks their format or that the start
     * comes before the end.
     */
    public String getMealPeriodStartTime() {
        return mealPeriodStartTime;
    }

    public void setMealPeriodStartTime(String mealPeriodStartTime) {
        this.mealPeriodStartTime = mealPeriodStartTime;
    }

    public String getMealPeriodEndTime() {
        return mealPeriodEndTime;
    }

    public void setMealPeriodEndTime(String mealPeriodEndTime) {
        this.mealPeriodEndTime = mealPeriodEndTime;
    }

    public String getMealPeriodTotalDecimal() {
        return mealPeriodTotalDecimal;
    }

    public void setMealPeriodTotalDecimal(String mealPeriodTotalDecimal) {
        this.mealPeriodTotalDecimal = mealPeriodTotalDecimal;
    }

    /**
     * No check keeps the remaining amount at or below the period total; both values are unparsed
     * text.
     */
    public String getMealPeriodResidualDecimal() {
        return mealPeriodResidualDecimal;
    }

    public void setMealPeriodResidualDecimal(String mealPeriodResidualDecimal) {
        this.mealPeriodResidualDecimal = mealPeriodResidualDecimal;
    }
}
