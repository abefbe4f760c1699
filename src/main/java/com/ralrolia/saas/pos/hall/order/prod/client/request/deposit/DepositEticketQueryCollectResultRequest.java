/*
 * Asks for the result of a collection run on the base deposit e-ticket request, keyed by the
 * outBizId flow number.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketQueryCollectResultRequest extends BaseLsDepositEticketRequest {

    /**
     * 上次归集 流水号
     */
    private String outBizId;

    public String getOutBizId() {
        return outBizId;
    }

    public void setOutBizId(String outBizId) {
        this.outBizId = outBizId;
    }

}
