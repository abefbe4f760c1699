/*
 * Carries the promotions already applied to an order so that a promotion consult can take them
 * into account. It holds a list of promotion type codes, two Boolean switches for member price and
 * member-day price, a list of aggregated activities and a list of multi-value vouchers. Every
 * field starts null, and the Boolean getters return the wrapper, so callers must handle null
 * rather than assume false.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

/**
 * 外部方案 - 存量活动
 * @className: PromotionConsultHitPromoDTO
 * @desc: 外部方案 - 存量活动
 **/
public class PromotionConsultHitPromoDTO {
    /**
     * 正餐优惠规则：菜品优惠
     * 字典：PromotionTypeEnum
     */
    private List<String> setHitPromoTypes;

    /**
     * 是否使用会员价
     */
    private Boolean useMemberPrice;

    /**
     * 是否使用会员日价格
     */
    private Boolean useMemberDayPrice;

    /**
     * 聚合活动（满减满折、满赠、第N件、套减、搭赠换购）列表
     */
    private List<SetHitPromotionDTO> setHitPromotionList;

    /**
     * 多面值券列表（优惠券、伴手券）
     */
    private List<SetHitVoucherDTO> setHitVoucherList;

    public Boolean getUseMemberPrice() {
        return useMemberPrice;
    }

    public void setUseMemberPrice(Boolean useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    public Boolean getUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    public void setUseMemberDayPrice(Boolean useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * every holder of this object.
     */
    public List<String> getSetHitPromoTypes() {
        return setHitPromoTypes;
    }

    public void setSetHitPromoTypes(List<String> setHitPromoTypes) {
        this.setHitPromoTypes = setHitPromoTypes;
    }

    public List<SetHitPromotionDTO> getSetHitPromotionList() {
        return setHitPromotionList;
    }

    public void setSetHitPromotionList(List<SetHitPromotionDTO> setHitPromotionList) {
        this.setHitPromotionList = setHitPromotionList;
    }

    public List<SetHitVoucherDTO> getSetHitVoucherList() {
        return setHitVoucherList;
    }

    public void setSetHitVoucherList(List<SetHitVoucherDTO> setHitVoucherList) {
        this.setHitVoucherList = setHitVoucherList;
    }
}
