/*
 * Describes one refund action's outcome: id, status, refund mode, error code and text, amount,
 * expected timing, and coupon entries split into refunded and abnormal lists.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.result;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Amounts are held as Long and every field, lists included, stays null until set, so readers must
 * check before use.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class RefundResultDetailDTO {

    /**
     * 本次退款的id
     */
    private String payRefundId;

    /**
     * 本次退款的状态
     */
    private String refundStatus;

    /**
     * 本次退款的支付方式id
     */
    private String refundModeId;

    /**
     * 本次退款的支付方式名称
     */
    private String refundModeName;

    /**
     * 本次退款的错误码
     */
    private String refundCode;

    /**
     * 本次退款的错误信息
     */
    private String refundCodeDec;

    private String payDetailId;
    /**
     * 本次退款金额
     */
    private Long refundFee;

    private String prePayRefundId;

    private String depositEticketId;

    /**
     * 本次退款预计退款时间
     */
    private String refundTimeOut;

    /**
     * 券类支付辅助信息
     */
    private List<PayCouponDetailDTO> refundCouponDetails;

    /**
     * 券类支付辅助信息
     */
    private List<PayCouponDetailDTO> abnormalCouponDetails;
}
