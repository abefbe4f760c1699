/*
 * Holds one row of refund data for a kitchen order item: the order and pickup ids, the item's
 * name, unit and spec key, its task, station and stall ids, the next task id, and two quantities.
 * Each field's @Column annotation gives the column name, SQL type and length it maps to, so a Java
 * field name can differ from its column, as nextTaskId does from next_task_flow_id.
 */
package com.ralrolia.saas.kds.entity.speech;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class TaskRefundSpeechDO {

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
     * 本次合并的商品份额名称
     */
    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 32)
    private String unitName;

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
    private Long stallId;

    /**
     * 下一工序taskId
     */
    @Column(columnName = "next_task_flow_id", columnType = "VARCHAR", columnLength = 64)
    private String nextTaskId;

    /**
     * 有效退款量
     */
    @Column(columnName = "valid_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal validItemNum;

    /**
     * 已完成工序量
     */
    @Column(columnName = "finish_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal finishItemNum;
}
