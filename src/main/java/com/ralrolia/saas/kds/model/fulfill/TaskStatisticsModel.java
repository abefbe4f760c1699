/*
 * Plain data holder for one kitchen order item on a work station: BigDecimal counts of total,
 * single, unfulfilled and in-progress dishes, plus status text and weight and timeout flags.
 */
package com.ralrolia.saas.kds.model.fulfill;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok strips the "is" prefix from primitive boolean fields, so the accessors are
 * isWeightDish()/setWeightDish() and isOutTime()/setOutTime().
 */
@Data
public class TaskStatisticsModel {
    /**
     * 工作台ID
     */
    private Long stationId;

    /**
     * 厨打订单ID
     */
    private String kitchenOrderId;

    /**
     * 厨打订单菜品ID
     */
    private String kitchenOrderItemId;

    /**
     * 批次号
     */
    private String batchNo;

    /**
     * 菜品总数量
     */
    private BigDecimal itemNum;

    /**
     * 单菜品数量
     */
    private BigDecimal singleItemNum;

    /**
     * 未履约的菜品总数
     */
    private BigDecimal unFulfillNum;


    /**
     * 履约中的菜品总数
     */
    private BigDecimal fulfillingNum;

    /**
     * 工作台出品状态
     */
    private String fulfillStatus;

    /**
     * 重量商品标识
     */
    private boolean isWeightDish;

    /**
     * 是否超时
     */
    private boolean isOutTime;
}
