/*
 * Records one weighing change to an order item: which order and kitchen item it belongs to, the
 * SKU and its unit weight, the quantity before and after, and when it happened.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

@Getter
@Setter
public class WeightRecordDTO {

    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 履约单ID
     */
    private String kitchenOrderId;
    /**
     * 工作流详情ID
     */
    private String kitchenOrderItemId;
    /**
     * 出品码
     */
    private String fulfillCode;
    /**
     * 品项ID
     */
    private String skuId;
    /**
     * 品项名称
     */
    private String skuName;
    /**
     * 品项数量
     */
    private BigDecimal itemNum;
    /**
     * 品项单位
     */
    private String unitName;
    /**
     * 单品重量
     */
    private BigDecimal dishSkuWeight;
    /**
     * 操作时间
     */
    private Date gmtCreate;
    /**
     * 修改前数量
     */
    private BigDecimal oldNum;
    /**
     * 修改后数量
     */
    private BigDecimal newNum;
    /**
     * 品项单位ID
     */
    private String unitId;

    /**
     * These three fields carry an order-side unit id, name and quantity alongside unitId, unitName
     * and itemNum, and nothing here converts between the two sets.
     */
    private String orderUnitId;
    private String orderUnitName;
    private BigDecimal orderUnitNum;
}
