/*
 * Carries one dish's stock record, keyed by dish, SKU and stock ids, with price, totals, remaining
 * counts, flags and per-meal-period stock. All quantities and flags are held as strings, except
 * the BigDecimal warning threshold, so callers must parse them before doing arithmetic. The class
 * adds no logic beyond Lombok accessors, equality and a short text form.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok's EqualsAndHashCode defaults to callSuper=false, so equality and hash use only the fields
 * declared here and ignore any state inherited from AbstractBaseDTO.
 */
@Getter
@Setter
@EqualsAndHashCode
public class DishStockDTO extends AbstractBaseDTO {

    /**
     * dish_stock_id
     */
    private String dishStockId;

    /**
     * dish_id
     */
    private String dishId;

    /**
     * 菜品类型
     */
    private String dishType;

    /**
     * dish_sku_id
     */
    private String dishSkuId;

    /**
     * 库存规格
     */
    private String dishSkuName;

    /**
     * 规格价格, 单位: 分
     */
    private String dishSkuPrice;

    /**
     * 券模式
     */
    private String dishStockModel;

    /**
     * 菜品总库存
     */
    private String dishStockTotalDecimal;

    /**
     * 菜品剩余库存
     */
    private String dishStockDecimal;

    /**
     * 今日剩余库存
     */
    private String todayResidualDecimal;

    /**
     * 超卖数量
     */
    private String dishStockOversold;

    /**
     * 售罄标记
     */
    private String sellOutFlag;

    /**
     * 库存菜品单位名称
     */
    private String unitName;

    /**
     * 预警阈值
     */
    private BigDecimal startNumber;

    /**
     * 称重标记
     */
    private String weighFlag;

    /**
     * 改价标记
     */
    private String modifyPriceFlag;

    /**
     * 限购模式
     */
    private String saleLimitMode;

    /**
     * 餐段对应的库存信息
     */
    private List<MealPeriodStockDTO> mealPeriodStockList;

    /**
     * 双单位称重菜品标志
     */
    private String doubleUnitWeighDishFlag;

    /**
     * 称重菜品订单单位名称
     */
    private String orderUnitName;

    /**
     * 库存管理方式
     */
    private String stockManageMode;

    public DishStockDTO() {
    }

    /**
     * Prints only ids, stock mode, totals, remaining stock, sell-out and oversold values and the
     * double-unit fields. Price, names, the warning threshold and the meal-period list are left
     * out, so log lines stay short.
     */
    @Override
    public String toString() {
        return "{dishId:" + dishId + ",dishSkuId" + dishSkuId + ",dishStockModel" + dishStockModel
                + ",dishStockTotalDecimal" + dishStockTotalDecimal + ",dishStockDecimal" + dishStockDecimal
                + ",sellOutFlag" + sellOutFlag + ",dishStockOversold" + dishStockOversold + ",doubleUnitWeighDishFlag"
                + doubleUnitWeighDishFlag + ",orderUnitName" + orderUnitName + "}";
    }

}
