/*
 * Summarises one promotion's effect on a cart: identity and type fields, the total discount as a
 * Long and as a string, per-item records in cartPromoItemDTOList and, for combined promotions,
 * CartPromoTotalChildDTO records in childPromoList. Every method is a plain getter or setter with
 * no checks and no required call order. Fields tagged 1001 to 1017 carry fixed protostuff numbers,
 * while memberDayPriceFlag, status and every field after it carry none.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;

import io.protostuff.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared; the implicit one applies the list and flag initializers, and every
 * other field starts null.
 */
public class CartPromoTotalDTO extends BaseDTO {
    @Tag(value = 1001)
    private String promoActionInfo;
    @Tag(value = 1002)
    private String promoDetailParentId;
    @Tag(value = 1003)
    private String promoDetailId;
    /**
     * cartItemId and skuId sit on the total even though per-item data lives in
     * cartPromoItemDTOList; no method here keeps them consistent with that list.
     */
    @Tag(value = 1004)
    private String cartItemId;
    @Tag(value = 1005)
    private String activityId;
    @Tag(value = 1006)
    private String promoName;
    @Tag(value = 1007)
    private String promoDimension;
    @Tag(value = 1008)
    private String promoType;
    @Tag(value = 1009)
    private String subPromoType;
    @Tag(value = 1010)
    private String manualGiveFlag;
    @Tag(value = 1011)
    private String memberPriceFlag;
    private String memberDayPriceFlag;
    /**
     * The total amount is a Long paired with promoTotalFeeStr (tag 1013); neither setter updates
     * the other, so both are set whenever the total changes.
     */
    @Tag(value = 1012)
    private Long promoFee;
    @Tag(value = 1013)
    private String promoTotalFeeStr;
    @Tag(value = 1014)
    private String skuId;
    /**
     * Starts as an empty ArrayList, so a fresh total returns a usable list here rather than null.
     */
    @Tag(value = 1015)
    private List<CartPromoItemDTO> cartPromoItemDTOList = new ArrayList<>();
    @Tag(value = 1016)
    private String voucherTemplateId;
    @Tag(value = 1017)
    private String benefitValue;
    private String status;
    private String assetTagCode;
    private String memberCardId;
    /**
     * 是否是专为计积分优惠人群
     */
    private String keepAccountsPromoFlag = YesOrNoEnum.N.getCode ();
    /**
     * 是否为套餐优惠
     */
    private String relatedPromoPackageFlag =  YesOrNoEnum.N.getCode ();

    //组合优惠明细
    private List<CartPromoTotalChildDTO> childPromoList;

    /**
     * Both flags start as the N code of com.ralrolia.saas.pos.common.enums.YesOrNoEnum, not the order
     * SDK enum that CartPromoDetailDTO uses.
     */
    public String getKeepAccountsPromoFlag() {
        return keepAccountsPromoFlag;
    }

    public void setKeepAccountsPromoFlag(String keepAccountsPromoFlag) {
        this.keepAccountsPromoFlag = keepAccountsPromoFlag;
    }

    /**
     * Returns the preset N code until setRelatedPromoPackageFlag runs; unlike CartPromoDetailDTO,
     * there is no package object here to pair with it.
     */
    public String getRelatedPromoPackageFlag() {
        return relatedPromoPackageFlag;
    }

    public void setRelatedPromoPackageFlag(String relatedPromoPackageFlag) {
        this.relatedPromoPackageFlag = relatedPromoPackageFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    /**
     * Boxed Long that is null until set, so unboxing it to a long on a fresh instance throws
     * NullPointerException.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    /**
     * Returns the live list, so items added through it become part of this total.
     */
    public List<CartPromoItemDTO> getCartPromoItemDTOList() {
        return cartPromoItemDTOList;
    }

    /**
     * Replaces the list wholesale and keeps the caller's reference; passing null makes the getter
     * return null from then on, which drops the empty-list default.
     */
    public void setCartPromoItemDTOList(List<CartPromoItemDTO> cartPromoItemDTOList) {
        this.cartPromoItemDTOList = cartPromoItemDTOList;
    }

    public String getPromoTotalFeeStr() {
        return promoTotalFeeStr;
    }

    public void setPromoTotalFeeStr(String promoTotalFeeStr) {
        this.promoTotalFeeStr = promoTotalFeeStr;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPromoActionInfo() {
        return promoActionInfo;
    }

    public void setPromoActionInfo(String promoActionInfo) {
        this.promoActionInfo = promoActionInfo;
    }

    public String getPromoDetailParentId() {
        return promoDetailParentId;
    }

    public void setPromoDetailParentId(String promoDetailParentId) {
        this.promoDetailParentId = promoDetailParentId;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getPromoDimension() {
        return promoDimension;
    }

    public void setPromoDimension(String promoDimension) {
        this.promoDimension = promoDimension;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public String getManualGiveFlag() {
        return manualGiveFlag;
    }

    public void setManualGiveFlag(String manualGiveFlag) {
        this.manualGiveFlag = manualGiveFlag;
    }

    public String getMemberPriceFlag() {
        return memberPriceFlag;
    }

    public void setMemberPriceFlag(String memberPriceFlag) {
        this.memberPriceFlag = memberPriceFlag;
    }

    public String getMemberDayPriceFlag() {
        return memberDayPriceFlag;
    }

    public void setMemberDayPriceFlag(String memberDayPriceFlag) {
        this.memberDayPriceFlag = memberDayPriceFlag;
    }

    public String getAssetTagCode() {
        return assetTagCode;
    }

    public void setAssetTagCode(String assetTagCode) {
        this.assetTagCode = assetTagCode;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    /**
     * Null until set, unlike cartPromoItemDTOList, so callers iterating the children need a null
     * check.
     */
    public List<CartPromoTotalChildDTO> getChildPromoList() {
        return childPromoList;
    }

    public void setChildPromoList(List<CartPromoTotalChildDTO> childPromoList) {
        this.childPromoList = childPromoList;
    }
}
