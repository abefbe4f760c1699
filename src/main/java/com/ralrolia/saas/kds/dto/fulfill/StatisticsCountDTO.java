/*
 * Per-category task counters for the board, split by order channel (dine-in, takeout, packed), by
 * alert state and by progress stage; NoodleFulfillItemDTO holds one as statisticsCount.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Every counter starts at BigDecimal.ZERO, so totals can be accumulated without a null check;
 * BigDecimal is immutable, so the sum must be set back, e.g.
 * setFinishNum(getFinishNum().add(BigDecimal.ONE)) moves 0 to 1.
 */
@Getter
@Setter
public class StatisticsCountDTO {

    /**
     * 堂食
     */
    private BigDecimal forHereNum = BigDecimal.ZERO;

    /**
     * 外卖
     */
    private BigDecimal takeOutNum = BigDecimal.ZERO;

    /**
     * 打包
     */
    private BigDecimal packNum = BigDecimal.ZERO;

    /**
     * 紧急
     */
    private BigDecimal urgentNum = BigDecimal.ZERO;

    /**
     * 预警
     */
    private BigDecimal warnNum = BigDecimal.ZERO;

    /**
     * 催单
     */
    private BigDecimal urgingNum = BigDecimal.ZERO;

    /**
     * 已完成
     */
    private BigDecimal finishNum = BigDecimal.ZERO;

    /**
     * 进行中
     */
    private BigDecimal fulfillingNum = BigDecimal.ZERO;

    /**
     * 加急
     */
    private BigDecimal expeditedNum = BigDecimal.ZERO;

    /**
     * 待叫号
     */
    private BigDecimal waitCallNum = BigDecimal.ZERO;

    /**
     * 待处理
     */
    private BigDecimal forProcessNum = BigDecimal.ZERO;

    /**
     * 待称重
     */
    private BigDecimal waitForWeightNum = BigDecimal.ZERO;

}
