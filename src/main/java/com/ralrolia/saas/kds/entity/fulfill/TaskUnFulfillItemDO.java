/*
 * Holds one unfulfilled kitchen order item as a row object, where each field's @Column annotation
 * gives the SQLite column name, declared column type and length used for that field. The fields
 * cover the order and item identifiers, the dish name, unit and quantities, serving and order
 * times, serving and fulfil status, rush-order state and rush count, attribute and add-on text,
 * packing details and warning and overtime limits. The class has no behaviour of its own: code
 * outside it fills and reads it field by field. The declared column type does not always match the
 * Java type: itemNum is a BigDecimal declared as DOUBLE, and validItemNum, finishItemNum and
 * orderUnitNum are BigDecimals declared as VARCHAR.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ToString
public class TaskUnFulfillItemDO {

    /**
     * 外部出品单ID
     */
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    /**
     * 出品单编号
     */
    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;

    /**
     * 出品单明细ID
     */
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * 商品名称
     */
    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 64)
    private String spuName;

    /**
     * 商品单位 {下，张}
     */
    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 64)
    private String unitName;

    /**
     * 商品数量{1，2}
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;

    /**
     * 出品时间
     */
    @Column(columnName = "serving_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date servingTime;

    /**
     * 下单时间
     */
    @Column(columnName = "item_create_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date itemCreateTime;

    /**
     * 出品状态
     */
    @Column(columnName = "serving_status", columnType = "VARCHAR", columnLength = 16)
    private String servingStatus;

    /**
     * 催菜标志
     */
    @Column(columnName = "urging_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String urgingDishFlag;

    /**
     * 开始催菜的时间
     */
    @Column(columnName = "urging_start_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date urgingStartTime;

    /**
     * 催菜次数
     */
    @Column(columnName = "urging_count", columnType = "INTEGER", columnLength = 64)
    private Integer urgingCount;

    /**
     * 属性列表{温度,甜度}
     */
    @Column(columnName = "attach_prop", columnType = "VARCHAR", columnLength = 1000)
    private String attachProp;

    /**
     * 要求列表（加料加辣）
     */
    @Column(columnName = "add_spice", columnType = "VARCHAR", columnLength = 1000)
    private String addSpice;

    /**
     * 备注
     */
    @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 200)
    private String remark;

    /**
     * 是否称重
     */
    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String weighDishFlag;

    /**
     * 告警时间
     */
    @Column(columnName = "warn_limit", columnType = "INTEGER", columnLength = 64)
    private Integer warnLimit;

    /**
     * 超时时间
     */
    @Column(columnName = "out_time_limit", columnType = "INTEGER", columnLength = 64)
    private Integer outTimeLimit;

    /**
     * 出品节点状态
     */
    @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 64)
    private String fulfillStatus;

    /**
     * 商品合并主键,有相同值的商品才可以进行合并展示
     */
    @Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 64)
    private String mergeKey;

    /**
     * 有效的商品数量
     */
    @Column(columnName = "valid_item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal validItemNum;

    /**
     * 已出品商品数量
     */
    @Column(columnName = "finish_item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal finishItemNum;

    /**
     * 是否打包
     */
    @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
    private String packFlag;

    /**
     * 下单单位
     */
    @Column(columnName = "order_unit_name", columnType = "VARCHAR", columnLength = 128)
    private String orderUnitName;

    /**
     * 下单数量
     */
    @Column(columnName = "order_unit_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal orderUnitNum;

    /**
     * 退菜加料原因
     */
    @Column(columnName = "refund_add_spice_reason", columnType = "VARCHAR", columnLength = 1000)
    private String refundAddSpiceReason;

    /**
     * 加入商品类型
     */
    @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 64)
    private String joinItemType;

    /**
     * 打包盒
     */
    @Column(columnName = "packing_box", columnType = "VARCHAR", columnLength = 1000)
    private String packingBox;

    /**
     * 打包名称
     */
    @Column(columnName = "pack_name", columnType = "VARCHAR", columnLength = 256)
    private String packName;

    /**
     * 主单品ID
     */
    @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String mainOrderItemId;

    /**
     * 商品重量
     */
    @Column(columnName = "dish_sku_weight", columnType = "VARCHAR", columnLength = 64)
    private String dishSkuWeight;

    /**
     * 加急状态
     */
    @Column(columnName = "expedited_state", columnType = "VARCHAR", columnLength = 16)
    private String expeditedState;

    /**
     * sku的id
     */
    @Column(columnName = "sku_id", columnType = "VARCHAR", columnLength = 64)
    private String skuId;
}
