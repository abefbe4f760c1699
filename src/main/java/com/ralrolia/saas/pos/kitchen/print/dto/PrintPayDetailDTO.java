/*
 * Pairs one payment method label with its amount; the amount is a boxed Long that stays null until
 * setPaymentFee is called.
 */
package com.ralrolia.saas.pos.kitchen.print.dto;

public class PrintPayDetailDTO {
    /**
     * 支付方式
     */
    private String paymentName;
    /**
     * 金额
     */
    private Long paymentFee;

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public Long getPaymentFee() {
        return paymentFee;
    }

    public void setPaymentFee(Long paymentFee) {
        this.paymentFee = paymentFee;
    }

}
