/*
 * Holds one must-order rule result: the plan, trigger item, rule code and text, the required item,
 * and required versus added counts.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.math.BigDecimal;

import lombok.Data;

/**
 * mustOrderRule holds a code from "0" to "3" as text; counts are BigDecimal, so fractional
 * portions fit.
 */
@Data
public class MustOrderItemDTO {
    /**
     * 促销计划ID
     */
    private String planId;

    /**
     * 触发条件菜品名称
     */
    private String conditionItemName;

    /**
     * 必点规则：0：必点几份，1：连点几份，2：每张桌必定几份，3：每点几份必点几份
     */
    private String mustOrderRule;

    /**
     * 对应 mustOrderRule 的规则描述：
     * （1）必点几份：必点份数
     * （2）连点几份： 连点份数
     * （3）每张桌必定几份：每张桌必定份数
     * （4）每点几份必点几份：每N份必点M份；N：对应触发条件配置的倍数；M：对应必点份数
     */
    private String ruleDesc;

    /**
     * 必点菜品skuId
     */
    private String mustOrderSkuId;

    /**
     * 必点菜品dishId
     */
    private String mustOrderDishId;

    /**
     * 必点菜品名称
     */
    private String mustOrderItemName;

    /**
     * 需要必点菜品数量
     */
    private BigDecimal mustOrderItemNum;

    /**
     * 本次已加入购物车的数量
     */
    private BigDecimal hasAddNum;



}
