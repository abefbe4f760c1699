/*
 * Request for PayClient.close, naming the pay detail to close and its order. The accessors are
 * written by hand and do no validation.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.base.YesOrNoEnum;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ClosePayDetailRequest extends BaseRequest {

    /**
     * The detail to close. The setter stores it as given, so null is accepted.
     */
    private PayDetailDTO closePayDetail;

    private String orderId;

    /**
     * Defaults to the code of YesOrNoEnum.Y, so a caller that never calls the setter sends that
     * code. The setter accepts any string, including null.
     */
    private String syncResultFlag = YesOrNoEnum.Y.getCode();

    public void setClosePayDetail(PayDetailDTO closePayDetail) {
        this.closePayDetail = closePayDetail;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSyncResultFlag(String syncResultFlag) {
        this.syncResultFlag = syncResultFlag;
    }

    public PayDetailDTO getClosePayDetail() {
        return closePayDetail;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSyncResultFlag() {
        return syncResultFlag;
    }
}
