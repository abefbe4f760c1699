/*
 * Asks the cart to cancel one promotion, identified by cancelPromoType and, for some types,
 * promotionId. cancelWayType starts at the CancelWayType.NORM_CANCEL code, so an ordinary cancel
 * is assumed unless the caller changes it. thirdPromoExclusionFlag starts at the N code. The two
 * deprecated member-card fields remain readable and writable through their accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.client.enums.CancelWayType;

public class CancelPromoRequest extends CartBaseRequest {
    /**
     * 取消促销(活动)类型，(C03：手工促销，C08:促销/C14:整单优惠券/C18:会员卡)
     */
    private String cancelPromoType;
    /**
     * 取消促销类型，普通取消(数字:0) 培训取消(X:1）
     */
   private String cancelWayType= CancelWayType.NORM_CANCEL.getCode();

    /**
     * 取消营销活动的活动id
     *
     * 当cancelPromoType为 C03,C08，C14才需要传
     */
   private String promotionId;

   /**
    * The cart id is held in this class's own field, separate from anything in CartBaseRequest.
    */
   private String cartId;

    /**
     * 三方券是否独享 Y独享 N非独享
     */
   private String thirdPromoExclusionFlag = YesOrNoEnum.N.getCode();

   /**
    * 是否取消会员卡其他营销
    */
   @Deprecated
   private Boolean cancelMemberCardOtherPromotion;
    /**
     * 会员卡id,会员卡的营销id
     */
    @Deprecated
    private String memberCardId;

    /**
     * Returns the N code unless changed, so third-party coupons count as non-exclusive by default.
     */
    public String getThirdPromoExclusionFlag() {
        return thirdPromoExclusionFlag;
    }

    public void setThirdPromoExclusionFlag(String thirdPromoExclusionFlag) {
        this.thirdPromoExclusionFlag = thirdPromoExclusionFlag;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCancelPromoType() {
        return cancelPromoType;
    }

    public void setCancelPromoType(String cancelPromoType) {
        this.cancelPromoType = cancelPromoType;
    }

    /**
     * This class does not check whether promotionId is present for the types that need it; it is
     * stored as given.
     */
    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Defaults to the normal-cancel code from CancelWayType; setting null leaves it null.
     */
    public String getCancelWayType() {
        return cancelWayType;
    }

    public void setCancelWayType(String cancelWayType) {
        this.cancelWayType = cancelWayType;
    }

    /**
     * @Deprecated
     */
    public Boolean getCancelMemberCardOtherPromotion() {
        // Only the two fields carry the @Deprecated annotation; these accessors are marked in
        // their doc comments alone.
        return cancelMemberCardOtherPromotion;
    }

    /**
     * @Deprecated
     */
    public void setCancelMemberCardOtherPromotion(Boolean cancelMemberCardOtherPromotion) {
        this.cancelMemberCardOtherPromotion = cancelMemberCardOtherPromotion;
    }

    /**
     * @Deprecated
     */
    public String getMemberCardId() {
        return memberCardId;
    }

    /**
     * @Deprecated
     */
    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }
}
