/*
 * Describes one extra fee to compute for the cart: its type and id, how it is calculated
 * (calcWay), and the value that way uses (calcValue). Two flags control whether it works on the
 * discounted price and whether group-buy vouchers may reduce it. The class is a plain holder whose
 * accessors read and write fields directly, and it does no calculation itself.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.model;

import java.math.BigDecimal;

/**
 * 附加算费信息
 */
public class AttachFeeInfo {

    /**
     * 费用类型
     */
    private String attachFeeType;

    /**
     * 附加费项id
     */
    private String attachFeeId;

    /**
     * 计费方式
     */
    private String calcWay;

    /**
     * 金额
     */
    private BigDecimal calcValue;

    /**
     * 是否按折后价计算，默认为否
     */
    private boolean afterDiscount;

    /**
     * 团购券是否参与减免
     */
    private Boolean grouponDeductEnable;

    public String getAttachFeeId() {
        return attachFeeId;
    }

    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    public String getCalcWay() {
        return calcWay;
    }

    public void setCalcWay(String calcWay) {
        this.calcWay = calcWay;
    }

    public BigDecimal getCalcValue() {
        return calcValue;
    }

    public void setCalcValue(BigDecimal calcValue) {
        this.calcValue = calcValue;
    }

    /**
     * A primitive, so an instance where it was never set reports false, matching its documented
     * default.
     */
    public boolean isAfterDiscount() {
        return afterDiscount;
    }

    public void setAfterDiscount(boolean afterDiscount) {
        this.afterDiscount = afterDiscount;
    }

    public String getAttachFeeType() {
        return attachFeeType;
    }

    public void setAttachFeeType(String attachFeeType) {
        this.attachFeeType = attachFeeType;
    }

    /**
     * A boxed Boolean, so null means never set. Unboxing the result into a boolean throws
     * NullPointerException when it is null.
     */
    public Boolean getGrouponDeductEnable() {
        return grouponDeductEnable;
    }

    public void setGrouponDeductEnable(Boolean grouponDeductEnable) {
        this.grouponDeductEnable = grouponDeductEnable;
    }
}
