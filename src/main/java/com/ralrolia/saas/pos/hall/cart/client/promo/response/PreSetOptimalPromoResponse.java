/*
 * Describes a preset optimal promotion result: the discount fee, whether member and member-day
 * pricing apply, and the vouchers and promotion activities that were hit. Every field starts with
 * a non-null default (a zero fee, the N code for both flags and empty lists), so a fresh instance
 * reads as no discount and nothing hit until setters change it.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CartPromoDetailDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 预设推荐优惠信息
 **/
public class PreSetOptimalPromoResponse {

    /**
     * 最优优惠金额（优惠券金额+促销金额+会员折扣+会员日折扣）
     */
    private Long afterDiscountFee = 0L;

    /**
     * 是否使用会员权益优惠
     */
    private String useMemberPrice = YesOrNoEnum.N.getCode();

    /**
     * 是否使用会员日优惠
     */
    private String useMemberDayPrice = YesOrNoEnum.N.getCode();

    /**
     * 命中的优惠券清单
     */
    private List<CartPromoDetailDTO> hitVoucherList = new ArrayList<>() ;

    /**
     * 命中的促销活动清单
     */
    private List<CartPromoDetailDTO> hitPromoActivityList = Lists.newArrayList();

    /**
     * Starts at 0L rather than null, so unboxing a fresh instance is safe; passing null to the
     * setter brings the null case back.
     */
    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    /**
     * Holds a code string from YesOrNoEnum rather than a boolean, so callers compare it against
     * the enum's codes.
     */
    public String getUseMemberPrice() {
        return useMemberPrice;
    }

    public void setUseMemberPrice(String useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    public String getUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    public void setUseMemberDayPrice(String useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    public List<CartPromoDetailDTO> getHitVoucherList() {
        return hitVoucherList;
    }

    public void setHitVoucherList(List<CartPromoDetailDTO> hitVoucherList) {
        this.hitVoucherList = hitVoucherList;
    }

    public List<CartPromoDetailDTO> getHitPromoActivityList() {
        return hitPromoActivityList;
    }

    /**
     * The parameter name differs from the field, but it replaces hitPromoActivityList, storing the
     * caller's list by reference instead of the initial empty list.
     */
    public void setHitPromoActivityList(List<CartPromoDetailDTO> hitPromoModelList) {
        this.hitPromoActivityList = hitPromoModelList;
    }
}
