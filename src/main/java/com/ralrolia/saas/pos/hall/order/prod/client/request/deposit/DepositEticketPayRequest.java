/*
 * Pays with a deposit e-ticket, identified by its id or its code, for the amount in payFee. It
 * also says whether the e-ticket should be bound automatically.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketPayRequest extends BaseLsDepositEticketRequest{

    /**
     * 储值券的订单号
     */
    private String eticketId;
    /**
     * 储值券code
     */
    private String eticketCode;
    /**
     * 是否自动绑定
     */
    private boolean autoBind;
    /**
     * 支付金额
     */
    private Long payFee;


    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
    }

    /**
     * Returns false unless setAutoBind(true) was called, because the primitive field defaults to
     * false.
     */
    public boolean isAutoBind() {
        return autoBind;
    }

    public void setAutoBind(boolean autoBind) {
        this.autoBind = autoBind;
    }

    public Long getPayFee() {
        return payFee;
    }

    public void setPayFee(Long payFee) {
        this.payFee = payFee;
    }

}
