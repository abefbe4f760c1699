/*
 * Describes one refund request against an order: Long fee fields, reason, audit flags, source,
 * operator and device, per-item and per-fund detail lists, and string extras. Nothing here checks
 * that totalFee, promoFee and refundFee agree with each other or with the detail lists. Any such
 * consistency depends on whoever fills the object.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * Lombok generates getters, setters and toString. With callSuper, equals and hashCode also compare
 * the BaseDTO fields, so requests with matching own fields but different base data are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PosRefundOrderApplyDTO extends BaseDTO {
    /**
     * 退款单据号
     */
    private String applyRefundOrderNo;
    /**
     * 原订单号
     */
    private String orderNo;
    /**
     * 退款类型
     */
    private String refundType;
    /**
     * 业务来源
     */
    private String bizSource;
    /**
     * 退款基础金额
     */
    private Long totalFee;
    /**
     * 退款优惠金额
     */
    private Long promoFee;
    /**
     * 退款总金额
     */
    private Long refundFee;
    /**
     * 退款原因
     */
    private String refundReason;
    /**
     * 退款描述
     */
    private String refundDescription;
    /**
     * 是否需要审核
     */
    private Boolean refundAudit;
    /**
     * 退款审核状态
     */
    private String auditStatus;
    /**
     * 退款渠道
     */
    private String refundSource;
    /**
     * 操作人
     */
    private String operateId;
    /**
     * 操作人名称
     */
    private String operateName;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 申请退款商品详情
     */
    private List<PosRefundOrderApplyItemDetailDTO> applyRefundItemDetailDTOList;
    /**
     * 申请退款资金详情
     */
    private List<PosRefundOrderApplyFundDetailDTO> applyRefundFundDetailDTOList;
    /**
     * 扩展信息
     */
    private Map<String,String> extInfo;
}
