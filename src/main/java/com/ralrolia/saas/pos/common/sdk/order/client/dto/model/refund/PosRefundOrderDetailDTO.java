package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 退款商品明细
 */
@Getter
@Setter
public class PosRefundOrderDetailDTO extends BaseDTO {
    /**
     * 退款商品明细ID
     */
    private String refundOrderDetailId;
    /**
     * 退款单ID
     */
    private String refundOrderId;
    /**
     * 订单ID
     */
    private String orderId;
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
     * 退款详情直属父级商品关联ID
     */
    private String refundDetailParentRelateId;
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
     * 退款子商品明细
     */
    private List<PosRefundOrderDetailDTO> refundSubDetails;

    /**
     * 报损数量
     */
    private BigDecimal breakageNum;

}
