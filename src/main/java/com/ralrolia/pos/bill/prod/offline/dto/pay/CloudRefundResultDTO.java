/*
 * Holds the result of a cloud-coin refund: payment and refund identifiers, result code and
 * description, refunded amounts split by merchant, platform, customer and service fee, and coupon
 * refund details.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; success is a primitive boolean, so
 * its getter is isSuccess and it defaults to false, while the Long amounts stay null until set.
 */
@Data
public class CloudRefundResultDTO {

    /**
     * 云币支付明细实例ID
     */
    private String payDetailId;

    /**
     * 支付流水
     */
    private String payNo;

    /**
     * 支付状态
     */
    private String status;

    /**
     * 是否支付成功
     */
    private boolean success;

    /**
     * 交易返回码
     */
    private String resultCode;

    /**
     * 交易返回描述
     */
    private String resultDesc;

    /**
     * 实收方 ID(设备 ID)
     */
    private String payeeUserId;

    /**
     * 交易逻辑机构
     */
    private String payOrg;

    /**
     * 外部流水ID
     */
    private String outTradeNo;

    /**
     * 云币支付订单号
     */
    private String cloudPayNo;

    /**
     * 退款流水ID
     */
    private String refundId;

    /**
     * 扩展信息
     */
    private Map<String,String> extInfo;

    /**
     * 支付方式code
     */
    private String payMethod;

    /**
     * 支付流水
     */
    private String payId;

    /**
     * 商家优惠-退款金额
     */
    private Long shopPromoRefundFee;

    /**
     * 实际支付退款金额
     */
    private Long actualRefundFee;

    /**
     * 平台优惠-退款金额
     */
    private Long platformPromoRefundFee;

    /**
     * 顾客优惠-退款金额
     */
    private Long customerRefundFee;

    /**
     * 服务费-退款金额
     */
    private Long serviceRefundFee;

    /**
     * 券退款集合
     */
    private List<PayCouponDetailDTO> payCouponDetailDTOS;

}
