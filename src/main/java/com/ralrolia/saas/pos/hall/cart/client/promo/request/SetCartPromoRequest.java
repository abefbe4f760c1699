/*
 * Carries a request to set which promotions and vouchers a cart uses, along with the scene,
 * selection mode, promotion types and member-price flags. Every field is plain, with a
 * hand-written getter and setter, and none has a default, so all read null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.promo.SetHitPromotionDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.SetHitVoucherDTO;

import java.util.List;

public class SetCartPromoRequest extends CartBaseRequest {
    private String setPromoScene;

    /**
     * 选择方式
     */
    private String setPromoMode;

    /**
     * Plain strings; nothing in this class checks their values.
     */
    private List<String> setHitPromoTypes;

    /**
     * 是否使用会员价
     */
    private Boolean useMemberPrice;

    /**
     * 是否使用会员日
     */
    private Boolean useMemberDayPrice;

    /**
     * 选择营销信息
     */
    private List<SetHitPromotionDTO> setHitPromotionList;

    /**
     * 选择优惠券信息
     */
    private List<SetHitVoucherDTO> setHitVocherList;

    public String getSetPromoScene() {
        return setPromoScene;
    }

    public void setSetPromoScene(String setPromoScene) {
        this.setPromoScene = setPromoScene;
    }

    public String getSetPromoMode() {
        return setPromoMode;
    }

    public void setSetPromoMode(String setPromoMode) {
        this.setPromoMode = setPromoMode;
    }

    public List<String> getSetHitPromoTypes() {
        return setHitPromoTypes;
    }

    public void setSetHitPromoTypes(List<String> setHitPromoTypes) {
        this.setHitPromoTypes = setHitPromoTypes;
    }

    /**
     * Returns null when no value was given, unlike PosPromoConsultRequest, where the same flag
     * starts true.
     */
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
     * Returns the stored list reference, so edits made through it change this request.
     */
    public List<SetHitPromotionDTO> getSetHitPromotionList() {
        return setHitPromotionList;
    }

    public void setSetHitPromotionList(List<SetHitPromotionDTO> setHitPromotionList) {
        this.setHitPromotionList = setHitPromotionList;
    }

    /**
     * The accessors keep the field's spelling, so bean-based mapping names this property
     * setHitVocherList.
     */
    public List<SetHitVoucherDTO> getSetHitVocherList() {
        return setHitVocherList;
    }

    public void setSetHitVocherList(List<SetHitVoucherDTO> setHitVocherList) {
        this.setHitVocherList = setHitVocherList;
    }
}
