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
 * 出餐任务
 */

@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "kds_task_flow", idx = {
        @IndexModel(idxName = "idx_task_detail_id", columnNames = "task_detail_id"),
        @IndexModel(idxName = "idx_station_id", columnNames = "station_id"),
        @IndexModel(idxName = "idx_stall_id", columnNames = "stall_id"),
        @IndexModel(idxName = "idx_kitchen_order_id", columnNames = "kitchen_order_id"),
        @IndexModel(idxName = "idx_kitchen_order_item_id", columnNames = "kitchen_order_item_id"),
        @IndexModel(idxName = "idx_fulfill_status", columnNames = "fulfill_status")
})
public class TaskFlowDO extends BaseDO {

    /**
     * 任务明细ID
     */
    @Column(columnName = "task_detail_id", columnType = "VARCHAR", columnLength = 64)
    private String taskDetailId;


    /**
     * 工段id
     */
    @Column(columnName = "station_id", columnType = "VARCHAR", columnLength = 64)
    private String stationId;


    /**
     * 档口ID
     */
    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 64)
    private Long stallId;

    /**
     * 档口名称
     */
    @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 64)
    private String stallName;

    /**
     * order id(saas订单id)
     */
    @Column(columnName = "kitchen_order_id",columnType="VARCHAR",columnLength =64)
    private String kitchenOrderId;

    /**
     * 订单流水号
     */

    @Column(columnName = "order_no",columnType="VARCHAR",columnLength =64)
    private String orderNo;

    /**
     * order item id（order sku id）
     */
    @Column(columnName = "kitchen_order_item_id",columnType="VARCHAR",columnLength =64)
    private String kitchenOrderItemId;

    /**
     * 商品sku
     */
    @Column(columnName = "sku_id",columnType="VARCHAR",columnLength =64)
    private String skuId;

    /**
     * 菜品数量
     */
    @Column(columnName = "item_num",columnType="DOUBLE",columnLength =64)
    private BigDecimal itemNum;

    /**
     *  有效数量
     */
    @Column(columnName = "valid_item_num",columnType="DOUBLE",columnLength =64)
    private BigDecimal validItemNum;

    /**
     * 已完成数量
     */
    @Column(columnName = "finish_item_num",columnType="DOUBLE",columnLength =64)
    private BigDecimal finishItemNum;

    /**
     * 退款数
     */
    @Column(columnName = "refund_item_num",columnType="DOUBLE",columnLength =64)
    private BigDecimal refundItemNum;


    /**
     * 前置任务flow id
     */
    @Column(columnName = "pre_task_flow_id",columnType="VARCHAR",columnLength =64)
    private String preTaskFlowId;

    /**
     * 下个任务 flow id
     */
    @Column(columnName = "next_task_flow_id",columnType="VARCHAR",columnLength =64)
    private String nextTaskFlowId;

    /**
     * fulfill开始时间
     */
    @Column(columnName = "start_time", columnType="TIMESTAMP",columnLength =64)
    private Date startTime;

    /**
     * fulfill完成时间
     */
    @Column(columnName = "end_time", columnType="TIMESTAMP",columnLength =64)
    private Date endTime;

    /**
     * 首次菜品在每次做菜中的执行顺序
     */
    @Column(columnName = "sort", columnType="INTEGER",columnLength =32)
    private Integer sort;

    /**
     * 已读标志
     */
    @Column(columnName = "refund_read_flag", columnType="VARCHAR",columnLength =32)
    private String refundReadFlag;
    /**
     * 制作状态
     */
    @Column(columnName = "fulfill_status", columnType="VARCHAR",columnLength =32)
    private String fulfillStatus;

    /**
     * 制作人员id
     */
    @Column(columnName = "user_id",columnType="VARCHAR",columnLength =64)
    private String userId;

    /**
     * 制作人员名称
     */
    @Column(columnName = "user_name",columnType="VARCHAR",columnLength =128)
    private String userName;


    /**
     * 制作人员排序
     */
    @Column(columnName = "user_sort",columnType="VARCHAR",columnLength =64)
    private Integer userSort;


    /**
     * 超时播报的状态，默认NONE
     */
    @Column(columnName = "out_time_speech_status", columnType = "VARCHAR",columnLength = 32, defaultValue = "NONE")
    private String outTimeSpeechStatus;

}
