/*
 * Wraps the result of binding a single electronic deposit eticket in one
 * DepositEticketBindResultInfo, which stays null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

/**
 * 电子预存凭证绑定-应答
 */
public class DepositEticketBindResponse {

    /**
     * 绑定电子预存凭证结果
     */
    private DepositEticketBindResultInfo bindResult;

    public DepositEticketBindResultInfo getBindResult() {
        return bindResult;
    }

    public void setBindResult(DepositEticketBindResultInfo bindResult) {
        this.bindResult = bindResult;
    }
}
