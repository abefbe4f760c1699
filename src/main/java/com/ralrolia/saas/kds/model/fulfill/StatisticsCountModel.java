/*
 * Accumulates cooking statistics as counters that callers grow by repeated add calls. Every
 * counter starts at zero, and every add method ignores a null argument and otherwise stores the
 * sum, because BigDecimal values are immutable. For example, addPackNum(2), then addPackNum(null),
 * then addPackNum(3) leaves packNum at 5. The generated setters replace a counter outright instead
 * of adding to it.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 做菜统计数据模型
 */
@Getter
@Setter
public class StatisticsCountModel {

    /**
     * Starting at BigDecimal.ZERO instead of null lets the first add call sum directly without a
     * special case.
     */
    private BigDecimal forHereNum = BigDecimal.ZERO;

    private BigDecimal takeOutNum = BigDecimal.ZERO;

    private BigDecimal packNum = BigDecimal.ZERO;

    private BigDecimal urgentNum = BigDecimal.ZERO;

    private BigDecimal warnNum = BigDecimal.ZERO;

    private BigDecimal urgingNum = BigDecimal.ZERO;

    private BigDecimal finishNum = BigDecimal.ZERO;

    private BigDecimal fulfillingNum = BigDecimal.ZERO;

    private BigDecimal expeditedNum = BigDecimal.ZERO;

    private BigDecimal waitCallNum = BigDecimal.ZERO;

    private BigDecimal forProcessNum = BigDecimal.ZERO;

    private BigDecimal waitForWeightNum = BigDecimal.ZERO;

    public void addForHereNum(BigDecimal forHereNum) {
        // A null amount leaves the total unchanged rather than being treated as an error.
        if (ObjectUtil.isNull(forHereNum)) {
            return;
        }
        // add returns a new BigDecimal, so the result must be assigned back or the sum is lost.
        this.forHereNum = this.forHereNum.add(forHereNum);
    }

    public void addTakeOutNum(BigDecimal takeOutNum) {
        if (ObjectUtil.isNull(takeOutNum)) {
            return;
        }
        this.takeOutNum = this.takeOutNum.add(takeOutNum);
    }

    public void addPackNum(BigDecimal packNum) {
        if (ObjectUtil.isNull(packNum)) {
            return;
        }
        this.packNum = this.packNum.add(packNum);
    }

    public void addUrgentNum(BigDecimal urgentNum) {
        if (ObjectUtil.isNull(urgentNum)) {
            return;
        }
        // Same null-skip and reassign pattern as the other counters.
        this.urgentNum = this.urgentNum.add(urgentNum);
    }

    public void addUrgingNum(BigDecimal urgingNum) {
        if (ObjectUtil.isNull(urgingNum)) {
            return;
        }
        this.urgingNum = this.urgingNum.add(urgingNum);
    }

    public void addWarnNum(BigDecimal warnNum) {
        if (ObjectUtil.isNull(warnNum)) {
            return;
        }
        // Warning totals accumulate exactly like the urging and urgent counters.
        this.warnNum = this.warnNum.add(warnNum);
    }

    public void addExpeditedNum(BigDecimal expeditedNum) {
        if (ObjectUtil.isNull(expeditedNum)) {
            return;
        }
        this.expeditedNum = this.expeditedNum.add(expeditedNum);
    }

    public void addWaitCallNum(BigDecimal waitCallNum) {
        if (ObjectUtil.isNull(waitCallNum)) {
            return;
        }
        this.waitCallNum = this.waitCallNum.add(waitCallNum);
    }

    public void addForProcessNum(BigDecimal forProcessNum) {
        if (ObjectUtil.isNull(forProcessNum)) {
            return;
        }
        this.forProcessNum = this.forProcessNum.add(forProcessNum);
    }

    public void addWaitForWeightNum(BigDecimal waitForWeightNum) {
        if (ObjectUtil.isNull(waitForWeightNum)) {
            return;
        }
        this.waitForWeightNum = this.waitForWeightNum.add(waitForWeightNum);
    }

    public void addFinishNum(BigDecimal finishNum) {
        if (ObjectUtil.isNull(finishNum)) {
            return;
        }
        // Assigns through the generated setter instead of the field, with the same result as
        // direct assignment.
        this.setFinishNum(this.finishNum.add(finishNum));
    }

    public void addFulfillingNum(BigDecimal fulfillingNum) {
        if (ObjectUtil.isNull(fulfillingNum)) {
            return;
        }
        // Also goes through the setter; a null amount is skipped before it is reached.
        this.setFulfillingNum(this.fulfillingNum.add(fulfillingNum));
    }
}
