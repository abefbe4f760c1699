/*
 * Groups one order batch with its fulfilment items, counts, statistics and category lists as a
 * plain mutable holder. The items are kept in fulfillItems as FulfillOrderItemDTO, not
 * FulfillItemDTO.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Nothing here derives batchItemNum, batchFinishItemNum or finishCategoryList from fulfillItems.
 * Whoever fills the batch must keep these values consistent with the item list themselves.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class FulfillOrderBatchDTO {
    /** 厨中订单id */
    private String kitchenOrderId;

    /** 批次编号 */
    private String batchNo;

    /** 批次订单号 */
    private String batchSeqNo;

    /** 外部订单号 */
    private String orderId;

    /** 后台订单号 */
    private String orderNo;

    /** 订单履约下单码 */
    private String fulfillCode;

    /** 打包标识 */
    private String packFlag;

    /** 订单备注 */
    private String remark;

    /** 期望出餐时间 */
    private Long servingTime;

    /** 实际出餐时间 */
    private Long fulfillFinishTime;

    /** 预警等级 */
    private String warnLevel;

    /** 风险标记 */
    private String itemSign;

    /** 就餐人数 */
    private Integer dinersNum;

    /** 批次统计 */
    private StatisticsCountDTO statisticsCount;

    /** 批次商品数量 */
    private BigDecimal batchItemNum;

    /** 批次完成商品数量 */
    private BigDecimal batchFinishItemNum;

    /**
     * 当前批次的品类信息
     */
    private List<CategoryDTO> categoryList;

    /**
     * 当前批次当前档口已经完成的品类信息
     */
    private List<CategoryDTO> finishCategoryList;

    /** 履约子单列表 */
    private List<FulfillOrderItemDTO> fulfillItems;
}
