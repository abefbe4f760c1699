/*
 * Plain data holder for one weighed kitchen order line. It ties the order, kitchen order and item
 * IDs to the SKU and its names, quantity and unit, a per-item gram weight, the old and new
 * finished quantities, and the order's own unit ID, name and quantity.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all eighteen fields.
 * BigDecimal holds quantities and weights as exact decimals.
 */
@Data
public class WeightRecordModel {
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 厨房订单ID
     */
    private String kitchenOrderId;
    /**
     * 厨房订单每项ID
     */
    private String kitchenOrderItemId;
    /**
     * 出品标识
     */
    private String fulfillCode;
    /**
     * 货品ID
     */
    private String skuId;
    /**
     * SKU名称
     */
    private String skuName;
    /**
     * SPU名称
     */
    private String spuName;
    /**
     * 货品名称编码
     */
    private String skuNameCode;
    /**
     * Sku数量
     */
    private BigDecimal itemNum;
    /**
     * SKU数量单位名称
     */
    private String unitName;
    /**
     * 厨房订单每项SKU克重
     */
    private BigDecimal dishSkuWeight;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 原成品数量
     */
    private BigDecimal oldNum;
    /**
     * 新成品数量
     */
    private BigDecimal newNum;
    /**
     * 单位ID
     */
    private String unitId;
    /**
     * 订单单位ID
     */
    private String orderUnitId;
    /**
     * 订单单位名称
     */
    private String orderUnitName;
    /**
     * 订单单位数量
     */
    private BigDecimal orderUnitNum;
}
