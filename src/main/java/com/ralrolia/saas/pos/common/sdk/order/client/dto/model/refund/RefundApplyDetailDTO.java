package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 退款申请资金
 */
@Getter
@Setter
public class RefundApplyDetailDTO extends BaseDTO {

    /**
     * 支付详情ID
     */
    private String payDetailId;

    /**
     * 退款资金渠道
     */
    private String refundFundChannel;

    /**
     * 退款金额
     */
    private Long refundFee;

}
