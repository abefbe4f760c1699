/*
 * Undoes a deposit e-ticket payment by giving the e-ticket id and the amount to undo. undoPayFee
 * is a boxed Long, so it may be null, and this class applies no range check to it.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketUndoPayRequest extends BaseLsDepositEticketRequest{

    /**
     * 储值券的订单号
     */
    private String eticketId;

    /**
     * 撤销支付金额
     */
    private Long undoPayFee;


    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public Long getUndoPayFee() {
        return undoPayFee;
    }

    public void setUndoPayFee(Long undoPayFee) {
        this.undoPayFee = undoPayFee;
    }

}
