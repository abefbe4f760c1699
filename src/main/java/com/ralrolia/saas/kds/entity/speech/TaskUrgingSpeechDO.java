/*
 * Holds one row of urging data for a kitchen order item: the order and pickup ids, the item name
 * and spec key, and its task, station and stall ids, with no quantity fields.
 */
package com.ralrolia.saas.kds.entity.speech;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

@Data
public class TaskUrgingSpeechDO {

    /**
     * 订单流水主键
     */
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    /**
     * 订单取餐号
     */
    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;

    /**
     * 订单明细id
     */
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * 商品名
     */
    @Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 128)
    private String skuName;

    /**
     * sku 规格
     */
    @Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 128)
    private String mergeKey;

    /**
     * 配菜主键
     */
    @Column(columnName = "task_flow_id", columnType = "VARCHAR", columnLength = 64)
    private String taskFlowId;

    /**
     * 工位id
     */
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 64)
    private String stationId;

    /**
     * 档口id
     */
    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 64)
    private String stallId;

}
