/*
 * Holds one order item line as a mutable bean, with Lombok generating its getters, setters and
 * toString. Items nest as a tree of the same type: subOrderItems and joinItems hold child items,
 * while joinParentItem points back up to a parent. A single instance can therefore be reached from
 * both directions.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单商品DTO
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class FulfillOrderItemDTO {

    /**
     * This is a list, so one entry can carry several order item ids rather than exactly one.
     */
    private List<String> orderItemIds;
    private String itemType;
    /**
     * skuName+attachProp
     */
    private String skuName;
    //参与履约数
    private BigDecimal itemNum;
    //参与履约数
    private BigDecimal totalItemNum;
    /**
     * 履约单位
     */
    private String unitName;

    private String servingStatus;

    private String urgingStatus;
    private String urgingStartTime;
    /**
     * This is a primitive int, so it starts at zero and is never null, unlike the String fields
     * around it.
     */
    private int urgingCount;

    private String attachProp;
    private String addSpice;

    /**
     * 品项备注
     */
    private String remark;

    /**
     * 警戒状态
     */
    private String warnLevel;
    /**
     * 品项标记
     */
    private String itemSign;
    /**
     * 是否称重: Y是 N否
     */
    private String weighFlag;
    /**
     * 是否特殊操作 Y是 N否
     */
    private String operateFlag;
    /**
     * 特殊操作原因
     */
    private String inOperateReason;
    /**
     * 是否打包 Y是 N 否
     */
    private String packFlag;
    /**
     * 打包盒
     */
    private String packingBox;

    /**
     * 退菜追加的调料菜品
     */
    private String refundAddSpice;

    /**
     * 订单单位
     */
    private String orderUnitName;
    /**
     * 订单单位数量
     */
    private BigDecimal orderUnitNum;

    /**
     * Each item keeps its own list of stall task entries, separate from those of any nested items.
     */
    private List<StallTaskDTO> stallTaskFlows;
    private List<String> kitchenOrderItemIds;
    private String packName;
    private String joinItemType;
    private List<FulfillOrderItemDTO> subOrderItems;
    private List<FulfillOrderItemDTO> joinItems;

    private FulfillOrderItemDTO joinParentItem;

    private String fulfillStatus;
    //是否加急
    private String expeditedState;

    private String categoryId;

    private String categoryName;

    /**
     * 出餐时间
     */
    private Date strokeTime;

    private String recordId;

    /**
     * 出餐明细ID
     */
    private List<String> taskFlowDetailIds;

    /**
     * 出餐情况：全部、部分、退菜(0，1，2)
     */
    private String strokeType;

    /**
     * 外卖订单状态
     */
    private String orderItemStatus;
}
