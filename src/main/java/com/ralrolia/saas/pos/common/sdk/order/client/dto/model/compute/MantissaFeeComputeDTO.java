/*
 * Input for computing the mantissa fee of one order. It holds the order id, a refund-flow flag,
 * the scope and rounding mode as enums, and a previous fee amount as a Long. Every field can be
 * null, and no field is validated.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.enums.MantissaFeeRoundingModeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.enums.MantissaFeeUseScopeEnum;

public class MantissaFeeComputeDTO {

    private String orderId;

    /**
     * 退款标记 Y退款流程中的中间单单，N正常收银中的单
     */
    private String cancelFlag;

    /**
     * The enum types limit the setters to the declared constants or null.
     */
    private MantissaFeeUseScopeEnum useScope;

    private MantissaFeeRoundingModeEnum roundingMode;

    /**
     * Boxed, so null can be told apart from zero. Unboxing a null value into a long throws
     * NullPointerException.
     */
    private Long preMantissaFee;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCancelFlag() {
        return cancelFlag;
    }

    /**
     * Any string is accepted. The Y and N values described for cancelFlag are not enforced here.
     */
    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public MantissaFeeUseScopeEnum getUseScope() {
        return useScope;
    }

    public void setUseScope(MantissaFeeUseScopeEnum useScope) {
        this.useScope = useScope;
    }

    public MantissaFeeRoundingModeEnum getRoundingMode() {
        return roundingMode;
    }

    public void setRoundingMode(MantissaFeeRoundingModeEnum roundingMode) {
        this.roundingMode = roundingMode;
    }

    public Long getPreMantissaFee() {
        return preMantissaFee;
    }

    /**
     * No range is checked, so negative values are stored as given.
     */
    public void setPreMantissaFee(Long preMantissaFee) {
        this.preMantissaFee = preMantissaFee;
    }
}
