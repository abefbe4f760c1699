/*
 * Carries a smaller batch view without kitchen or external order ids, with its items under
 * orderItems and its expected time in batchOrderTime.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * All fields are set through the Lombok setters, and this class computes none of its values
 * itself.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class FulfillOrderBatchNewDTO {

    /** 批次编号 */
    private String batchNo;

    /** 批次订单号 */
    private String batchSeqNo;

    /** 批次订单期望出餐时间 */
    private Long batchOrderTime;

    /** 批次订单备注 */
    private String batchNote;

    /** 批次预警等级 */
    private String warnLevel;

    /** 批次商品数量 */
    private BigDecimal batchItemNum;

    /** 批次完成商品数量 */
    private BigDecimal batchFinishItemNum;

    /** 当前批次子单状态 */
    private String orderItemStatus;

    /**
     * 当前批次商品对应的品类信息
     */
    private List<CategoryDTO> categoryList;

    /** 履约子单列表 */
    private List<FulfillOrderItemDTO> orderItems;
}
