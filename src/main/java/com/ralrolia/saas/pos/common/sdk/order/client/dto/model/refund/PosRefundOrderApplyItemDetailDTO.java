package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 退款申请
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PosRefundOrderApplyItemDetailDTO extends BaseDTO {

    /**
     * 申请单号
     */
    private String applyRefundOrderNo;

    /**
     * 退款商品明细ID
     */
    private String refundOrderDetailId;

    /**
     * 订单NO
     */
    private String orderNo;

    /**
     * 退款明细类型
     */
    private String refundDetailType;

    /**
     * 退款详情关联ID
     */
    private String refundDetailRelateId;

    /**
     * 退款总金额
     */
    private Long refundTotalFee;

    /**
     * 退款优惠金额
     */
    private Long refundPromoFee;

    /**
     * 退款金额
     */
    private Long refundFee;

    /**
     * 退款商品数量
     */
    private BigDecimal refundCount;

    /**
     * 报损数量
     */
    private BigDecimal breakageNum;
}
