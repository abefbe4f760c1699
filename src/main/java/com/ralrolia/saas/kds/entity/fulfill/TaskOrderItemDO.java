/*
 * Holds one kitchen fulfillment row that joins order-level data (order, open time, remark) with
 * item-level data (dish, units, quantities, batch, serving and urging state, stall, category), so
 * one object carries everything for one item. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, so the class has no hand-written logic. Each persisted field
 * carries a @Column annotation giving its column name, SQL type and length for the project's
 * SQLite layer. The two Map fields carry no such annotation.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * 备货波次内容
 */
@Data
public class TaskOrderItemDO {

    /**
     * Every identifier in this class is kept as a String, so comparisons on it are textual and not
     * numeric.
     */
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
    private String orderId;

    @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
    private String orderNo;

    /**
     * The time fields use mutable java.util.Date, and the Lombok setter stores the reference it is
     * given, so a caller that changes the Date afterwards also changes this row.
     */
    @Column(columnName = "open_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date openTime;

    @Column(columnName = "order_remark", columnType = "VARCHAR",columnLength = 200)
    private String orderRemark;

    @Column(columnName = "fulfill_code", columnType = "VARCHAR",columnLength = 64)
    private String fulfillCode;

    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR",columnLength = 64)
    private String kitchenOrderItemId;

    @Column(columnName = "order_item_id", columnType = "VARCHAR",columnLength = 64)
    private String orderItemId;

    @Column(columnName = "spu_name", columnType = "VARCHAR",columnLength = 64)
    private String spuName;

    @Column(columnName = "unit_name", columnType = "VARCHAR",columnLength = 64)
    private String unitName;

    /**
     * Quantities are BigDecimal, and Lombok's equals calls BigDecimal.equals, which also compares
     * scale: two rows that differ only in 1.0 against 1.00 here are not equal, so compare amounts
     * with compareTo instead.
     */
    @Column(columnName = "item_num", columnType = "VARCHAR",columnLength = 64)
    private BigDecimal itemNum;

    /**
     * This is the per-unit counterpart kept next to itemNum, and it has the same column type and
     * length, so any change to one usually needs the same change to the other.
     */
    @Column(columnName = "single_item_num", columnType = "VARCHAR",columnLength = 64)
    private BigDecimal singleItemNum;

    /**
     * 如果是标准品指的是一起上的维度
     *
     */
    @Column(columnName = "batch_no", columnType = "VARCHAR",columnLength = 64)
    private String batchNo;

    /**
     * The limit is 32 characters, half that of batchNo, so a longer sequence value may not fit the
     * declared column.
     */
    @Column(columnName = "batch_seq_no", columnType = "VARCHAR",columnLength = 32)
    private String batchSeqNo;

    @Column(columnName = "item_create_time", columnType = "TIMESTAMP",columnLength = 64)
    private Date itemCreateTime;

    @Column(columnName = "serving_time", columnType = "TIMESTAMP",columnLength = 64)
    private Date servingTime;

    @Column(columnName = "serving_status", columnType = "VARCHAR",columnLength = 16)
    private String servingStatus;

    @Column(columnName = "urging_dish_flag", columnType = "VARCHAR",columnLength = 8)
    private String urgingDishFlag;

    @Column(columnName = "urging_start_time", columnType = "TIMESTAMP",columnLength = 64)
    private Date urgingStartTime;

    /**
     * The count is a boxed Integer and is null until it is set, so unboxing it without a null
     * check throws NullPointerException.
     */
    @Column(columnName = "urging_count", columnType = "INTEGER",columnLength = 64)
    private Integer urgingCount;

    @Column(columnName = "attach_prop", columnType = "VARCHAR",columnLength = 1000)
    private String attachProp;

    @Column(columnName = "add_spice", columnType = "VARCHAR",columnLength = 1000)
    private String addSpice;

    @Column(columnName = "remark", columnType = "VARCHAR",columnLength = 200)
    private String remark;

    //称重项目标记 ：是 否
    //数量项目为 Flase  数量为1
    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR",columnLength = 8)
    private String weighDishFlag;

    //超时提醒分钟
    @Column(columnName = "warn_limit", columnType = "INTEGER",columnLength = 64)
    private Integer warnLimit;

    //超时警报分钟
    @Column(columnName = "out_time_limit", columnType = "INTEGER",columnLength = 64)
    private Integer outTimeLimit;

    /**
     * As with the other Integer fields, null here means the value was never set; it must not be
     * read as zero.
     */
    @Column(columnName = "make_priority", columnType = "INTEGER",columnLength = 64)
    private Integer makePriority;

    /**
     * This status is kept apart from taskFlowFulfillStatus further down, so the item and its task
     * flow can each hold their own state.
     */
    @Column(columnName = "fulfill_status", columnType = "VARCHAR",columnLength = 64)
    private String fulfillStatus;

    @Column(columnName = "merge_key", columnType = "VARCHAR",columnLength = 64)
    private String mergeKey;

    @Column(columnName = "task_flow_id", columnType = "VARCHAR",columnLength = 64)
    private String taskFlowId;

    //执行档口id
    @Column(columnName = "stall_id", columnType = "BIGINT",columnLength = 64)
    private Long stallId;

    //执行档口名称
    @Column(columnName = "stall_name", columnType = "VARCHAR",columnLength = 64)
    private String stallName;

    //称重项目有效数量
    @Column(columnName = "valid_item_num", columnType = "DOUBLE",columnLength = 64)
    private BigDecimal validItemNum;

    //已完成数量
    @Column(columnName = "finish_item_num", columnType = "DOUBLE",columnLength = 64)
    private BigDecimal finishItemNum;


    @Column(columnName = "refund_add_spice", columnType = "VARCHAR",columnLength = 1000)
    private String refundAddSpice;

    @Column(columnName = "packing_box", columnType = "VARCHAR",columnLength = 1000)
    private String packingBox;

    @Column(columnName = "order_unit_name", columnType = "VARCHAR",columnLength = 128)
    private String orderUnitName;

    @Column(columnName = "order_unit_num", columnType = "DOUBLE",columnLength = 64)
    private BigDecimal orderUnitNum;

    @Column(columnName = "pack_flag", columnType = "VARCHAR",columnLength = 8)
    private String packFlag;

    @Column(columnName = "order_pack_flag", columnType = "VARCHAR",columnLength = 8)
    private String orderPackFlag;

    @Column(columnName = "batch_note", columnType = "VARCHAR",columnLength = 512)
    private String batchNote;

    @Column(columnName = "item_type", columnType = "VARCHAR",columnLength = 16)
    private String itemType;

    /**
     * This holds the parent item's id and uses the same 64-character limit as the other item ids.
     */
    @Column(columnName = "parent_id", columnType = "VARCHAR",columnLength = 64)
    private String parentId;


    @Column(columnName = "dish_item_num", columnType = "DOUBLE",columnLength = 64)
    private BigDecimal dishItemNum;

    @Column(columnName = "join_item_type", columnType = "VARCHAR",columnLength = 256)
    private String joinItemType;

    @Column(columnName = "pack_name", columnType = "VARCHAR",columnLength = 256)
    private String packName;

    @Column(columnName = "order_type", columnType = "VARCHAR",columnLength = 32)
    private String orderType;

    /**
     * This links the row to another order item, and it uses the same 64-character limit as
     * orderItemId.
     */
    @Column(columnName = "main_order_item_id", columnType = "VARCHAR",columnLength = 64)
    private String mainOrderItemId;

    /**
     * The diner count is kept on every item row and is not on a separate order table.
     */
    @Column(columnName = "diners_num", columnType = "INTEGER",columnLength = 32)
    private Integer dinersNum;

    @Column(columnName = "expedited_state", columnType = "VARCHAR",columnLength = 16)
    private String expeditedState;

    @Column(columnName = "sku_name_code", columnType = "VARCHAR",columnLength = 64)
    private String skuNameCode;

    @Column(columnName = "category_id", columnType = "VARCHAR",columnLength = 64)
    private String categoryId;

    @Column(columnName = "category_name", columnType = "VARCHAR",columnLength = 128)
    private String categoryName;

    @Column(columnName = "task_flow_fulfill_status", columnType = "VARCHAR",columnLength = 64)
    private String taskFlowFulfillStatus;

    /**
     * This is a 256-character string column. The orderItemExtInfo map below sits next to it but
     * has no column of its own.
     */
    @Column(columnName = "item_ext_info", columnType = "VARCHAR",columnLength = 256)
    private String itemExtInfo;

    private Map<String, String> orderItemExtInfo;

    /**
     * The value is held as a String although the column is declared BIGINT, so sorting the field
     * values compares them as text: "10" comes before "9".
     */
    @Column(columnName = "sort", columnType = "BIGINT",columnLength = 64)
    private String sort;

    @Column(columnName = "flow_ext_info", columnType = "VARCHAR",columnLength = 256)
    private String flowExtInfo;

    private Map<String, String> taskFlowExtInfo;

    @Column(columnName = "divide_item_type", columnType = "VARCHAR",columnLength = 32)
    private String divideItemType;

    /**
     * This limit is 128 characters, wider than parentId's 64, so a value copied between the two
     * fields can exceed the narrower column.
     */
    @Column(columnName = "divide_parent_id", columnType = "VARCHAR",columnLength = 128)
    private String divideParentId;
}
