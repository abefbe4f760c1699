/*
 * Describes one stroke record in a task flow as a row of kds_task_flow_detail: which kitchen order
 * item was stroked, when, what quantity, from which source and by which operation type, by whom,
 * on which device, and under which record id. The sqlite layer reads the @Table and @Column
 * annotations to map each field to its column. Lombok supplies the getters, setters and toString.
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
import java.util.Date;

/**
 * The two indexes speed up lookups by task flow id and by kitchen order item id, the keys that
 * link a detail row to its flow and to its order line. With callSuper = true, toString also prints
 * the fields inherited from BaseDO. The stroke quantity is a BigDecimal, but its column is
 * declared DOUBLE.
 */
@Table(name = "kds_task_flow_detail",
        idx = {@IndexModel(idxName = "idx_task_flow_id", columnNames = "task_flow_id"),
                @IndexModel(idxName = "idx_kitchen_order_item_id", columnNames = "kitchen_order_item_id")})
@ToString(callSuper = true)
@Getter
@Setter
public class TaskFlowDetailDO extends BaseDO {

    /**
     * 任务流水id
     */
    @Column(columnName = "task_flow_id", columnType = "VARCHAR", columnLength = 64)
    private String taskFlowId;

    /**
     * 订单明细ID
     */
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * 划菜时间
     */
    @Column(columnName = "stroke_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date strokeTime;

    /**
     * 划菜数量
     */
    @Column(columnName = "stroke_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal strokeNum;

    /**
     * 操作来源
     */
    @Column(columnName = "operate_source", columnType = "VARCHAR", columnLength = 64)
    private String operateSource;

    /**
     * 操作方式
     */
    @Column(columnName = "operate_type", columnType = "VARCHAR", columnLength = 64)
    private String operateType;

    /**
     * 操作人ID
     */
    @Column(columnName = "operator_id", columnType = "VARCHAR", columnLength = 64)
    private String operatorId;

    /**
     * 操作人名称
     */
    @Column(columnName = "operator_name", columnType = "VARCHAR", columnLength = 64)
    private String operatorName;

    /**
     * 设备ID
     */
    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 64)
    private String deviceId;

    /**
     * 记录id
     */
    @Column(columnName = "record_id", columnType = "VARCHAR", columnLength = 64)
    private String recordId;

}
