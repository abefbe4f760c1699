/*
 * Moves a deposit e-ticket's binding between orders. currentBindOrderId names the order it is
 * bound to now, and targetBindOrderId names the order it should move to. The e-ticket is picked by
 * id or by code, as with the plain bind request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketChangeBindingRequest extends BaseLsDepositEticketRequest{
    private String eticketId;
    private String eticketCode;//二选一
    /**
     * Both order ids are free strings, and nothing in this class compares them, so a request whose
     * current and target order are the same still reaches the receiver.
     */
    private String currentBindOrderId;
    private String targetBindOrderId;
    private String operateSource;//换绑来源

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public String getCurrentBindOrderId() {
        return currentBindOrderId;
    }

    public void setCurrentBindOrderId(String currentBindOrderId) {
        this.currentBindOrderId = currentBindOrderId;
    }

    public String getTargetBindOrderId() {
        return targetBindOrderId;
    }

    public void setTargetBindOrderId(String targetBindOrderId) {
        this.targetBindOrderId = targetBindOrderId;
    }

    public String getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
    }
}
