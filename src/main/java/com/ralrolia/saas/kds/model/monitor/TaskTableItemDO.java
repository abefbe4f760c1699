/*
 * Describes one kitchen work-order item row for the table view as a plain data holder with no
 * logic of its own. Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * over every field, so two instances are equal only when all of these fields match. Each field's
 * @Column annotation gives the column name, SQL type and length that the sqlite mapping layer uses
 * for it. Identifier and text fields are String, quantities are BigDecimal, time fields are Date
 * with a TIMESTAMP column type, and limits, counts and priorities are Integer. All fields start as
 * null, so readers must handle unset values, for example a null urgingCount or makePriority rather
 * than zero. Nothing here sets defaults, checks ranges or links fields to each other; any such
 * rules have to live in the code that fills and reads these objects.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 工单商品DO（用于桌位视图）
 */
@Data
public class TaskTableItemDO {
    /**
     * 区域ID （对应chews门店某一个片区）
     */
    @Column(columnName = "area_id", columnType = "VARCHAR", columnLength = 64)
    private String areaId;

    /**
     * 区域名称
     */
    @Column(columnName = "area_name", columnType = "VARCHAR", columnLength = 128)
    private String areaName;



    /**
     * chews桌位id
     */
    @Column(columnName = "table_id", columnType = "VARCHAR", columnLength = 64)
    private String tableId;

    /**
     * 桌位名称：仅用于展示
     */
    @Column(columnName = "table_name", columnType = "VARCHAR", columnLength = 128)
    private String tableName;

    /**
     * 履约完成时间
     */
    @Column(columnName = "fulfill_finish_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date fulfillFinishTime;

    /**
     * 厨房单据id：关联done面板
     */
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    /**
     * 履约订单id（chews子订单）唯一键
     */
    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
    private String orderId;

    /**
     * 子订单编号
     */
    @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
    private String orderNo;

    /**
     * 取餐时间（排序字段）
     */
    @Column(columnName = "open_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date openTime;

    /**
     * 订单备注：可能与商品备注合并
     */
    @Column(columnName = "order_remark", columnType = "VARCHAR", columnLength = 200)
    private String orderRemark;

    /**
     * 履约单号：前台展示字段，取餐编号
     */
    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;

    /**
     * chews履约商品id：唯一键
     */
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * 子订单商品唯一键
     */
    @Column(columnName = "order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String orderItemId;

    /**
     * 商品名称：若为套餐，此名称为套餐名称
     */
    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 64)
    private String spuName;

    /**
     * 单位
     */
    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 64)
    private String unitName;

    /**
     * 购买数量：有小数点
     */
    @Column(columnName = "item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal itemNum;

    /**
     * 拆成1份的份数：本来就是1的话===item_num
     */
    @Column(columnName = "single_item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal singleItemNum;

    /**
     * 组批号：前端三态码需展示批次号
     */
    @Column(columnName = "batch_no", columnType = "VARCHAR", columnLength = 64)
    private String batchNo;

    /**
     * 批次序号
     */
    @Column(columnName = "batch_seq_no", columnType = "VARCHAR", columnLength = 32)
    private String batchSeqNo;

    /**
     * 粗略出单时间：前端展示批次创建时间，不精准
     */
    @Column(columnName = "item_create_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date itemCreateTime;

    /**
     * 已上餐时间
     */
    @Column(columnName = "serving_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date servingTime;

    /**
     * 已上餐状态
     */
    @Column(columnName = "serving_status", columnType = "VARCHAR", columnLength = 16)
    private String servingStatus;

    /**
     * 催菜标：后台自行管理。开启/关闭；有值说明开启过
     */
    @Column(columnName = "urging_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String urgingDishFlag;

    /**
     * 催菜开始时间：由后台维护，有值显示催菜图标
     */
    @Column(columnName = "urging_start_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date urgingStartTime;
    /**
     * 催菜次数：记录有然后+1显示
     */
    @Column(columnName = "urging_count", columnType = "INTEGER", columnLength = 64)
    private Integer urgingCount;

    /**
     * 商品属性：后台处理好
     */
    @Column(columnName = "attach_prop", columnType = "VARCHAR", columnLength = 1000)
    private String attachProp;

    /**
     * 加料信息：后台整合好
     */
    @Column(columnName = "add_spice", columnType = "VARCHAR", columnLength = 1000)
    private String addSpice;

    /**
     * 商品备注
     */
    @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 200)
    private String remark;

    /**
     * 是否称重商品：+ 到底重量应该显示哪里
     */
    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String weighDishFlag;

    /**
     * 桌台取餐预警条件：单位min
     */
    @Column(columnName = "warn_limit", columnType = "INTEGER", columnLength = 64)
    private Integer warnLimit;
    /**
     * 超时时限
     */
    @Column(columnName = "out_time_limit", columnType = "INTEGER", columnLength = 64)
    private Integer outTimeLimit;
    /**
     * 商品制作优先级：默认0，大的在前！
     */
    @Column(columnName = "make_priority", columnType = "INTEGER", columnLength = 64)
    private Integer makePriority;

    /**
     * 履约单状态
     */
    @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 64)
    private String fulfillStatus;

    /**
     * 合并key：同款多份SPU合并为1批的时候用
     */
    @Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 64)
    private String mergeKey;

    /**
     * 所属任务流id：写一台机器
     */
    @Column(columnName = "task_flow_id", columnType = "VARCHAR", columnLength = 64)
    private String taskFlowId;

    /**
     * 档口id
     */
    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 64)
    private Long stallId;

    /**
     * 档口名称:用于展示
     */
    @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 64)
    private String stallName;

    /**
     * 履约成功（未退菜）数量
     */
    @Column(columnName = "valid_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal validItemNum;

    /**
     * 商品已完成数量
     */
    @Column(columnName = "finish_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal finishItemNum;

    /**
     * 退款转后厨的加料信息
     */
    @Column(columnName = "refund_add_spice", columnType = "VARCHAR", columnLength = 1000)
    private String refundAddSpice;

    /**
     * 打包盒信息
     */
    @Column(columnName = "packing_box", columnType = "VARCHAR", columnLength = 1000)
    private String packingBox;

    /**
     * 商品销售单位名称
     */
    @Column(columnName = "order_unit_name", columnType = "VARCHAR", columnLength = 128)
    private String orderUnitName;

    /**
     * 商品销售单位数量：默认都是1
     */
    @Column(columnName = "order_unit_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal orderUnitNum;

    /**
     * 是否拆单
     */
    @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
    private String packFlag;

    /**
     * 销售单位是否拆单：最小单位时不拆，可以1个1份做
     */
    @Column(columnName = "order_pack_flag", columnType = "VARCHAR", columnLength = 8)
    private String orderPackFlag;

    /**
     * 出单批次备注：用于数据追溯
     */
    @Column(columnName = "batch_note", columnType = "VARCHAR", columnLength = 512)
    private String batchNote;

    /**
     * 出单商品类别，本身/套餐子项/套餐父项
     */
    @Column(columnName = "item_type", columnType = "VARCHAR", columnLength = 16)
    private String itemType;

    /**
     * Has no Javadoc of its own and maps to parent_id as a 64-character VARCHAR, the same width as
     * the other identifier columns such as order_item_id and main_order_item_id. Like every field
     * here, it is null until set and is part of the Lombok-generated equals and hashCode.
     */
    @Column(columnName = "parent_id", columnType = "VARCHAR", columnLength = 64)
    private String parentId;

    /**
     * Maps to join_item_type as a 256-character VARCHAR, much wider than the 16 characters allowed
     * for item_type above. It can therefore hold longer text than a single item-type value. It is
     * null until set, and its value takes part in equality between instances.
     */
    @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 256)
    private String joinItemType;

    /**
     * 商品客显名
     */
    @Column(columnName = "pack_name", columnType = "VARCHAR", columnLength = 256)
    private String packName;

    /**
     * 订单类型
     */
    @Column(columnName = "order_type", columnType = "VARCHAR", columnLength = 32)
    private String orderType;

    /**
     * 主订单商品唯一键
     */
    @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String mainOrderItemId;

    /**
     * 就餐人数
     */
    @Column(columnName = "diners_num", columnType = "INTEGER", columnLength = 32)
    private Integer dinersNum;

    /**
     * 加急状态
     */
    @Column(columnName = "expedited_state", columnType = "VARCHAR", columnLength = 16)
    private String expeditedState;
}
