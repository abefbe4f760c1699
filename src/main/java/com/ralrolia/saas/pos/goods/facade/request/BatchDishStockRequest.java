/*
 * Carries one set of dish stock settings together with the list of SKU ids they are meant for:
 * stock model, total and current stock amounts, today's residual stock, oversell setting, sale
 * limit mode, per-meal-period limits and a data version. Every accessor reads or assigns its field
 * directly, with no validation or defaults, so any field may be null and the lists are shared by
 * reference with whoever set them.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;

import java.math.BigDecimal;
import java.util.List;

public class BatchDishStockRequest extends BaseRequest {
    /**
     * These settings are plain strings, so this class enforces no set of allowed values for them.
     */
    private String operateScene;
    private String dishStockModel;
    /**
     * Both BigDecimal amounts are objects and stay null when the caller leaves them unset.
     */
    private BigDecimal dishStockTotalDecimal;
    private BigDecimal dishStockDecimal;
    /**
     * 今日剩余库存
     */
    private BigDecimal todayResidualDecimal;
    private String dishStockOversold;

    /**
     * 售卖限制方式
     */
    private String saleLimitMode;

    /**
     * 餐次限量列表
     */
    private List<MealPeriodStockModel> mealPeriodStockList;

    /**
     * 数据版本
     */
    private Long dataVersion;
    /**
     * Ids of the SKUs these settings go with; nothing here rejects a null, empty or duplicated
     * list.
     */
    private List<String> skuIds;

    public String getOperateScene() {
        return operateScene;
    }

    public void setOperateScene(String operateScene) {
        this.operateScene = operateScene;
    }

    public String getDishStockModel() {
        return dishStockModel;
    }

    public void setDishStockModel(String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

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

    public String getDishStockOversold() {
        return dishStockOversold;
    }

    public void setDishStockOversold(String dishStockOversold) {
        this.dishStockOversold = dishStockOversold;
    }

    public List<String> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<String> skuIds) {
        this.skuIds = skuIds;
    }

    public BigDecimal getTodayResidualDecimal() {
        return todayResidualDecimal;
    }

    public void setTodayResidualDecimal(BigDecimal todayResidualDecimal) {
        this.todayResidualDecimal = todayResidualDecimal;
    }

    public String getSaleLimitMode() {
        return saleLimitMode;
    }

    public void setSaleLimitMode(String saleLimitMode) {
        this.saleLimitMode = saleLimitMode;
    }

    public List<MealPeriodStockModel> getMealPeriodStockList() {
        return mealPeriodStockList;
    }

    public void setMealPeriodStockList(List<MealPeriodStockModel> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }

    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }
}
