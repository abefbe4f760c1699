/*
 * One funding line of a refund request: which original payment is refunded, by how much, and
 * whether in cash.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality compares the BaseDTO fields as well as these six.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PosRefundOrderApplyFundDetailDTO extends BaseDTO {

    /**
     * 申请退款单据号
     */
    private String applyRefundOrderNo;
    /**
     * 退款单据资金明细号
     */
    private String applyRefundOrderFundId;
    /**
     * 原订单号
     */
    private String orderNo;
    /**
     * 原支付信息ID
     */
    private String payNo;
    /**
     * 退款金额
     */
    private Long refundFee;
    /**
     * 是否现金退款
     */
    private Boolean refundCash;
}
