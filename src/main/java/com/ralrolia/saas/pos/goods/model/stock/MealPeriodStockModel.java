/*
 * Tracks one meal period's stock: an id, a name, daily start and end times as strings, total and
 * residual quantities, and a sell-out flag. belongsCurrentPeriod tests whether a time string falls
 * inside the period, including periods that cross midnight. addResidual and subtractResidual
 * change the residual only when one is already set. Equality and hashing use only the identifying
 * fields, so quantity changes never change a model's identity in sets or maps. copy builds a new
 * instance with the same field values.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.math.BigDecimal;
import java.util.Objects;

public class MealPeriodStockModel {

    private String mealPeriodId; //饭点id
    private String mealPeriodName; //饭点名称
    private String mealPeriodStartTime; // 起始时间 24-小时 08:00
    private String mealPeriodEndTime; //结束时间

    private BigDecimal mealPeriodTotalDecimal; //饭点总量

    private BigDecimal mealPeriodResidualDecimal; //饭点余量
    private String sellOutFlag;


    /**
     * Copies field by field; BigDecimal and String are immutable, and the residual methods replace
     * the value rather than mutate it, so later residual changes on one copy never reach the
     * other.
     */
    public MealPeriodStockModel copy() {
        MealPeriodStockModel mealPeriodStockModel = new MealPeriodStockModel();
        mealPeriodStockModel.setMealPeriodId(mealPeriodId);
        mealPeriodStockModel.setMealPeriodName(mealPeriodName);
        mealPeriodStockModel.setMealPeriodStartTime(mealPeriodStartTime);
        mealPeriodStockModel.setMealPeriodEndTime(mealPeriodEndTime);
        mealPeriodStockModel.setMealPeriodTotalDecimal(mealPeriodTotalDecimal);
        mealPeriodStockModel.setMealPeriodResidualDecimal(mealPeriodResidualDecimal);
        mealPeriodStockModel.setSellOutFlag(sellOutFlag);
        return mealPeriodStockModel;
    }

    /**
     * 是否属于当前饭点
     */
    public boolean belongsCurrentPeriod(String nowStr){
        //若结束时间大于开始时间，表示开始时间和结束时间在同一天
        if(mealPeriodStartTime.compareTo(mealPeriodEndTime) <= 0 ){
            // Same-day window, start inclusive and end exclusive: 11:00–14:00 accepts 11:00 and
            // 13:59 but not 14:00, and equal start and end match nothing. The comparison is
            // lexicographic, so all times must use the same zero-padded HH:mm form.
            return nowStr.compareTo(mealPeriodStartTime) >= 0 &&  nowStr.compareTo(mealPeriodEndTime) < 0;
        }else {
            // Window wraps past midnight: for 22:00–02:00, 23:30 passes the first test, 01:00
            // passes the second, and 12:00 fails both.
            return nowStr.compareTo(mealPeriodStartTime) >= 0 || nowStr.compareTo(mealPeriodEndTime) < 0;
        }
    }

    /**
     * A null residual means no tracked amount, so the call is ignored; a non-null residual with a
     * null quantity throws NullPointerException.
     */
    public void addResidual(BigDecimal quantity) {
        if (mealPeriodResidualDecimal != null) {
            this.mealPeriodResidualDecimal = this.mealPeriodResidualDecimal.add(quantity);
        }
    }

    /**
     * The result is not floored at zero, so the residual can go negative: 3 minus 5 leaves -2.
     */
    public void subtractResidual(BigDecimal quantity) {
        if (mealPeriodResidualDecimal != null) {
            this.mealPeriodResidualDecimal = this.mealPeriodResidualDecimal.subtract(quantity);
        }
    }

    /**
     * Total, residual and sell-out flag are left out, so two snapshots of the same period with
     * different quantities compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MealPeriodStockModel)) {
            return false;
        }
        MealPeriodStockModel that = (MealPeriodStockModel) o;
        return Objects.equals(mealPeriodId, that.mealPeriodId) &&
                Objects.equals(mealPeriodName, that.mealPeriodName) &&
                Objects.equals(mealPeriodStartTime, that.mealPeriodStartTime) &&
                Objects.equals(mealPeriodEndTime, that.mealPeriodEndTime);
    }

    /**
     * Hashes exactly the four fields that equals compares, so equal models always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mealPeriodId, mealPeriodName, mealPeriodStartTime, mealPeriodEndTime);
    }

    public MealPeriodStockModel() {
    }

    public String getMealPeriodId() {
        return mealPeriodId;
    }

    public String getMealPeriodName() {
        return mealPeriodName;
    }

    public String getMealPeriodStartTime() {
        return mealPeriodStartTime;
    }

    public String getMealPeriodEndTime() {
        return mealPeriodEndTime;
    }

    public BigDecimal getMealPeriodTotalDecimal() {
        return mealPeriodTotalDecimal;
    }

    public BigDecimal getMealPeriodResidualDecimal() {
        return mealPeriodResidualDecimal;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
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

    public void setMealPeriodTotalDecimal(BigDecimal mealPeriodTotalDecimal) {
        this.mealPeriodTotalDecimal = mealPeriodTotalDecimal;
    }

    public void setMealPeriodResidualDecimal(BigDecimal mealPeriodResidualDecimal) {
        this.mealPeriodResidualDecimal = mealPeriodResidualDecimal;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }
}
