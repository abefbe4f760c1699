/*
 * Carries one promotion line applied in a cart: which promotion, activity and voucher produced it,
 * which cart item and SKU it hits, the discount amount in numeric and string form, flags
 * describing the kind of pricing, and nested lists of reasons, associated items and coupon-pack
 * details. It is a passive holder: every method is a plain getter or setter, nothing cross-checks
 * one field against another, and no call order is required. Fields carrying @Tag have fixed
 * protostuff field numbers from 1001 up, while the others carry no explicit number. Four flag-like
 * fields start with preset values, and every other field starts null.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.DiscountOperateDetailDTO;
import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;

import io.protostuff.Tag;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers and
 * leaves everything else null; none of BaseDTO's members is overridden here.
 */
public class CartPromoDetailDTO extends BaseDTO {
    private String outBizId;
    /**
     * Tag numbers belong to this class alone and climb by one in declaration order from 1001 to
     * 1030; CartPromoTotalDTO reuses the same range for a different field order, so 1012 is itemId
     * here but promoFee there.
     */
    @Tag(value = 1001)
    private String promoActionInfo;
    @Tag(value = 1002)
    private String promoDetailParentId;
    @Tag(value = 1003)
    private String promoDetailId;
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
     * Like the next two flags, this one is preset to the N code of the order SDK YesOrNoEnum, so a
     * newly built detail reports the negative case until a setter changes it. Calling the setter
     * with null drops that default.
     */
    private String privatePayMemberFlag  = YesOrNoEnum.N.getCode (); //是否专属会员专用
    private String keepAccountsPromoFlag = YesOrNoEnum.N.getCode (); //专为计积分优惠人群
    private String relatedPromoPackageFlag = YesOrNoEnum.N.getCode (); //是否关联套餐优惠
    /**
     * Null until set, even when relatedPromoPackageFlag is changed; the flag above and this object
     * are stored independently.
     */
    private RelatedPromoPackageDTO relatedPromoPackage;
    @Tag(value = 1012)
    private String itemId;
    /**
     * The price is a whole-number Long while the quantity beside it is a BigDecimal, so quantities
     * may be fractional but the price has no decimal part; nothing here multiplies the two.
     */
    private Long itemPrice;
    private BigDecimal itemNum;
    @Tag(value = 1013)
    private String skuId;
    @Tag(value = 1014)
    private String saasSkuId;
    @Tag(value = 1015)
    private String saasItemId;
    @Tag(value = 1016)
    private String itemName;
    @Tag(value = 1017)
    private String skuName;
    /**
     * The numeric amount and promoFeeStr are independent fields: setPromoFee never rewrites the
     * string and setPromoFeeStr never parses into the number, so a caller changing the amount sets
     * both to keep them matching.
     */
    @Tag(value = 1018)
    private Long promoFee;
    @Tag(value = 1019)
    private String promoFeeStr;
    @Tag(value = 1020)
    private String shareItemFlag;
    @Tag(value = 1021)
    private String voucherId;
    @Tag(value = 1022)
    private String promoHitType;
    @Tag(value = 1023)
    private String status;
    @Tag(value = 1024)
    private String benefitValue;
    @Tag(value = 1025)
    private String manualDiscountReason;
    /**
     * Stored and returned by reference with no copy, so elements added through getReasons appear
     * in this object; it is null until setReasons runs.
     */
    @Tag(value = 1026)
    private List<OrderReasonDto> reasons;
    @Tag(value = 1027)
    private String voucherTemplateId;
    @Tag(value = 1028)
    private Map<String,String> extMap;
    /**
     * The Date is kept by reference, so a caller that later mutates the instance it passed to
     * setActiveTime changes this field too.
     */
    @Tag(value = 1029)
    private Date activeTime;
    /**
     * Unlike the three flags above, this default is the literal "N", not an enum code.
     */
    @Tag(value = 1030)
    private String verify = "N";
    /**
     * Two display names are stored side by side; no code here fills either one from promoName or
     * from the other.
     */
    private  String discountShowName;
    private  String discountShowName2C;

    /**
     * Null until set and kept by reference, as are promoOperateDetail and cartCouponDetailDTOS
     * further down.
     */
    private List<PromoAssociateItemDTO> promoAssociateItemDTOS;

    private String assignApplyItemFlag;

    private DiscountOperateDetailDTO promoOperateDetail;

    private String payTypeLimit;

    //当前促销已使用次数
    private Integer currentUseNum;

    //券包优惠明细
    private List<CartCouponDetailDTO> cartCouponDetailDTOS;

    public String getAssignApplyItemFlag() {
        return assignApplyItemFlag;
    }

    public void setAssignApplyItemFlag(String assignApplyItemFlag) {
        this.assignApplyItemFlag = assignApplyItemFlag;
    }

    public String getDiscountShowName() {
        return discountShowName;
    }

    public void setDiscountShowName(String discountShowName) {
        this.discountShowName = discountShowName;
    }

    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    public String getOutBizId() {
        return outBizId;
    }

    public void setOutBizId(String outBizId) {
        this.outBizId = outBizId;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getPromoActionInfo() {
        return promoActionInfo;
    }

    public void setPromoActionInfo(String promoActionInfo) {
        this.promoActionInfo = promoActionInfo;
    }

    public String getManualDiscountReason() {
        return manualDiscountReason;
    }

    public void setManualDiscountReason(String manualDiscountReason) {
        this.manualDiscountReason = manualDiscountReason;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public String getPromoDetailParentId() {
        return promoDetailParentId;
    }

    public void setPromoDetailParentId(String promoDetailParentId) {
        this.promoDetailParentId = promoDetailParentId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getShareItemFlag() {
        return shareItemFlag;
    }

    public void setShareItemFlag(String shareItemFlag) {
        this.shareItemFlag = shareItemFlag;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getPromoHitType() {
        return promoHitType;
    }

    public void setPromoHitType(String promoHitType) {
        this.promoHitType = promoHitType;
    }

    /**
     * Returns the stored map itself, or null before setExtMap runs; entries put through the result
     * land in this DTO.
     */
    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getSaasSkuId() {
        return saasSkuId;
    }

    public void setSaasSkuId(String saasSkuId) {
        this.saasSkuId = saasSkuId;
    }

    public String getSaasItemId() {
        return saasItemId;
    }

    public void setSaasItemId(String saasItemId) {
        this.saasItemId = saasItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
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

    public String getPrivatePayMemberFlag() {
        return privatePayMemberFlag;
    }

    public void setPrivatePayMemberFlag(String privatePayMemberFlag) {
        this.privatePayMemberFlag = privatePayMemberFlag;
    }

    public String getKeepAccountsPromoFlag() {
        return keepAccountsPromoFlag;
    }

    public void setKeepAccountsPromoFlag(String keepAccountsPromoFlag) {
        this.keepAccountsPromoFlag = keepAccountsPromoFlag;
    }

    public String getRelatedPromoPackageFlag() {
        return relatedPromoPackageFlag;
    }

    public void setRelatedPromoPackageFlag(String relatedPromoPackageFlag) {
        this.relatedPromoPackageFlag = relatedPromoPackageFlag;
    }

    public RelatedPromoPackageDTO getRelatedPromoPackage() {
        return relatedPromoPackage;
    }

    /**
     * Only the package object is stored and relatedPromoPackageFlag keeps its own value, so
     * linking a package and flagging it are two separate calls.
     */
    public void setRelatedPromoPackage(RelatedPromoPackageDTO relatedPromoPackage) {
        this.relatedPromoPackage = relatedPromoPackage;
    }

    public String getVerify() {
        return verify;
    }

    /**
     * Any string is accepted, including null, which replaces the "N" default.
     */
    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getDiscountShowName2C() {
        return discountShowName2C;
    }

    public void setDiscountShowName2C(String discountShowName2C) {
        this.discountShowName2C = discountShowName2C;
    }

    public List<PromoAssociateItemDTO> getPromoAssociateItemDTOS() {
        return promoAssociateItemDTOS;
    }

    public void setPromoAssociateItemDTOS(List<PromoAssociateItemDTO> promoAssociateItemDTOS) {
        this.promoAssociateItemDTOS = promoAssociateItemDTOS;
    }

    public DiscountOperateDetailDTO getPromoOperateDetail() {
        return promoOperateDetail;
    }

    public void setPromoOperateDetail(DiscountOperateDetailDTO promoOperateDetail) {
        this.promoOperateDetail = promoOperateDetail;
    }

    public String getPayTypeLimit() {
        return payTypeLimit;
    }

    public void setPayTypeLimit(String payTypeLimit) {
        this.payTypeLimit = payTypeLimit;
    }

    /**
     * The count is an Integer that stays null until set, so unboxing it straight into an int
     * throws NullPointerException on a fresh instance.
     */
    public Integer getCurrentUseNum() {
        return currentUseNum;
    }

    public void setCurrentUseNum(Integer currentUseNum) {
        this.currentUseNum = currentUseNum;
    }

    /**
     * Null until set, unlike cartPromoItemDTOList in CartPromoTotalDTO, which starts as an empty
     * list.
     */
    public List<CartCouponDetailDTO> getCartCouponDetailDTOS() {
        return cartCouponDetailDTOS;
    }

    public void setCartCouponDetailDTOS(List<CartCouponDetailDTO> cartCouponDetailDTOS) {
        this.cartCouponDetailDTOS = cartCouponDetailDTOS;
    }
}
