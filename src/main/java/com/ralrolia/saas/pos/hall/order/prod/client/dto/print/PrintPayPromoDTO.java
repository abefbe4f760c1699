/*
 * Carries the payment discounts shown on a printed receipt: the customer's discount amount and its
 * text, a list of shop discount lines, and a reconciliation-slip flag, all mutable and null until
 * set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import java.util.List;

/**
 * 打印支付优惠
 */
public class PrintPayPromoDTO {

    /**
     * 顾客支付优惠
     */
    private Long customerPayPromoFee;

    /**
     * Text form of customerPayPromoFee, set on its own; nothing derives one from the other.
     */
    private String customerPayPromoFeeStr;

    /**
     * 商家优惠信息
     */
    private List<String> shopPromoFees;

    /**
     * 是否需要对账小票(RECONCILIATION_FLAG:Y,N)
     */
    private String reconciliationFlag;

    public Long getCustomerPayPromoFee() {
        return customerPayPromoFee;
    }

    public void setCustomerPayPromoFee(Long customerPayPromoFee) {
        this.customerPayPromoFee = customerPayPromoFee;
    }

    public String getCustomerPayPromoFeeStr() {
        return customerPayPromoFeeStr;
    }

    public void setCustomerPayPromoFeeStr(String customerPayPromoFeeStr) {
        this.customerPayPromoFeeStr = customerPayPromoFeeStr;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<String> getShopPromoFees() {
        return shopPromoFees;
    }

    public void setShopPromoFees(List<String> shopPromoFees) {
        this.shopPromoFees = shopPromoFees;
    }

    public String getReconciliationFlag() {
        return reconciliationFlag;
    }

    public void setReconciliationFlag(String reconciliationFlag) {
        this.reconciliationFlag = reconciliationFlag;
    }
}
