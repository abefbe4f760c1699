/*
 * Asks to bind one deposit e-ticket, identified by its id or its code, and records the source of
 * the bind. The class itself accepts both identifiers, one of them, or neither.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketBindRequest extends BaseLsDepositEticketRequest{
    private String eticketId;
    private String eticketCode;//二选一
    private String bindSource;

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

    public String getBindSource() {
        return bindSource;
    }

    public void setBindSource(String bindSource) {
        this.bindSource = bindSource;
    }
}
