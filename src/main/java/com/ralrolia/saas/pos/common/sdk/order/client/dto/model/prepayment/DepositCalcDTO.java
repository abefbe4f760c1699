/*
 * Carries a deposit's calculation rule: a mode string and a BigDecimal amount whose meaning
 * depends on that mode. Getters and setters do no checks and set no defaults, so both fields read
 * null until set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment;

import java.math.BigDecimal;

public class DepositCalcDTO {
    /**
     * 按人策略区分 BY_PERSON 或按固定金额 BY_FIXED
     */
    private String calcMode;

    /**
     * 按人的人均金额(单位：分) 或按固定金额的固定金额值(单位：分)
     */
    private BigDecimal calcValue;

    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    public BigDecimal getCalcValue() {
        return calcValue;
    }

    public void setCalcValue(BigDecimal calcValue) {
        this.calcValue = calcValue;
    }
}
