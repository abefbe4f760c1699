package com.ralrolia.saas.fulfill.client.model.workmode;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 工作站事件
 */
@Data
public class WorkModeInfoEvent {

    /**
     * 工作站数量
     */
    private BigDecimal itemNum;

    /**
     * 最近发货数量
     */
    private BigDecimal operateNum;

    /**
     * 最近发货时间
     */
    private Long operateTime;

    /**
     * 工作站编码
     */
    private String workMode;

    /**
     * 工作站排序
     */
    private Integer workSort;
}
