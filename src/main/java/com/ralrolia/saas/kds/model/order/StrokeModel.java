/*
 * A single dish-striking request on one order. It carries the operation id, industry and business
 * type codes, the operation type, the operator, the request source, and the items to strike with
 * their quantities.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.util.List;

@Data
public class StrokeModel extends OrderOperateBaseModel {

    /**
     * 操作唯一标记 interviewId
     */
    private String businessId;

    /**
     * 划菜的订单信息
     */
    private String orderId;

    private String orderNo;

    /**
     * 不同行业划菜类型枚举值
     */
    private String bizEnum;

    /**
     * 业务枚举
     */
    private String subBizEnum;

    /**
     * 操作类型
     */
    private String operateType;

    /**
     * 操作人信息
     */
    private String operatorId;

    private String operatorName;

    /**
     * 履约物品信息列表
     */
    private List<StrokeItemModel> fulfillItems;

    private String requestSource;
}
