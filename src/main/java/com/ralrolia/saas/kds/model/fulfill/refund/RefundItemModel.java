/*
 * Carries one refund item record as plain data, with Lombok's @Data generating accessors, equals,
 * hashCode and toString from all its fields.
 */
package com.ralrolia.saas.kds.model.fulfill.refund;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

@Data
public class RefundItemModel {

    private String kitchenOrderItemId;

    private String weighDishFlag;

    private String taskFlowId;

    private String orderNo;

    private String orderId;

    private String skuName;

    private String unitName;

    private BigDecimal itemNum;

    private BigDecimal refundItemNum;

    private Date refundDishTime;

    private String refundDishReason;

    private String fulfillCode;

    private String refundReadFlag;

    private String refundType;

    private String joinItemType;

    private String mainOrderItemId;

    private String refundAddSpice;

    private String refundAddSpiceReason;

    private String skuNameCode;

    /**
     * Holds another item of this same type, and the generated equals, hashCode and toString
     * descend into it as well.
     */
    private RefundItemModel joinMainItem;

    private Map<String, String> extInfo;
}
