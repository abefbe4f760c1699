/*
 * Holds one stall's id, name and dish counts for monitoring.
 */
package com.ralrolia.saas.kds.dto.monitor;

import lombok.Data;

/**
 * Counts default to zero, while id and name stay null until set.
 */
@Data
public class StallStatisticsDTO {
    /**
     * 工位id
     */
    private Long stallId;

    /**
     * 工位名
     */
    private String stallName;
    /**
     * 催菜数
     */
    private Integer urgingDishCount = 0;
    /**
     * 超时数
     */
    private Integer overTimeDishCount = 0;
    /**
     * 预警数
     */
    private Integer warnDishCount = 0;
    /**
     * 待完成菜品数
     */
    private Integer fulfillingDishCount = 0;
}
