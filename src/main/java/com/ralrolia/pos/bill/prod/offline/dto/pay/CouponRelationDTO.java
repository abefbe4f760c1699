/*
 * Bundles the outcome of applying one coupon or promotion: the reduced fee, promotion and
 * pay-detail ids, the coupon's info, usable cart items, verification counts and per-coupon detail
 * records. Lombok generates all accessors.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 优惠券关联信息
 */
@Data
@ToString(callSuper = true)
public class CouponRelationDTO {
    /**
     * 优惠减免的钱（实付）
     * 1，普通券薄刷减免的钱；
     * 预售券激活返回的减免的钱；
     * 营销活动的营销成本；
     */
    private Long promoFee;
    /**
     * 营销ID
     */
    private String promotionId;
    /**
     * customizedParam自定义参数用的DTO实体，pay_detail_id，关联实收付表ID
     */
    private String payDetailId;
    /**
     * 返回优惠券信息
     */
    private CouponInfoDTO couponInfoDTO;

    /**
     * 营销计算出的可用品项
     */
    private List<CartDishMappingDTO> cartDishMappingDTOList;
    /**
     * 核销信息
     */
    private List<CouponVerifyDTO> couponVerifyDTOS;

    /**
     * Per-coupon detail records for the pay side.
     */
    private List<PayCouponDetailDTO> payCouponDetailDTOS;
    /**
     * The same record type, kept in a separate list for refunds.
     */
    private List<PayCouponDetailDTO> refundCouponDetailDTOS;
}
