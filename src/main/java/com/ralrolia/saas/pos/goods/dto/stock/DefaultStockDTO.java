/*
 * Holds a default stock setup as text fields (stock mode, total and per-item limit, today's
 * remaining amount, oversell and limit-mode settings) plus a list of meal-period stock entries.
 * Value equality covers exactly these seven fields: equals compares them one by one with null-safe
 * checks, canEqual lets the other side refuse the match, and hashCode mixes the same seven fields
 * so that equal objects hash alike. Fields inherited from AbstractBaseDTO take no part in either
 * method, since neither calls the superclass.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

import java.util.List;

/**
 * 默认库存配置
 */
public class DefaultStockDTO extends AbstractBaseDTO {

    /**
     * 菜品库存模式
     */
    private String dishStockModel;
    /**
     * 菜品总限量
     */
    private String dishStockTotalDecimal;
    /**
     * 菜品限量
     */
    private String dishStockDecimal;
    /**
     * 今日剩余
     */
    private String todayResidualDecimal;
    /**
     * 是否允许超卖
     */
    private String dishStockOversold;
    /**
     * 限售模式
     */
    private String saleLimitMode;

    /**
     * 餐段库存列表
     */
    private List<MealPeriodStockDTO> mealPeriodStockList;

    public String getDishStockModel() {
        return dishStockModel;
    }

    public String getDishStockTotalDecimal() {
        return dishStockTotalDecimal;
    }

    public String getDishStockDecimal() {
        return dishStockDecimal;
    }

    public String getTodayResidualDecimal() {
        return todayResidualDecimal;
    }

    public String getDishStockOversold() {
        return dishStockOversold;
    }

    public String getSaleLimitMode() {
        return saleLimitMode;
    }

    public List<MealPeriodStockDTO> getMealPeriodStockList() {
        return mealPeriodStockList;
    }

    public void setDishStockModel(String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    /**
     * The limits and the remaining amount are kept as strings and nothing here parses them, so a
     * non-numeric value is stored without complaint.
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

    public void setSaleLimitMode(String saleLimitMode) {
        this.saleLimitMode = saleLimitMode;
    }

    /**
     * Stores the caller's list reference without copying; changing that list later also changes
     * what equals and hashCode return.
     */
    public void setMealPeriodStockList(List<MealPeriodStockDTO> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, skipping every field check.
        if (o == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof DefaultStockDTO)) {
            return false;
        }
        DefaultStockDTO other = (DefaultStockDTO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // refuses matches with a plain DefaultStockDTO in both directions and equality stays
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$dishStockModel = this.getDishStockModel();
        Object other$dishStockModel = other.getDishStockModel();
        // Each field check treats two nulls as equal and null against non-null as unequal; the
        // decimal fields compare as text, so "1.0" and "1.00" count as different.
        if (this$dishStockModel == null ? other$dishStockModel != null : !this$dishStockModel.equals(other$dishStockModel)) {
            return false;
        }
        Object this$dishStockTotalDecimal = this.getDishStockTotalDecimal();
        Object other$dishStockTotalDecimal = other.getDishStockTotalDecimal();
        if (this$dishStockTotalDecimal == null ? other$dishStockTotalDecimal != null : !this$dishStockTotalDecimal.equals(other$dishStockTotalDecimal)) {
            return false;
        }
        Object this$dishStockDecimal = this.getDishStockDecimal();
        Object other$dishStockDecimal = other.getDishStockDecimal();
        if (this$dishStockDecimal == null ? other$dishStockDecimal != null : !this$dishStockDecimal.equals(other$dishStockDecimal)) {
            return false;
        }
        Object this$todayResidualDecimal = this.getTodayResidualDecimal();
        Object other$todayResidualDecimal = other.getTodayResidualDecimal();
        if (this$todayResidualDecimal == null ? other$todayResidualDecimal != null : !this$todayResidualDecimal.equals(other$todayResidualDecimal)) {
            return false;
        }
        Object this$dishStockOversold = this.getDishStockOversold();
        Object other$dishStockOversold = other.getDishStockOversold();
        if (this$dishStockOversold == null ? other$dishStockOversold != null : !this$dishStockOversold.equals(other$dishStockOversold)) {
            return false;
        }
        Object this$saleLimitMode = this.getSaleLimitMode();
        Object other$saleLimitMode = other.getSaleLimitMode();
        if (this$saleLimitMode == null ? other$saleLimitMode != null : !this$saleLimitMode.equals(other$saleLimitMode)) {
            return false;
        }
        Object this$mealPeriodStockList = this.getMealPeriodStockList();
        Object other$mealPeriodStockList = other.getMealPeriodStockList();
        // List equality is element by element in order, using each element's equals; a null list
        // and an empty list are unequal.
        if (this$mealPeriodStockList == null ? other$mealPeriodStockList != null : !this$mealPeriodStockList.equals(other$mealPeriodStockList)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that overrides it narrows which
     * objects it will match.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DefaultStockDTO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $dishStockModel = this.getDishStockModel();
        // A null field adds the constant 43, and each step multiplies by 59 with int overflow
        // wrapping silently. With all fields null: 1*59+43 = 102, then 102*59+43 = 6061, and so on
        // through the seven fields.
        result = result * 59 + ($dishStockModel == null ? 43 : $dishStockModel.hashCode());
        Object $dishStockTotalDecimal = this.getDishStockTotalDecimal();
        result = result * 59 + ($dishStockTotalDecimal == null ? 43 : $dishStockTotalDecimal.hashCode());
        Object $dishStockDecimal = this.getDishStockDecimal();
        result = result * 59 + ($dishStockDecimal == null ? 43 : $dishStockDecimal.hashCode());
        Object $todayResidualDecimal = this.getTodayResidualDecimal();
        result = result * 59 + ($todayResidualDecimal == null ? 43 : $todayResidualDecimal.hashCode());
        Object $dishStockOversold = this.getDishStockOversold();
        result = result * 59 + ($dishStockOversold == null ? 43 : $dishStockOversold.hashCode());
        Object $saleLimitMode = this.getSaleLimitMode();
        result = result * 59 + ($saleLimitMode == null ? 43 : $saleLimitMode.hashCode());
        Object $mealPeriodStockList = this.getMealPeriodStockList();
        // Uses the same seven fields as equals, so equal objects always get the same hash;
        // changing a field after the object sits in a hash set or map changes its hash.
        result = result * 59 + ($mealPeriodStockList == null ? 43 : $mealPeriodStockList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the meal-period list with List's toString, which calls each element's toString.
        return "DefaultStockDTO(dishStockModel=" + this.getDishStockModel() + ", dishStockTotalDecimal=" + this.getDishStockTotalDecimal() + ", dishStockDecimal=" + this.getDishStockDecimal() + ", todayResidualDecimal=" + this.getTodayResidualDecimal() + ", dishStockOversold=" + this.getDishStockOversold() + ", saleLimitMode=" + this.getSaleLimitMode() + ", mealPeriodStockList=" + this.getMealPeriodStockList() + ")";
    }
}
