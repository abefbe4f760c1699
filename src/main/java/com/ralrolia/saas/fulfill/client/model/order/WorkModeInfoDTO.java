package com.ralrolia.saas.fulfill.client.model.order;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 工作站信息
 *
 */
@Data
public class WorkModeInfoDTO {

    /**
     * 待办订单数量
     */
    private BigDecimal itemNum;

    /**
     * 待办订单数量（有效）
     */
    private BigDecimal validItemNum;

    /**
     * 已完成订单数量
     */
    private BigDecimal finishNum;

    /**
     * 最近出单时间
     */
    private Long finishTime;

    /**
     * 工作站编码
     */
    private String workMode;

    /**
     * 工作站排序
     */
    private Integer workSort;
}
