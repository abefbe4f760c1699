/*
 * Holds one row for a single dish item shown on a serving counter, with its order, station, batch,
 * quantity, urging, timing, counter, user and category data. Each field carries a Column
 * annotation that gives its table column name, SQL type and length. Lombok's Data annotation
 * generates the getters, setters, toString, equals and hashCode. Equality therefore compares every
 * field, not just one of the id columns. The class itself checks no values; it only carries data
 * between the table and the code that reads or writes it.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 *
 * 出餐台-单品
 */
@Data
public class TaskStallItemDO {


    //订单id
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR",  columnLength = 64)
    private String kitchenOrderId;
    //档口id
    @Column(columnName = "station_id", columnType = "VARCHAR",  columnLength = 64)
    private String stationId;
    //厨房订单项id
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR",  columnLength = 64)
    private String kitchenOrderItemId;
    //订单项id
    @Column(columnName = "order_item_id", columnType = "VARCHAR",  columnLength = 64)
    private String orderItemId;
    //订单类型
    @Column(columnName = "order_type", columnType = "VARCHAR",  columnLength = 32)
    private String orderType;
    //明档主子关系
    @Column(columnName = "item_type", columnType = "VARCHAR",  columnLength = 32)
    private String itemType;
    //明档父菜ID
    @Column(columnName = "parent_id", columnType = "VARCHAR",  columnLength = 64)
    private String parentId;
    //批次号
    @Column(columnName = "batch_no", columnType = "VARCHAR",  columnLength = 64)
    private String batchNo;
    //履约编码
    @Column(columnName = "fulfill_code", columnType = "VARCHAR",  columnLength = 64)
    private String fulfillCode;
    //sku编码
    @Column(columnName = "sku_id", columnType = "VARCHAR",  columnLength = 64)
    private String skuId;
    //spu编码
    @Column(columnName = "spu_id", columnType = "VARCHAR",  columnLength = 64)
    private String spuId;
    //商品名称
    @Column(columnName = "spu_name", columnType = "VARCHAR",  columnLength = 64)
    private String spuName;
    //计价单位
    @Column(columnName = "unit_name", columnType = "VARCHAR",  columnLength = 64)
    private String unitName;
    //数量
    @Column(columnName = "item_num", columnType = "VARCHAR",  columnLength = 64)
    private BigDecimal itemNum;
    //出餐时间
    @Column(columnName = "serving_time", columnType = "TIMESTAMP",  columnLength = 64)
    private Date servingTime;
    //出餐状态
    @Column(columnName = "serving_status", columnType = "VARCHAR",  columnLength = 16)
    private String servingStatus;
    //加急状态
    @Column(columnName = "urging_dish_flag", columnType = "VARCHAR",  columnLength = 8)
    private String urgingDishFlag;
    //加急时间
    @Column(columnName = "urging_start_time", columnType = "TIMESTAMP",  columnLength = 64)
    private Date urgingStartTime;
    //加急次数
    @Column(columnName = "urging_count", columnType = "INTEGER",  columnLength = 64)
    private Integer urgingCount;
    //附加属性
    @Column(columnName = "attach_prop", columnType = "VARCHAR",  columnLength = 1000)
    private String attachProp;
    //加料
    @Column(columnName = "add_spice", columnType = "VARCHAR",  columnLength = 1000)
    private String addSpice;
    //市场备注
    @Column(columnName = "remark", columnType = "VARCHAR",  columnLength = 200)
    private String remark;
    //称重标识 1 称重 0非称重
    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR",  columnLength = 8)
    private String weighDishFlag;
    //净菜标识
    @Column(columnName = "net_dish_flag", columnType = "VARCHAR",  columnLength = 8)
    private String netDishFlag;
    //临时菜品
    @Column(columnName = "temp_dish_flag", columnType = "VARCHAR",  columnLength = 8)
    private String tempDishFlag;
    //预警时间
    @Column(columnName = "warn_limit", columnType = "INTEGER",  columnLength = 64)
    private Integer warnLimit;
    //超时时间
    @Column(columnName = "out_time_limit", columnType = "INTEGER",  columnLength = 64)
    private Integer outTimeLimit;
    //合并键
    @Column(columnName = "merge_key", columnType = "VARCHAR",  columnLength = 1000)
    private String mergeKey;
    //taskflowid
    @Column(columnName = "task_flow_id", columnType = "VARCHAR",  columnLength = 64)
    private String taskFlowId;
    //出餐台id
    @Column(columnName = "stall_id", columnType = "BIGINT",  columnLength = 64)
    private Long stallId;
    //出餐台名称
    @Column(columnName = "stall_name", columnType = "VARCHAR",  columnLength = 64)
    private String stallName;
    //出餐台排序
    @Column(columnName = "sort", columnType = "INTEGER",  columnLength = 32)
    private Integer sort;
    //档口用户ID
    @Column(columnName = "user_id", columnType = "VARCHAR",  columnLength = 128)
    private String userId;
    //档口用户名称
    @Column(columnName = "user_name", columnType = "VARCHAR",  columnLength = 64)
    private String userName;
    //用户排序
    @Column(columnName = "user_sort", columnType = "INTEGER",  columnLength = 32)
    private Integer userSort;
    //有效数量 数量-退款-退货
    @Column(columnName = "valid_item_num", columnType = "DOUBLE",  columnLength = 64)
    private BigDecimal validItemNum;
    //完成数量
    @Column(columnName = "finish_item_num", columnType = "DOUBLE",  columnLength = 64)
    private BigDecimal finishItemNum;
    //履约状态
    @Column(columnName = "fulfill_status", columnType = "VARCHAR",  columnLength = 64)
    private String fulfillStatus;
    //退款加料
    @Column(columnName = "refund_add_spice", columnType = "VARCHAR",  columnLength = 1000)
    private String refundAddSpice;
    //包装费
    @Column(columnName = "packing_box", columnType = "VARCHAR",  columnLength = 1000)
    private String packingBox;
    //下单单位
    @Column(columnName = "order_unit_name", columnType = "VARCHAR",  columnLength = 128)
    private String orderUnitName;
    //下单数量
    @Column(columnName = "order_unit_num", columnType = "DOUBLE",  columnLength = 64)
    private BigDecimal orderUnitNum;
    //打包标识
    @Column(columnName = "pack_flag", columnType = "VARCHAR",  columnLength = 8)
    private String packFlag;
    //sku编码
    @Column(columnName = "sku_name_code", columnType = "VARCHAR",  columnLength = 64)
    private String skuNameCode;
    //批次备注
    @Column(columnName = "batch_note", columnType = "VARCHAR",  columnLength = 512)
    private String batchNote;
    //订单备注
    @Column(columnName = "order_remark", columnType = "VARCHAR",  columnLength = 512)
    private String orderRemark;
    //单品数量 单品数量展示使用此字段进行累加非下单数量
    @Column(columnName = "single_item_num", columnType = "DOUBLE",  columnLength = 64)
    private BigDecimal singleItemNum;
    //单品加入方式
    @Column(columnName = "join_item_type", columnType = "VARCHAR",  columnLength = 64)
    private String joinItemType;
    //套餐名/组名称
    @Column(columnName = "pack_name", columnType = "VARCHAR",  columnLength = 256)
    private String packName;
    //主单品id
    @Column(columnName = "main_order_item_id", columnType = "VARCHAR",  columnLength = 64)
    private String mainOrderItemId;
    //紧急出单 1是0否
    @Column(columnName = "expedited_state", columnType = "VARCHAR",  columnLength = 16)
    private String expeditedState;
    //称重计价商品权重
    @Column(columnName = "dish_sku_weight", columnType = "VARCHAR",  columnLength = 64)
    private String dishSkuWeight;
    /**
     * This is the item's creation time. Like servingTime and urgingStartTime, it pairs a TIMESTAMP
     * column with a java.util.Date field. It is not set from the other times; its value comes from
     * whoever fills the object.
     */
    @Column(columnName = "item_create_time", columnType = "TIMESTAMP",  columnLength = 64)
    private Date itemCreateTime;
    /**
     * The category id is kept as a VARCHAR(64) string, the same form as the order, station and sku
     * ids. Only stallId among the ids uses BIGINT with a Long field.
     */
    @Column(columnName = "category_id", columnType = "VARCHAR",  columnLength = 64)
    private String categoryId;
    /**
     * The category name column allows 128 characters, twice the 64 allowed for spu_name. The name
     * is stored next to categoryId, so it can be read without a second lookup by id.
     */
    @Column(columnName = "category_name", columnType = "VARCHAR",  columnLength = 128)
    private String categoryName;
    /**
     * This holds extra item data as a plain string in a VARCHAR(256) column. That column is much
     * shorter than the 1000-character attach_prop and add_spice columns. The class neither parses
     * this text nor checks its length against 256; any format and any length limit are left to the
     * code that fills or stores it.
     */
    @Column(columnName = "item_ext_info", columnType = "VARCHAR",  columnLength = 256)
    private String itemExtInfo;
    /**
     * This holds extra data for the task flow (see taskFlowId) as a plain string in a VARCHAR(256)
     * column, the same size as itemExtInfo. As with the other fields, a missing value stays null,
     * because the class sets no defaults.
     */
    @Column(columnName = "flow_ext_info", columnType = "VARCHAR",  columnLength = 256)
    private String flowExtInfo;
}
