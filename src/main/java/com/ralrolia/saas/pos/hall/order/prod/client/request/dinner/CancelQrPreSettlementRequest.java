/*
 * Names one pre-settlement to cancel by its cloud order number and settlement number, both plain
 * strings stored without checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @describe 取消预结算参数
 **/
public class CancelQrPreSettlementRequest extends BaseRequest {

    private String cloudOrderNo;
    /**
     * Kept as a String, so whatever format the caller sends is stored unchanged.
     */
    private String settlementNo;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getSettlementNo() {
        return settlementNo;
    }

    public void setSettlementNo(String settlementNo) {
        this.settlementNo = settlementNo;
    }
}
