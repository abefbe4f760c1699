/*
 * Gathers the result of a promotion exclusion check: refund pay info, unsupported payments,
 * promotion exclusions, point and voucher sharing, a manual discount number, an overwrite
 * permission, a discount amount, coupon templates and a count. Lombok generates only getters and
 * setters, so there is no equals, hashCode or toString, and every field starts null.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.client.request.model.ExclusionPaymentInfo;
import com.ralrolia.saas.pos.hall.cart.client.request.model.RefundPayInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CouponTemplateInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PointAndVoucherSharedInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoExclusionInfo;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class PromoExclusionCheckRes {

    private RefundPayInfo refundPayInfo;

    /**
     *  不支持的支付列表
     */
    private List<ExclusionPaymentInfo> unSupportedPaymentList;

    /**
     * 促销排斥信息
     */
    private List<PromoExclusionInfo> promoExclusionInfoList;

    /**
     * 积分&券互斥情况
     */
    private PointAndVoucherSharedInfo pointAndVoucherSharedInfo;

    /**
     * 折扣金额
     */
    private BigDecimal manualDiscountNum;

    /**
     * 是否允许覆盖
     */
    private String canOverWrite;

    /**
     * 优惠金额
     */
    private Long discountAmount;

    private List<CouponTemplateInfo> couponTemplateInfoList;

    private Long discountCount;

}
