/*
 * Maps one kitchen-display order line to a row of the kds_order_item table: each field's Column
 * annotation gives its column name, SQL type and length, and the Table annotation names the table
 * and declares its indexes. Lombok generates the getters and setters, and a toString that also
 * prints the BaseDO part through callSuper. The row refers to its kitchen order, order and order
 * item by id, and also holds parent, main-item and divide-parent ids. Flag, status and time fields
 * record refund, urging, serving and fulfilment progress for the line.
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
 * Each IndexModel indexes exactly one column, seven in all: kitchen order, order, order item, main
 * order item, parent, divide parent and batch number, so filters on any of these columns can use
 * an index.
 */
@Table(name="kds_order_item",idx = {
        @IndexModel(idxName = "idx_kitchen_order_id", columnNames = {"kitchen_order_id"}),
        @IndexModel(idxName = "idx_order_id", columnNames = {"order_id"}),
        @IndexModel(idxName = "idx_order_item_id", columnNames = {"order_item_id"}),
        @IndexModel(idxName = "idx_main_order_item_id", columnNames = {"main_order_item_id"}),
        @IndexModel(idxName = "idx_parent_id", columnNames = {"parent_id"}),
        @IndexModel(idxName = "idx_divide_parent_id", columnNames = {"divide_parent_id"}),
        @IndexModel(idxName = "idx_batch_no", columnNames = {"batch_no"})
})
@Getter
@Setter
@ToString(callSuper = true)
public class OrderItemDO extends BaseDO {
    // 明细项
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;
    // order_id is indexed but order_no below is not, so lookups by order are served by an index
    // only when they filter on the id.
    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
    private String orderId;
    @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
    private String orderNo;
    // Indexed, so the row for a given order item id can be found without scanning the table.
    @Column(columnName = "order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String orderItemId;
    // Indexed, so rows sharing a parent id can be fetched together.
    @Column(columnName = "parent_id", columnType = "VARCHAR", columnLength = 64)
    private String parentId;
    @Column(columnName = "spu_id", columnType = "VARCHAR", columnLength = 64)
    private String spuId;
    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 128)
    private String spuName;
    @Column(columnName = "sku_id", columnType = "VARCHAR", columnLength = 64)
    private String skuId;
    @Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 128)
    private String skuName;
    @Column(columnName = "second_sku_name", columnType = "VARCHAR", columnLength = 128)
    private String secondSkuName;// 活动后名称-一允许编辑
    // The database column comes from columnName, alias_name, while Lombok names the accessors
    // after the field, getAlisaName and setAlisaName; renaming the field changes the accessors but
    // not the column.
    @Column(columnName = "alias_name", columnType = "VARCHAR", columnLength = 128)
    private String alisaName; // 菜品别名
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private String itemNum;
    @Column(columnName = "single_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal singleItemNum;
    @Column(columnName = "unit_id", columnType = "VARCHAR", columnLength = 64)
    private String unitId;
    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 64)
    private String unitName;
    @Column(columnName = "category_id", columnType = "VARCHAR", columnLength = 64)
    private String categoryId;
    // batch_no is indexed; batch_seq_no, the pickup number below it, is not.
    @Column(columnName = "batch_no", columnType = "VARCHAR", columnLength = 64)
    private String batchNo;
    @Column(columnName = "batch_seq_no", columnType = "VARCHAR", columnLength = 32)
    private String batchSeqNo;//取餐号
    @Column(columnName = "category_name", columnType = "VARCHAR", columnLength = 128)
    private String categoryName;
    @Column(columnName = "item_type", columnType = "VARCHAR", columnLength = 64)
    private String itemType;
    // The flag columns here and below are text of at most 8 characters; this class does not fix
    // which values they hold, callers set them.
    @Column(columnName = "net_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String netDishFlag;
    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String weighDishFlag;
    @Column(columnName = "temp_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String tempDishFlag;
    @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 200)
    private String remark;
    @Column(columnName = "multi_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String multiDishFlag;
    @Column(columnName = "refund_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String refundDishFlag;
    @Column(columnName = "refund_dish_time", columnType = "TIMESTAMP", columnLength = 8)
    private Date refundDishTime;
    @Column(columnName = "refund_dish_reason", columnType = "VARCHAR", columnLength = 8)
    private String refundDishReason;
    @Column(columnName = "add_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String addDishFlag;
    // Serving status is free text of up to 16 characters, and servingTime below is a separate
    // nullable timestamp.
    @Column(columnName = "serving_status", columnType = "VARCHAR", columnLength = 16)
    private String servingStatus;
    @Column(columnName = "serving_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date servingTime;
    @Column(columnName = "urging_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String urgingDishFlag;
    @Column(columnName = "urging_start_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date urgingStartTime;
    @Column(columnName = "urging_count", columnType = "INTEGER", columnLength = 64)
    private String urgingCount;

    // attach_prop, add_spice and merge_key allow up to 1000 characters each, far wider than the
    // 64-character id columns.
    @Column(columnName = "attach_prop", columnType = "VARCHAR", columnLength = 1000)
    private String attachProp;
    @Column(columnName = "add_spice", columnType = "VARCHAR", columnLength = 1000)
    private String addSpice;
    @Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 1000)
    private String mergeKey;
    // makePriority, workPriority, warnLimit and outTimeLimit are Integer wrappers, so each is null
    // rather than 0 until a value is set or loaded.
    @Column(columnName = "make_priority", columnType = "INTEGER", columnLength = 64)
    private Integer makePriority;
    @Column(columnName = "work_priority", columnType = "INTEGER", columnLength = 64)
    private Integer workPriority;
    @Column(columnName = "warn_limit", columnType = "INTEGER", columnLength = 64)
    private Integer warnLimit;
    @Column(columnName = "out_time_limit", columnType = "INTEGER", columnLength = 64)
    private Integer outTimeLimit;

    // Fulfilment status is text of up to 32 characters, separate from servingStatus above.
    @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 32)
    private String fulfillStatus;

    @Column(columnName = "refund_add_spice", columnType = "VARCHAR", columnLength = 1000)
    private String refundAddSpice;
    @Column(columnName = "refund_add_spice_reason", columnType = "VARCHAR", columnLength = 1000)
    private String refundAddSpiceReason;
    @Column(columnName = "packing_box", columnType = "VARCHAR", columnLength = 1000)
    private String packingBox;
    @Column(columnName = "order_unit_id", columnType = "VARCHAR", columnLength = 64)
    private String orderUnitId;
    @Column(columnName = "order_unit_name", columnType = "VARCHAR", columnLength = 128)
    private String orderUnitName;
    @Column(columnName = "order_unit_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal orderUnitNum;
    @Column(columnName = "sku_name_code", columnType = "VARCHAR", columnLength = 64)
    private String skuNameCode;
    @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
    private String packFlag;
    // The column default N applies only on the database side when an insert leaves the column out;
    // a freshly constructed object still has null here until set.
    @Column(columnName = "push_flag", columnType = "VARCHAR", columnLength = 8,defaultValue = "N")
    private String pushFlag;//推送标志

    // Likewise, the default of 0 is a column default; the Java field starts as null.
    @Column(columnName = "fulfill_num", columnType = "DOUBLE", columnLength = 8,defaultValue = "0")
    private String fulfillNum;//履约数量

    // Start and end of fulfilment are separate nullable timestamps; either can be null while the
    // line is not yet started or not yet finished.
    @Column(columnName = "fulfill_start_time", columnType = "TIMESTAMP", columnLength = 16)
    private Date fulfillStartTime;//开始履约时间
    @Column(columnName = "fulfill_end_time", columnType = "TIMESTAMP", columnLength = 16)
    private Date fulfillEndTime;//履约结束时间
    @Column(columnName = "batch_note", columnType = "VARCHAR", columnLength = 512)
    private String batchNote;//出品备注
    @Column(columnName = "pack_name", columnType = "VARCHAR", columnLength = 256)
    private String packName;//打包名称
    @Column(columnName = "pack_no", columnType = "VARCHAR", columnLength = 128)
    private String packNo;//打包号
    // Integer wrapper, so null when no sort position has been given.
    @Column(columnName = "item_sort_index", columnType = "Integer", columnLength = 32)
    private Integer itemSortIndex;//明细排序
    @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 64)
    private String joinItemType;//组合标
    // Indexed, so rows pointing at the same main order item id can be fetched together.
    @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String mainOrderItemId;//主单明细id

    // Held as BigDecimal in Java, so the weight keeps its exact decimal digits in memory.
    @Column(columnName = "dish_sku_weight", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal dishSkuWeight;//菜品实际重量
    @Column(columnName = "expedited_state", columnType = "VARCHAR", columnLength = 16)
    private String expeditedState;//是否催单状态标示
    // Stored as text of up to 32 characters.
    @Column(columnName = "divide_item_type", columnType = "VARCHAR", columnLength = 32)
    private String divideItemType;// 分单明细类型 ROOT 根 PARENT 父 CHILD 子

    // Indexed like parent_id, but up to 128 characters wide against 64 for the other id columns.
    @Column(columnName = "divide_parent_id", columnType = "VARCHAR", columnLength = 128)
    private String divideParentId;//父单号id
    // The ordering user's id and name are kept as plain text on each line.
    @Column(columnName = "order_user_id", columnType = "VARCHAR", columnLength = 64)
    private String orderUserId;//下单用户id
    @Column(columnName = "order_user_name", columnType = "VARCHAR", columnLength = 128)
    private String orderUserName;//下单用户名称
}
