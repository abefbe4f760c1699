/*
 * Holds one refund record as a plain data carrier in handover responses; Lombok generates its
 * accessors, equality and text form, and no field has logic, defaults or checks.
 */
package com.ralrolia.pos.bill.prod.offline.client.handover.response;

import java.util.Date;

import lombok.Data;

@Data
public class HandoverPayRefundDTO {
    private Long id;

    private Date gmtCreate;

    private Date gmtModified;

    private String payRefundId;

    private String payId;

    private String payDetailId;

    private String orderId;

    private String shopId;

    private String brandId;

    private String refundModeId;

    private String refundModeName;

    private String refundReason;

    /**
     * Fee amounts are Long objects, so any may be null when absent; this class neither checks
     * their units nor how they add up.
     */
    private Long refundFee;

    private Long refundCloudFee;

    private Long shopPromoRefundFee;

    private Long actualRefundFee;

    private Long platformPromoRefundFee;

    private Long customerRefundFee;

    private Long serviceRefundFee;

    private String refundStatus;

    private String refundUserId;

    private String payeeUserId;

    private String cloudPayRefundId;

    private String cloudPayDetailId;

    private String outTradeNo;

    private String deviceId;

    private String oriPayRefundId;

    private Date refundFinishDate;

    private String extInfo;

    private String printExtInfo;

    private String env;

    private String payModeType;

    private String errCode;

    /**
     * Integer, so an unset count is null rather than zero.
     */
    private Integer refundTicketNum;

    private String operatorId;

    private String operatorName;

    private String authId;

    private String authName;

    private String refundSource;

    private String rootPayRefundId;
    private String promoFetch;
    private String counterSettleFlag;
}
