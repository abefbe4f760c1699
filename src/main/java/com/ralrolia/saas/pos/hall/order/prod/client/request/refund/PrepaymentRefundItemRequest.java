/*
 * Describes one prepayment to refund: its record id, its amount and the name of its payment
 * method. Unlike the request classes beside it, it does not extend BaseRequest, so it carries only
 * these three fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

public class PrepaymentRefundItemRequest {

    /**
     * 预支付记录ID
     */
    private String prepaymentId;

    /**
     * 预支付金额
     */
    private Long prepaymentFee;

    /**
     * 预支付对应支付方式名称
     */
    private String prepaymentName;

    public String getPrepaymentId() {
        return prepaymentId;
    }

    public void setPrepaymentId(String prepaymentId) {
        this.prepaymentId = prepaymentId;
    }

    /**
     * The amount is a Long wrapper, so null means no amount was set, and arithmetic on it without
     * a null check throws NullPointerException.
     */
    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public String getPrepaymentName() {
        return prepaymentName;
    }

    public void setPrepaymentName(String prepaymentName) {
        this.prepaymentName = prepaymentName;
    }
}
