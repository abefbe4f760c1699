/*
 * Unbinds a deposit e-ticket given only its id. Unlike the bind requests, it offers no code
 * alternative.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketUnbindRequest extends BaseLsDepositEticketRequest{
    private String eticketId;

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }
}
