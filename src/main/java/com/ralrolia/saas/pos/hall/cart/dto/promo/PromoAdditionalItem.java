/*
 * Describes a child item linked through parentId, holding its IDs, bind type, quantities as
 * BigDecimal, and price and fee as Long. Besides the accessors, isItemAttribute classifies the
 * item by comparing its bind type with three PromoChildBindTypeEnum codes.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoChildBindTypeEnum;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.math.BigDecimal;

public class PromoAdditionalItem {

    private String childCartId;

    private String childItemId;

    private String skuId;

    private String relationName;

    private String childBindType;

    private String parentId;
    /**
     * Quantities use BigDecimal, so fractional counts can be held, while itemPrice and promoFee
     * are whole Long values.
     */
    private BigDecimal itemNum;
    private BigDecimal promoNum;
    private Long itemPrice;
    private Long promoFee;
    /**
     * Stored separately from itemNum and promoNum, and no method here derives one of these values
     * from another.
     */
    private BigDecimal originItemNum;

    /**
     * Returns true only when the bind type equals the COOK_METHOD, ADD_SPICE or ITEM_PACKAGE code,
     * and any other value, including a null or blank one, gives false. For example, a bind type
     * set to the ADD_SPICE code returns true, while an empty string returns false at the blank
     * check before any comparison.
     */
    public boolean isItemAttribute() {
        if (StringUtil.isBlank(getChildBindType())) {
            return false;
        }

        if ( StringUtil.equals(PromoChildBindTypeEnum.COOK_METHOD.getCode(), getChildBindType())
          || StringUtil.equals(PromoChildBindTypeEnum.ADD_SPICE.getCode(), getChildBindType())
          || StringUtil.equals(PromoChildBindTypeEnum.ITEM_PACKAGE.getCode(), getChildBindType())
        ) {
            return true;
        }
        return false;
    }


    public BigDecimal getOriginItemNum() {
        return originItemNum;
    }

    public void setOriginItemNum(BigDecimal originItemNum) {
        this.originItemNum = originItemNum;
    }

    public BigDecimal getPromoNum() {
        return promoNum;
    }

    public void setPromoNum(BigDecimal promoNum) {
        this.promoNum = promoNum;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getChildCartId() {
        return childCartId;
    }

    public void setChildCartId(String childCartId) {
        this.childCartId = childCartId;
    }

    public String getChildItemId() {
        return childItemId;
    }

    public void setChildItemId(String childItemId) {
        this.childItemId = childItemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getChildBindType() {
        return childBindType;
    }

    public void setChildBindType(String childBindType) {
        this.childBindType = childBindType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }
}
