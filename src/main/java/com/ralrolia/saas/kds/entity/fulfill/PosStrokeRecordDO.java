/*
 * Maps one row of the pos_stroke_record table, linking an order and order item to the matching
 * kitchen order and kitchen order item, together with a quantity, a long task-flow text and the
 * operator who acted. Lombok generates the getters and setters, and a toString that also prints
 * the inherited BaseDO fields.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * Each index covers a single column, so a lookup by one id or by status_flag can use its own
 * index; no composite index is declared.
 */
@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "pos_stroke_record", idx = {
        @IndexModel(idxName = "idx_kitchen_order_id", columnNames = "kitchen_order_id"),
        @IndexModel(idxName = "idx_order_id", columnNames = "order_id"),
        @IndexModel(idxName = "idx_order_item_id", columnNames = "order_item_id"),
        @IndexModel(idxName = "idx_kitchen_order_item_id", columnNames = "kitchen_order_item_id"),
        @IndexModel(idxName = "idx_status_flag", columnNames = "status_flag"),

})
public class PosStrokeRecordDO extends BaseDO {


    @Column(columnName = "order_id",columnType="VARCHAR",columnLength =64)
    private String orderId;

    @Column(columnName = "kitchen_order_id",columnType="VARCHAR",columnLength =64)
    private String kitchenOrderId;

    @Column(columnName = "order_item_id",columnType="VARCHAR",columnLength =64)
    private String orderItemId;

    @Column(columnName = "kitchen_order_item_id",columnType="VARCHAR",columnLength =64)
    private String kitchenOrderItemId;

    // The column is declared DOUBLE while the field is a BigDecimal, so a quantity can be
    // fractional, for example 0.5 of an item.
    @Column(columnName = "item_num",columnType="DOUBLE",columnLength =64)
    private BigDecimal itemNum;

    // At 6000 characters this is the widest column in the table, sized for long task-flow text
    // rather than an id.
    @Column(columnName = "task_flow_data",columnType="VARCHAR",columnLength =6000)
    private String taskFlowData;

    /**
     * 操作人
     */

    @Column(columnName = "operator_id",columnType="VARCHAR",columnLength =64)
    private String operatorId;


    @Column(columnName = "operator_name",columnType="VARCHAR",columnLength =64)
    private String operatorName;


    @Column(columnName = "operator_source",columnType="VARCHAR",columnLength =64)
    private String operatorSource;


}
