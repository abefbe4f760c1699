/*
 * Describes one promotion selected on the cart: the activity id, its type and sub-type, the item
 * and quantity it applies to, the unit price, the dishes a voucher covers and the fee from an
 * earlier calculation. Four is-methods classify the selection by comparing the deprecated
 * promoType string with codes from PromoTypeEnum and PayPromoType. itemPrice starts at 0 and
 * latestSelected at false, while the other fields start null.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoTypeEnum;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.hall.cart.enums.PayPromoType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 选中优惠
 */
public class SelectedPromotionDTO {
    /**
     * 标记
     * 本次选中的
     */
    private boolean latestSelected;
    /**
     * 活动ID
     */
    private String promotionId;
    /**
     * 活动类型
     * 字典：PromoTypeEnum、com.ralrolia.saas.pos.hall.cart.enums.PayPromoType
     */
    @Deprecated
    private String promoType;

    /**
     * 子活动类型（正餐）
     */
    private String subPromoType;

    /**
     * 活动参与数量
     */
    private BigDecimal itemNum;

    /**
     * skuId, itemId, benefitValue and cartItemId are plain strings with no defaults, so each is
     * null until set.
     */
    private String skuId;

    private String itemId;

    private String benefitValue;

    private String cartItemId;

    /**
     * 单品原价
     */
    private Long itemPrice = 0L;

    /**
     * 使用券菜品
     */
    private List<PromoItemDTO> promoItemDTOS;

    /**
     * 活动激活时间
     */
    private Date activeTime;

    /**
     * 添加可选择数量
     */
    private Integer assignAvailableNumber;

    /**
     * 之前选中的当前活动计算的结果
     */
    private Long previousPromoFee;

    /**
     * Y/N
     */
    private String assignApplyItemFlag;

    /**
     * Holds a Y/N code as a string; nothing here validates it.
     */
    public String getAssignApplyItemFlag() {
        return assignApplyItemFlag;
    }

    public void setAssignApplyItemFlag(String assignApplyItemFlag) {
        this.assignApplyItemFlag = assignApplyItemFlag;
    }

    public Integer getAssignAvailableNumber() {
        return assignAvailableNumber;
    }

    public void setAssignAvailableNumber(Integer assignAvailableNumber) {
        this.assignAvailableNumber = assignAvailableNumber;
    }

    /**
     * Returns true only when promoType matches the PROMOTION code. The three checks below follow
     * the same pattern with other codes, so a type matching none of those codes makes all four
     * return false.
     */
    public boolean isPromotion() {
        if (StringUtil.equals(PromoTypeEnum.PROMOTION.getCode(), getPromoType())) {
            return true;
        }
        return false;
    }

    /**
     * Compares against PayPromoType, the cart's own enum, rather than PromoTypeEnum, so
     * third-party pay promotions share the same promoType field with a second set of codes.
     */
    public boolean isThirdPromo() {
        if (StringUtil.equals(PayPromoType.THIRD_PAY_PROMO.getCode(), getPromoType())) {
            return true;
        }
        return false;
    }

    /**
     * True only for the MANUAL_PROMO code of PromoTypeEnum.
     */
    public boolean isManual() {
        if (StringUtil.equals(PromoTypeEnum.MANUAL_PROMO.getCode(), getPromoType())) {
            return true;
        }
        return false;
    }

    /**
     * True only for the COUPON code of PromoTypeEnum.
     */
    public boolean isVoucher() {
        if (StringUtil.equals(PromoTypeEnum.COUPON.getCode(), getPromoType())) {
            return true;
        }
        return false;
    }

    /**
     * Because this is a primitive, a new instance is not marked as the latest selection until
     * setLatestSelected(true) is called.
     */
    public boolean isLatestSelected() {
        return latestSelected;
    }

    public void setLatestSelected(boolean latestSelected) {
        this.latestSelected = latestSelected;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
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

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * Defaults to 0 rather than null, but the setter accepts null, so callers doing arithmetic
     * should still guard against it.
     */
    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public List<PromoItemDTO> getPromoItemDTOS() {
        return promoItemDTOS;
    }

    public void setPromoItemDTOS(List<PromoItemDTO> promoItemDTOS) {
        this.promoItemDTOS = promoItemDTOS;
    }

    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * Null until set, which is distinct from a previous fee of 0.
     */
    public Long getPreviousPromoFee() {
        return previousPromoFee;
    }

    public void setPreviousPromoFee(Long previousPromoFee) {
        this.previousPromoFee = previousPromoFee;
    }
}
