/*
 * Holds one kitchen fulfilment line item as a flat record. Each field is tied by the Column
 * annotation to a named column with a declared type and length. Quantity fields are BigDecimal
 * declared as DOUBLE columns, and time fields are Date declared as TIMESTAMP. The record carries
 * links to the kitchen order, source order, flow node, order item and parent item, together with
 * product and spec names, quantities, flags, remarks, packing, stall, batch and ordering-staff
 * details. The class has no hand-written methods, so all reading and writing goes through the
 * Lombok-generated accessors.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances with identical field values compare equal. Adding or removing a field changes both the
 * accessor set and what equality considers. Every field is a reference type, so each one starts as
 * null until it is set.
 */
@Data
public class StrokeItemDO {
    /**
     * 出品单
     */
    @Column(columnName = "kitchen_order_id",columnType = "VARCHAR",columnLength = 64)
    private String kitchenOrderId;

    /**
     * 原订单
     */
    @Column(columnName = "order_id",columnType = "VARCHAR",columnLength = 64)
    private String orderId;

    /**
     * 流转节点
     */
    @Column(columnName = "task_flow_detail_id",columnType = "VARCHAR",columnLength = 64)
    private String taskFlowDetailId;

    /**
     * 出餐订单
     */
    @Column(columnName = "fulfill_code",columnType = "VARCHAR",columnLength = 200)
    private String fulfillCode;

    /**
     * 原订单商品id
     */
    @Column(columnName = "order_item_id",columnType = "VARCHAR",columnLength = 64)
    private String orderItemId;


    /**
     * 上层信息
     */
    @Column(columnName = "parent_id",columnType = "VARCHAR",columnLength = 64)
    private String parentId;

    /**
     * 对应商品正式名称
     */

    @Column(columnName = "spu_name",columnType = "VARCHAR",columnLength = 128)
    private String spuName;

    /**
     * 对应规格名称
     */
    @Column(columnName = "sku_name",columnType = "VARCHAR",columnLength = 128)
    private String skuName;

    /**
     * 出餐数量
     */
    @Column(columnName = "item_num",columnType = "DOUBLE",columnLength = 64)
    private BigDecimal itemNum;

    /**
     * 单件出餐数量
     */
    @Column(columnName = "single_item_num",columnType = "DOUBLE",columnLength = 64)
    private BigDecimal singleItemNum;

    /**
     * 出餐单位
     */
    @Column(columnName = "unit_name",columnType = "VARCHAR",columnLength = 64)
    private String unitName;

    /**
     * 类型，套餐product /普通商品dish/子商品(套餐下)subgood/加料addspice/菜品做法fullspec
     */
    @Column(columnName = "item_type",columnType = "VARCHAR",columnLength = 64)
    private String itemType;

    /**
     * 称重商品标识
     */
    @Column(columnName = "net_dish_flag",columnType = "VARCHAR",columnLength = 8)
    private String netDishFlag;

    /**
     * 称重商品标识
     */
    @Column(columnName = "weigh_dish_flag",columnType = "VARCHAR",columnLength = 8)
    private String weighDishFlag;

    /**
     * 商品备注
     */
    @Column(columnName = "remark",columnType = "VARCHAR",columnLength = 200)
    private String remark;

    /**
     * 附属属性，赠品 商品来源等
     */
    @Column(columnName = "attach_prop",columnType = "VARCHAR",columnLength = 1000)
    private String attachProp;

    /**
     * 加料
     */
    @Column(columnName = "add_spice",columnType = "VARCHAR",columnLength = 1000)
    private String addSpice;

    /**
     * 退料
     */
    @Column(columnName = "refund_add_spice",columnType = "VARCHAR",columnLength = 1000)
    private String refundAddSpice;

    /**
     * 打包盒名称
     */
    @Column(columnName = "packing_box",columnType = "VARCHAR",columnLength = 1000)
    private String packingBox;

    /**
     * 打包标识
     */
    @Column(columnName = "pack_flag",columnType = "VARCHAR",columnLength = 8)
    private String packFlag;

    /**
     *订单备注，用于打标
     */
    @Column(columnName = "order_remark",columnType = "VARCHAR",columnLength = 512)
    private String orderRemark;

    /**
     *整单备注
     */
    @Column(columnName = "batch_note",columnType = "VARCHAR",columnLength = 512)
    private String batchNote;

    /**
     * 出餐数量-该流转节点对应的出餐数量
     */
    @Column(columnName = "stroke_num",columnType = "DOUBLE",columnLength = 32)
    private BigDecimal strokeNum;


    /**
     * 出餐时间
     */
    @Column(columnName = "stroke_time",columnType = "TIMESTAMP",columnLength = 16)
    private Date strokeTime;

    /**
     * 套餐名称
     */
    @Column(columnName = "pack_name",columnType = "VARCHAR",columnLength = 256)
    private String packName;

    /**
     * 加入妙计时商品类型
     */
    @Column(columnName = "join_item_type",columnType = "VARCHAR",columnLength = 64)
    private String joinItemType;

    /**
     * 主商品id,品牌商,套餐下子商品，配料，退菜做法
     */
    @Column(columnName = "main_order_item_id",columnType = "VARCHAR",columnLength = 64)
    private String mainOrderItemId;

    /**
     * Stall identifier, declared as a BIGINT column and held as a boxed Long so it stays null when
     * no stall is assigned rather than defaulting to zero.
     */
    @Column(columnName = "stall_id",columnType = "BIGINT",columnLength = 64)
    private Long stallId;

    /**
     * Stall display name, kept next to stallId. Nothing in this class ties the two together, so
     * each is set separately and they can differ.
     */
    @Column(columnName = "stall_name",columnType = "VARCHAR",columnLength = 64)
    private String stallName;

    /**
     * Sort key stored as an INTEGER column. Because it is a boxed Integer, it is null rather than
     * 0 when unset.
     */
    @Column(columnName = "sort",columnType = "INTEGER",columnLength = 32)
    private Integer sort;

    /**
     * 菜单用餐人数
     */
    @Column(columnName = "diners_num",columnType = "INTEGER",columnLength = 32)
    private Integer dinersNum;

    /**
     * 菜品行版本号id(用于打印完成状态更新)
     */
    @Column(columnName = "sku_name_code",columnType = "VARCHAR",columnLength = 64)
    private String skuNameCode;

    /**
     * 批次编号
     */
    @Column(columnName = "batch_no",columnType = "VARCHAR",columnLength = 64)
    private String batchNo;

    /**
     * 批次序号
     */
    @Column(columnName = "batch_seq_no",columnType = "VARCHAR",columnLength = 32)
    private String batchSeqNo;

    /**
     * 商品下单时间
     */
    @Column(columnName = "item_create_time",columnType = "TIMESTAMP",columnLength = 64)
    private Date itemCreateTime;

    /**
     * 业务类型
     */
    @Column(columnName = "order_type",columnType = "VARCHAR",columnLength = 32)
    private String orderType;

    /**
     * 外部员工id
     */
    @Column(columnName = "user_id",columnType = "VARCHAR",columnLength = 64)
    private String userId;

    /**
     * 下单人员工名
     */
    @Column(columnName = "user_name",columnType = "VARCHAR",columnLength = 128)
    private String userName;

    /**
     * 下单人sort
     */
    @Column(columnName = "user_sort",columnType = "Integer",columnLength = 64)
    private Integer userSort;

}
