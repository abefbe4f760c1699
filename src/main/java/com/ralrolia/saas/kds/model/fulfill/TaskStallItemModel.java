/*
 * Holds one kitchen order line item as it stands at one stall, adding to the shared fulfil item
 * fields the order and batch identity, the stall and chef with their sort weights, counts in both
 * computed and sales units, and fulfilment timestamps. Items nest: a record can hold child
 * processing records and linked-sale items, and a linked-sale item can point back to its parent,
 * so callers can walk the grouping in either direction.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString from these fields. Both child lists
 * start empty rather than null, so callers can add to them or iterate without a null check;
 * joinParentItem has no default and stays null until set.
 */
@Data
public class TaskStallItemModel extends FulfillItemBaseModel {
    /**
     * 主单id
     */
    private String kitchenOrderId;

    /**
     * 批次
     */
    private String batchNo;

    /**
     * 行项目id
     */
    private String kitchenOrderItemId;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 出品方式
     */
    private String fulfillCode;

    /**
     * 加工流水id
     */
    private String taskFlowId;

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 档口排序权重
     */
    private Integer sort;

    /**
     * 厨师id
     */
    private String userId;

    /**
     * 厨师名称
     */
    private String userName;

    /**
     * 厨师排序权重
     */
    private Integer userSort;

    /**
     * 计算商品总数（已出）
     */
    private BigDecimal validItemNum;

    /**
     * 加工完成时间
     */
    private Date fulfillFinishTime;

    /**
     * 完成总数
     */
    private BigDecimal finishItemNum;

    /**
     * 销售单位
     */
    private String orderUnitName;

    /**
     * 数量（销售单位）
     */
    private BigDecimal orderUnitNum;

    /**
     * 订单备注
     */
    private String orderRemark;

    /**
     * 产品id
     */
    private String spuId;

    /**
     * sku id
     */
    private String skuId;

    /**
     * 是否外卖
     */
    private String netDishFlag;

    /**
     * 包装名称
     */
    private String packName;

    /**
     * 主行项目id
     */
    private String mainOrderItemId;

    /**
     * 未出餐数量
     */
    private BigDecimal unMakeNum;

    /**
     * 每个档口每个菜的状态
     */
    private String stallDishFulfillStatus;

    /**
     * 未出餐类型
     */
    private String unMakeType;

    /**
     * 行项目创建时间
     */
    private Date itemCreateTime;

    /**
     * 行项目标识信息
     */
    private ItemSignEnum itemSign;

    /**
     * 关联加工单
     */
    private List<TaskStallItemModel> subTaskStallItems = new ArrayList<>();

    /**
     * 联卖商品
     */
    private List<TaskStallItemModel> joinItems = new ArrayList<>();

    /**
     * 联卖父商品
     */
    private TaskStallItemModel joinParentItem;
}
