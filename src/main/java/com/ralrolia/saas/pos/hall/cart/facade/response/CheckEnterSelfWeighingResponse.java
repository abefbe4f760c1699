/*
 * Reports the results of the checks made before entering self-weighing. These cover whether the
 * order was paid, whether prepayment was moved into it, whether one card paid several times, and
 * whether member price or promotions applied to part or all of a payment. It also covers whether a
 * member is logged in, one further flag, and the order and cart ids. getDefault fills all seven
 * flags with YesOrNoEnum codes set to N, so a caller can start from it and change only the checks
 * that found something.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class CheckEnterSelfWeighingResponse {

    /**
     * 是否收款
     */
    private String hasPay;

    private String hasNotNoRequiredCookMethodOrSideMustItem;

    /**
     * 是否有预存转入到订单信息
     */
    private String hasPrepayment;

    /**
     * 是否有多次同一张卡的支付
     */
    private String hasMultiCard;

    /**
     * 会员价是否是部分支付
     */
    private String memberPriceUsePartOrAllPay;

    /**
     * 营销是否是部分支付
     */
    private String promoUsePartOrAllPay;

    /**
     * 是否登录会员
     */
    private String loginInMember;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 购物车id
     */
    private String cartId;

    /**
     * Sets each of the seven flags to the code of YesOrNoEnum.N and leaves orderId and cartId
     * null. A plain constructor call instead leaves every flag null, so the two starting points
     * read differently to code that compares against N.
     */
    public static CheckEnterSelfWeighingResponse getDefault() {
        CheckEnterSelfWeighingResponse response = new CheckEnterSelfWeighingResponse();
        response.setHasPay(YesOrNoEnum.N.getCode());
        response.setHasNotNoRequiredCookMethodOrSideMustItem(YesOrNoEnum.N.getCode());
        response.setHasPrepayment(YesOrNoEnum.N.getCode());
        response.setHasMultiCard(YesOrNoEnum.N.getCode());
        response.setMemberPriceUsePartOrAllPay(YesOrNoEnum.N.getCode());
        response.setPromoUsePartOrAllPay(YesOrNoEnum.N.getCode());
        response.setLoginInMember(YesOrNoEnum.N.getCode());
        return response;
    }

    public String getLoginInMember() {
        return loginInMember;
    }

    public void setLoginInMember(String loginInMember) {
        this.loginInMember = loginInMember;
    }

    /**
     * Setters store whatever string is passed, including null, so nothing here keeps flags to
     * YesOrNoEnum codes once getDefault has run.
     */
    public String getHasPay() {
        return hasPay;
    }

    public void setHasPay(String hasPay) {
        this.hasPay = hasPay;
    }

    public String getHasNotNoRequiredCookMethodOrSideMustItem() {
        return hasNotNoRequiredCookMethodOrSideMustItem;
    }

    public void setHasNotNoRequiredCookMethodOrSideMustItem(String hasNotNoRequiredCookMethodOrSideMustItem) {
        this.hasNotNoRequiredCookMethodOrSideMustItem = hasNotNoRequiredCookMethodOrSideMustItem;
    }

    public String getHasPrepayment() {
        return hasPrepayment;
    }

    public void setHasPrepayment(String hasPrepayment) {
        this.hasPrepayment = hasPrepayment;
    }

    /**
     * orderId has no default in getDefault or the field, so it stays null unless set.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMemberPriceUsePartOrAllPay() {
        return memberPriceUsePartOrAllPay;
    }

    public void setMemberPriceUsePartOrAllPay(String memberPriceUsePartOrAllPay) {
        this.memberPriceUsePartOrAllPay = memberPriceUsePartOrAllPay;
    }

    public String getPromoUsePartOrAllPay() {
        return promoUsePartOrAllPay;
    }

    public void setPromoUsePartOrAllPay(String promoUsePartOrAllPay) {
        this.promoUsePartOrAllPay = promoUsePartOrAllPay;
    }

    /**
     * cartId, like orderId, is left null by getDefault and is only filled by this setter.
     */
    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getHasMultiCard() {
        return hasMultiCard;
    }

    public void setHasMultiCard(String hasMultiCard) {
        this.hasMultiCard = hasMultiCard;
    }
}
