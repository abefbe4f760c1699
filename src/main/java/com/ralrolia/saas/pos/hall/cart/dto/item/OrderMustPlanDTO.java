package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 点餐必点方案信息(订单维度)
 */
@Data
public class OrderMustPlanDTO {

    /**
     * 方案id
     */
    private String planId;

    /**
     * 方案名称
     */
    private String triggerName;

    /**
     * 条件设置
     */
    private String triggerCondition;

    /**
     * 规则设置
     */
    private String mustOrderRule;

    /**
     * 加点范围
     */
    private String mustOrderType;

    /**
     * 必点数量(num)
     */
    private BigDecimal mustOrderQty;

    /**
     * 必点码skuId
     */
    private String mustSkuId;

    /**
     * 购物车已加入
     */
    private BigDecimal cartHasAddNum;

    /**
     * 应该加入点餐的数量(购物车中满足了多少个必点码)(正数)
     */
    private BigDecimal shouldAddNum;
}
