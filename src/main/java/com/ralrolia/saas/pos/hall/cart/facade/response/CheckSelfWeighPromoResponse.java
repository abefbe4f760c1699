/*
 * Holds two flags telling whether member price and promotions were applied to part or all of a
 * payment, as YesOrNoEnum codes. Both start as N through field initialisers, so every new instance
 * already reads N. CheckEnterSelfWeighingResponse gets the same two flags to N only through
 * getDefault.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class CheckSelfWeighPromoResponse {

    /**
     * 会员价是否是部分支付
     */
    private String memberPriceUsePartOrAllPay = YesOrNoEnum.N.getCode();

    /**
     * 营销是否是部分支付
     */
    private String promoUsePartOrAllPay = YesOrNoEnum.N.getCode();

    public String getMemberPriceUsePartOrAllPay() {
        return memberPriceUsePartOrAllPay;
    }

    /**
     * The setter accepts any string, including null, and replaces the N default.
     */
    public void setMemberPriceUsePartOrAllPay(String memberPriceUsePartOrAllPay) {
        this.memberPriceUsePartOrAllPay = memberPriceUsePartOrAllPay;
    }

    public String getPromoUsePartOrAllPay() {
        return promoUsePartOrAllPay;
    }

    public void setPromoUsePartOrAllPay(String promoUsePartOrAllPay) {
        this.promoUsePartOrAllPay = promoUsePartOrAllPay;
    }
}
