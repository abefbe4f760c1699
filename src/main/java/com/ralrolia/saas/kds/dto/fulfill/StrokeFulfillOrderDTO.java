package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 订单 -> 批次 -> 出品品项
 */
@Getter
@Setter
public class StrokeFulfillOrderDTO {

    /**
     * 履约单ID
     */
    private String kitchenOrderId;

    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 完成时间，时间戳
     */
    private Long strokeTime;

    /**
     * 出品码
     */
    private String fulfillCode;
    /**
     * 订单备注
     */
    private String orderRemark;

    /**
     * 就餐人数
     */
    private Integer dinersNum;


    /**
     * 品项出品完成数
     */
    private StatisticsCountDTO statisticsCount;
    /**
     * 批次
     */
    private List<StrokeFulfillBatchDTO> strokeFulfillBatchs;
}
