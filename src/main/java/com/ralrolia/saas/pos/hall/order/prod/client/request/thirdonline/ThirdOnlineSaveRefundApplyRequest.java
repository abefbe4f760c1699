/*
 * Request pairing an order number with one refund application record. Both are held as plain
 * fields behind getters and setters with no validation, so either may be null unless the caller
 * sets it.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderApplyDTO;

public class ThirdOnlineSaveRefundApplyRequest extends BaseRequest {
	
    //点餐云的订单号
    private String cloudOrderNo;
    //退款申请单
    private PosRefundOrderApplyDTO refundOrderApplyDTO;

	public String getCloudOrderNo() {
		return cloudOrderNo;
	}

	public void setCloudOrderNo(String cloudOrderNo) {
		this.cloudOrderNo = cloudOrderNo;
	}

	public PosRefundOrderApplyDTO getRefundOrderApplyDTO() {
		return refundOrderApplyDTO;
	}

	public void setRefundOrderApplyDTO(PosRefundOrderApplyDTO refundOrderApplyDTO) {
		this.refundOrderApplyDTO = refundOrderApplyDTO;
	}
}
