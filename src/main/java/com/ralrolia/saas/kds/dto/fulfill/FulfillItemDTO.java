/*
 * Holds one fulfilment item as a mutable data carrier with no logic of its own: identifiers, stall
 * placement, SKU quantities as BigDecimal, status, urging and timing values, and remark text.
 * Items can nest, because subOrderItems and joinItems hold further FulfillItemDTO instances and
 * joinParentItem refers back upward. Any caller can therefore build a tree of items by filling
 * these fields.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter and setter for every field, including the package-private
 * fulfillItemKey. urgingCount is a primitive int, so an unset count reads as 0, while the other
 * numeric fields read as null. toString with callSuper prints Object's toString first and then
 * walks the nested item fields.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class FulfillItemDTO {

    /** 唯一key值 */
    String fulfillItemKey;

    /** 对应档口Id */
    private Long stallId;

    /** 对应档口名称 */
    private String stallName;

    /** 对应档口排序 */
    private Integer stallSort;

    /** 履约Id */
    private String fulfillItemId;

    /**
     * 外部订单Id
     */
    private String orderId;

    /** 厨中单id */
    private List<String> kitchenOrderItemIds;

    /** 子单类型 */
    private String itemType;

    /** 履约单编码 */
    private String fulfillCode;

    /** 单品Id */
    private String skuId;

    /** 单品名称 */
    private String skuName;

    /** 单品数量 */
    private BigDecimal itemNum;

    /** 单品总数量 */
    private BigDecimal totalItemNum;

    /** 单品规格 */
    private String unitName;

    /** 履约状态 */
    private String servingStatus;

    /** 催单状态 */
    private String urgingStatus;

    /** 催单开始时间 */
    private Long urgingStartTime;

    /** 催单次数 */
    private int urgingCount;

    /** 附加属性 */
    private String attachProp;

    /** 加料 */
    private String addSpice;

    /**
     * 单品备注
     */
    private String remark;

    /** 订单备注 */
    private String orderRemark;

    /** 批次订单备注 */
    private String batchNote;

    /** 履约时间 */
    private Long servingTime;

    /** 预警等级 */
    private String warnLevel;

    /** 风险标记 */
    private String itemSign;

    /** 单品关联档口排序信息 */
    private Integer itemSortLevel;

    /** 无法制作原因 */
    private String unMakeReason;

    /** 退单原因 */
    private String refundReason;

    /**
     * 退单时间
     */
    private String refundTime;

    /** 称重标识 */
    private String weighFlag;

    /** 打包标识 */
    private String packFlag;

    /** 包装盒类型 */
    private String packingBox;

    /** 退单加料 */
    private String refundAddSpice;

    /** 订单单品单位名称 */
    private String orderUnitName;

    /** 订单单品单位数量 */
    private BigDecimal orderUnitNum;

    /** 任务流程ids */
    private List<String> taskFlowIds;

    /** 套餐名称 */
    private String packName;

    /** 子单生成类型 */
    private String joinItemType;

    /**
     * 订单类型
     */
    private String orderType;

    /** 本阶段警戒时间 */
    private Integer warnLimit;

    /** 本阶段超时时间 */
    private Integer outTimeLimit;

    /** 完成时间 */
    private Long fulfillFinishTime;

    /** 关联子单 */
    private List<FulfillItemDTO> subOrderItems;

    /** 真关联的背后业务单品 */
    private List<FulfillItemDTO> joinItems;

    /** 单品重量 */
    private BigDecimal dishSkuWeight;

    /** 真关联父单品 */
    private FulfillItemDTO joinParentItem;

    /**
     * 加急状态
     */
    private String expeditedState;

    /** 单品在档口的履约状态 */
    private String stallDishFulfillStatus;

    /** 无法制作类型 */
    private String unMakeType;

    /** 单品创建时间 */
    private Long itemCreateTime;

    /**
     * 当前商品对应的品类
     */
    private String categoryId;

    /**
     * 当前商品对应的品类名称
     */
    private String categoryName;

    /** 合单的档口sort */
    private Integer mergeStallSort;
}
