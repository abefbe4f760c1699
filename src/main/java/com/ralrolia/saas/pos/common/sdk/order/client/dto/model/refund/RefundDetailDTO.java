/*
 * Describes one fund line of a refund: the payment detail it draws on, its own ID, the channel,
 * the amount as a Long, and its status with a memo for failure. Lombok generates the accessors.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RefundDetailDTO extends BaseDTO {

    /**
     * 支付明细ID
     */
    private String payDetailId;

    /**
     * 退款明细ID
     */
    private String refundDetailId;

    /**
     * 退款资金渠道
     */
    private String refundFundChannel;

    /**
     * 退款金额
     */
    private Long refundFee;

    /**
     * 退款状态
     */
    private String refundStatus;

    /**
     * 退款失败原因
     */
    private String refundMemo;
}
