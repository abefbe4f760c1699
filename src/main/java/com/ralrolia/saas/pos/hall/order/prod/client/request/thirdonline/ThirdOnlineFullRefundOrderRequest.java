/*
 * Request bundling an order number, the refund's business date and time as strings, a refund
 * order, a refund application record and a history flag. Each field is set and read through plain
 * accessors with no validation, so any object field may be null. The boolean flag is a primitive
 * and reads false until set. toString prints every field and then appends the BaseRequest text.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderApplyDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderDTO;

/**
 * 三方外卖全额退单
 */
public class ThirdOnlineFullRefundOrderRequest extends BaseRequest {
    private String cloudOrderNo;//点餐云的订单号
    /**
     * Date and time are kept as plain strings; no format is enforced here.
     */
    private String refundBusinessDate; //退款机器日期
    private String refundBusinessTime; //退款机器时间
    private PosRefundOrderDTO refundOrderDTO;


    private PosRefundOrderApplyDTO refundOrderApplyDTO;//退款申请单

    /**
     * Primitive, so it is false until setHistoryOpt is called; the accessors are isHistoryOpt and
     * setHistoryOpt, which JavaBean tools map to a property named historyOpt rather than
     * isHistoryOpt.
     */
    private boolean isHistoryOpt;
    public boolean isHistoryOpt() {
        return isHistoryOpt;
    }

    public void setHistoryOpt(boolean historyOpt) {
        isHistoryOpt = historyOpt;
    }


    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public PosRefundOrderDTO getRefundOrderDTO() {
        return refundOrderDTO;
    }

    public void setRefundOrderDTO(PosRefundOrderDTO refundOrderDTO) {
        this.refundOrderDTO = refundOrderDTO;
    }

    public String getRefundBusinessDate() {
        return refundBusinessDate;
    }

    public void setRefundBusinessDate(String refundBusinessDate) {
        this.refundBusinessDate = refundBusinessDate;
    }

    public String getRefundBusinessTime() {
        return refundBusinessTime;
    }

    public void setRefundBusinessTime(String refundBusinessTime) {
        this.refundBusinessTime = refundBusinessTime;
    }

    public PosRefundOrderApplyDTO getRefundOrderApplyDTO() {
        return refundOrderApplyDTO;
    }

    public void setRefundOrderApplyDTO(PosRefundOrderApplyDTO refundOrderApplyDTO) {
        this.refundOrderApplyDTO = refundOrderApplyDTO;
    }

    @Override
    public String toString() {
        // Appends super.toString() after the closing brace, so this class's fields come first and
        // then whatever BaseRequest prints; null fields appear as the text null.
        return "ThirdOnlineFullRefundOrderRequest{" +
                "cloudOrderNo='" + cloudOrderNo + '\'' +
                ", refundBusinessDate='" + refundBusinessDate + '\'' +
                ", refundBusinessTime='" + refundBusinessTime + '\'' +
                ", refundOrderDTO=" + refundOrderDTO +
                ", refundOrderApplyDTO=" + refundOrderApplyDTO +
                ", isHistoryOpt=" + isHistoryOpt +
                "} " + super.toString();
    }
}
