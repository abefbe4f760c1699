/*
 * Holds kitchen monitor order and dish counts for timeouts, warnings, pending work and five-minute
 * output.
 */
package com.ralrolia.saas.kds.dto.monitor;

import lombok.Data;

/**
 * Counts start at zero, not null, and the trend string starts as UP until setters change them.
 */
@Data
public class OrderStatisticsDTO {
    /**
     * 新超时订单数
     */
    private Integer newTimeoutOrderCount = 0;
    /**
     * 超时订单数
     */
    private Integer overTimeOrderCount = 0;
    /**
     * 超时菜数
     */
    private Integer overTimeDishCount = 0;
    /**
     * 新预警订单数
     */
    private Integer newWarnOrderCount = 0;
    /**
     * 预警订单数
     */
    private Integer warnOrderCount = 0;
    /**
     * 预警菜品数
     */
    private Integer warnDishCount = 0;
    /**
     * 待完成菜品数
     */
    private Integer fulfillingDishCount = 0;
    /**
     * 5分钟出餐数
     */
    private Integer passDishCountPer5Min = 0;
    /**
     * 对比上一个5分钟
     */
    private String passDishStatusPer5Min = "UP";
}
