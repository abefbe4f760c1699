/*
 * Request body for switching a cart between member price and original price, with a member
 * promotion type and its own scene code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class SetUseMemberPriceRequest extends CartBaseRequest {

    /**
     * 切换到会员价还是原价
     */
    private String selected;

    /**
     * Shadows the base scene code; the overriding accessors below use only this field.
     */
    private String sceneCode;

    private String memberPromoType;

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getMemberPromoType() {
        return memberPromoType;
    }

    public void setMemberPromoType(String memberPromoType) {
        this.memberPromoType = memberPromoType;
    }
}
