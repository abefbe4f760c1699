/*
 * Holds the internal options for a promotion consult call, plus an optional nested
 * PromotionConsultHitPromoDTO with the activities already applied. A new instance starts with the
 * CART scene code, checkPromotionChange false and noDiscountJoinPromo set to the N code. Compute
 * source, consult mode and the nested object start null until a caller sets them.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.enums.SceneCodeEnum;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

/**
 * 优惠咨询 - 内部参数对象
 * @className: PromotionConsultOptionsDTO
 * @desc: 优惠咨询 - 内部参数对象
 **/
public class PromotionConsultOptionsDTO {
    /**
     * 场景码
     * 字典：SceneCodeEnum{CART}
     */
    String sceneCode = SceneCodeEnum.CART.getCode();
    /**
     * 菜品价格比上次下单是否变更
     */
    private boolean checkPromotionChange = false;
    /**
     * 无折扣菜品是否使用优惠
     * Y-使用、N-不使用
     */
    private String noDiscountJoinPromo = YesOrNoEnum.N.getCode();
    /**
     * 优惠算价来源
     * 字典：PromotionComputeSourceEnum{computeRealTime-算价查询(默认值)}
     */
    private String promoComputeSource;
    /**
     * 优惠咨询模式：余额模式、异步模式
     * 字典：PromoConsultModeEnum
     */
    private String promoConsultMode;

    /**
     * 外部方案 - 存量活动
     */
    private PromotionConsultHitPromoDTO hitPromoDTO;

    public String getSceneCode() {
        return sceneCode;
    }

    /**
     * sceneCode has package access, so classes in this package can also overwrite it directly
     * without going through this setter.
     */
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * Primitive boolean, so unlike the wrapper flags in the nested object it is never null, and it
     * stays false unless a caller sets it.
     */
    public boolean isCheckPromotionChange() {
        return checkPromotionChange;
    }

    public void setCheckPromotionChange(boolean checkPromotionChange) {
        this.checkPromotionChange = checkPromotionChange;
    }

    public String getNoDiscountJoinPromo() {
        return noDiscountJoinPromo;
    }

    /**
     * Stores any string as given; nothing here checks it against the Y/N codes.
     */
    public void setNoDiscountJoinPromo(String noDiscountJoinPromo) {
        this.noDiscountJoinPromo = noDiscountJoinPromo;
    }

    public String getPromoComputeSource() {
        return promoComputeSource;
    }

    public void setPromoComputeSource(String promoComputeSource) {
        this.promoComputeSource = promoComputeSource;
    }

    public String getPromoConsultMode() {
        return promoConsultMode;
    }

    public void setPromoConsultMode(String promoConsultMode) {
        this.promoConsultMode = promoConsultMode;
    }

    /**
     * Returns null when no applied activities were set, so check before reading its nested lists.
     */
    public PromotionConsultHitPromoDTO getHitPromoDTO() {
        return hitPromoDTO;
    }

    public void setHitPromoDTO(PromotionConsultHitPromoDTO hitPromoDTO) {
        this.hitPromoDTO = hitPromoDTO;
    }
}
