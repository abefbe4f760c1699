/*
 * Describes one cart line as the promotion engine sees it: its ids, price, quantities, type flags
 * and a flat list of attached entries such as combo children, cooking methods, spices and packing
 * boxes. Each attached entry names its parent and child cart ids and a child bind type, and the
 * query methods pick entries by those. The query methods return a new list, or a single entry or
 * null, and leave the stored list unchanged. removeItemAttributes deletes entries in place. The
 * if/is predicates only compare string codes held in the fields with enum codes. Both lists start
 * empty, weighDishFlag starts at N and the two service-fee flags start true.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoBindTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoChildBindTypeEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.hall.cart.enums.PromoItemType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 营销引擎专用的商品信息
 */
public class PromoItemDTO {
    /**
     * 品类id
     */
    private String                itemCategoryId;
    /**
     * 商品名称
     */
    private String                itemName;
    /**
     * SKU名称
     */
    private String                skuName;
    /**
     * 购物车商品ID
     */
    private String                cartItemId;
    /**
     * 订单商品ID
     */
    private String                orderItemId;
    /**
     * 商品id
     */
    private String                itemId;
    /**
     * SKUID
     */
    private String                skuId;
    /**
     * 商品价格
     */
    private Long                  itemPrice;
    /**
     * 是否可单品手动打折
     */
    private String                itemManualDiscount;
    /**
     * 商品购买数量
     */
    private BigDecimal            itemNumNew;
    /**
     * 商品类型
     */
    private String                itemType;
    /**
     * 是否称重商品
     */
    private String                weighDishFlag        = YesOrNoEnum.N.getCode();
    /**
     * 券代码等价值信息
     */
    private String                benefitValue;
    /**
     * 商品参加活动的实例ID集合，用来实现商品防重
     */
    List<String> promotionInstanceIdList = new ArrayList<>();
    /**
     * 商品某一次参加的促销工具code
     */
    private String                currentPromotionToolCode;

    /**
     * 原始数量，营销计算使用的实时数值
     */
    private BigDecimal            originItemNum;

    /**
     * 套餐以及商品附加项
     */
    private List<PromoAdditionalItem> promoAdditionalItemList = new ArrayList<>();

    /**
     * 商品属性类型集合
     */
    private List<String> itemPropertyTypeList = new ArrayList<>();

    /**
     * 是否服务费可以用代金券抵扣，默认为true
     */
    private Boolean               serviceFeeInMtCashVoucherDeduct = true;

    /**
     * 是否服务费可以用到店自取，默认为true
     */
    private Boolean               serviceFeeInShopSelfPick = true;

    /**
     * originItemNum has no initializer, so it stays null until set, unlike the lists and flags.
     */
    public BigDecimal getOriginItemNum() {
        return originItemNum;
    }

    public void setOriginItemNum(BigDecimal originItemNum) {
        this.originItemNum = originItemNum;
    }

    /**
     * isOrderedItem reads this id to decide whether the line has already been ordered.
     */
    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    /**
     * Deletes every COOK_METHOD or ADD_SPICE entry whose parentId equals the given cart item id;
     * combo children, packing boxes and attributes of other parents stay. It uses Iterator.remove
     * because removing inside a for-each loop would throw ConcurrentModificationException. The
     * list therefore has to support removal.
     */
    public void removeItemAttributes(String cartItemId) {
        if (CollectionUtil.isEmpty(this.getPromoAdditionalItemList())) {
            return;
        }
        Iterator<PromoAdditionalItem> itemIterator = this.getPromoAdditionalItemList().iterator();
        while (itemIterator.hasNext()) {
            PromoAdditionalItem promoAdditionalItem = itemIterator.next();
            if ((StringUtil.equals(PromoChildBindTypeEnum.COOK_METHOD.getCode(), promoAdditionalItem.getChildBindType())
                    || StringUtil.equals(PromoChildBindTypeEnum.ADD_SPICE.getCode(), promoAdditionalItem.getChildBindType()))
                && StringUtil.equals(cartItemId, promoAdditionalItem.getParentId())) {
                itemIterator.remove();
            }
        }
    }

    /**
     * Matches on childCartId, not parentId, and returns the first COMBO_CHILD entry itself, not a
     * copy, or null when nothing matches or the list is empty. With children whose childCartId
     * values are "c1" and "c2", passing "c2" returns the second entry.
     */
    public PromoAdditionalItem queryComboChild(String cartItemId) {
        if (CollectionUtil.isEmpty(this.getPromoAdditionalItemList())) {
            return null;
        }

        for (PromoAdditionalItem promoAdditionalItem : this.getPromoAdditionalItemList()) {
            if (StringUtil.equals(PromoChildBindTypeEnum.COMBO_CHILD.getCode(), promoAdditionalItem.getChildBindType())
                && StringUtil.equals(cartItemId, promoAdditionalItem.getChildCartId())) {
                return promoAdditionalItem;
            }
        }

        return null;
    }

    /**
     * Collects every COMBO_CHILD entry in list order into a new list; the result is empty, never
     * null, when there are none.
     */
    public List<PromoAdditionalItem> queryAllComboChildList() {
        List<PromoAdditionalItem> promoAdditionalItems = new ArrayList<>();
        if (CollectionUtil.isEmpty(this.getPromoAdditionalItemList())) {
            return promoAdditionalItems;
        }

        for (PromoAdditionalItem promoAdditionalItem : this.getPromoAdditionalItemList()) {
            if (StringUtil.equals(PromoChildBindTypeEnum.COMBO_CHILD.getCode(), promoAdditionalItem.getChildBindType())) {
                promoAdditionalItems.add(promoAdditionalItem);
            }
        }

        return promoAdditionalItems;
    }

    /**
     * Same filter as queryChildAdditionList without the parent check: it returns every entry whose
     * isItemAttribute() is true, whatever line it hangs on.
     */
    public List<PromoAdditionalItem> simpleQueryChildAdditionList() {
        List<PromoAdditionalItem> promoAdditionalItems = new ArrayList<>();
        if (CollectionUtil.isEmpty(this.getPromoAdditionalItemList())) {
            return promoAdditionalItems;
        }

        for (PromoAdditionalItem promoAdditionalItem : this.getPromoAdditionalItemList()) {
            if (promoAdditionalItem.isItemAttribute()) {
                promoAdditionalItems.add(promoAdditionalItem);
            }
        }

        return promoAdditionalItems;
    }




    /**
     * Keeps entries whose parentId equals the given id and whose isItemAttribute() is true. Given
     * A (parent c1, attribute), B (parent c2, attribute) and C (parent c1, not attribute), passing
     * "c1" returns only [A].
     */
    public List<PromoAdditionalItem> queryChildAdditionList(String childCartItemId) {
        List<PromoAdditionalItem> promoAdditionalItems = new ArrayList<>();
        if (CollectionUtil.isEmpty(this.getPromoAdditionalItemList())) {
            return promoAdditionalItems;
        }

        for (PromoAdditionalItem promoAdditionalItem : this.getPromoAdditionalItemList()) {
            if (StringUtil.equals(promoAdditionalItem.getParentId(), childCartItemId) && promoAdditionalItem.isItemAttribute()) {
                promoAdditionalItems.add(promoAdditionalItem);
            }
        }

        return promoAdditionalItems;
    }

    /**
     * Keeps entries under the given parent whose bind type is ITEM_PACKAGE; unlike
     * queryChildAdditionList it does not consult isItemAttribute().
     */
    public List<PromoAdditionalItem> queryChildAdditionPackingBoxList(String childCartItemId) {
        List<PromoAdditionalItem> promoAdditionalItems = new ArrayList<>();
        if (CollectionUtil.isEmpty(this.getPromoAdditionalItemList())) {
            return promoAdditionalItems;
        }

        for (PromoAdditionalItem promoAdditionalItem : this.getPromoAdditionalItemList()) {
            if (StringUtil.equals(promoAdditionalItem.getParentId(), childCartItemId) &&
                    StringUtil.equals(PromoChildBindTypeEnum.ITEM_PACKAGE.getCode(), promoAdditionalItem.getChildBindType())) {
                promoAdditionalItems.add(promoAdditionalItem);
            }
        }

        return promoAdditionalItems;
    }

    /**
     * True once orderItemId passes StringUtil.isNotBlank, so a line known only by its cartItemId
     * reads as not yet ordered.
     */
    public boolean isOrderedItem() {
        if (StringUtil.isNotBlank(this.getOrderItemId())) {
            return true;
        }
        return false;
    }



    /**
     * itemType is compared here with a PromoBindTypeEnum code, while ifTempItem and ifChangePrice
     * compare the same field with PromoItemType codes.
     */
    public boolean isComboDish() {
        if (StringUtil.equals(this.getItemType(), PromoBindTypeEnum.COMBO.getCode())) {
            return true;
        }
        return false;
    }



    /**
     * True only when itemType equals the TEMP_ITEM code exactly.
     */
    public boolean ifTempItem() {
        if (StringUtil.equals(this.getItemType(), PromoItemType.TEMP_ITEM.getCode())) {
            return true;
        }
        return false;
    }

    /**
     * True only when itemType equals the CHANGE_PRICE_ITEM code exactly.
     */
    public boolean ifChangePrice() {
        if (StringUtil.equals(this.getItemType(), PromoItemType.CHANGE_PRICE_ITEM.getCode())) {
            return true;
        }
        return false;
    }

    /**
     * itemManualDiscount has no default, so a line whose flag was never set, or holds any value
     * other than the Y code, reads as not manually discountable.
     */
    public boolean ifCanDiscount() {
        if (StringUtil.equals(this.getItemManualDiscount(), YesOrNoEnum.Y.getCode())) {
            return true;
        }
        return false;
    }

    /**
     * The constant comes first in the comparison, and weighDishFlag defaults to N, so the line is
     * weighed only after the flag is explicitly set to Y.
     */
    public boolean ifWeighItem() {
        if (StringUtil.equals(YesOrNoEnum.Y.getCode(), this.getWeighDishFlag())) {
            return true;
        }
        return false;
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

    /**
     * The field is a Boolean that defaults to true, but the setter accepts null, and unboxing a
     * null value to boolean throws NullPointerException.
     */
    public Boolean getServiceFeeInShopSelfPick() {
        return serviceFeeInShopSelfPick;
    }

    public void setServiceFeeInShopSelfPick(Boolean serviceFeeInShopSelfPick) {
        this.serviceFeeInShopSelfPick = serviceFeeInShopSelfPick;
    }

    public List<String> getItemPropertyTypeList() {
        return itemPropertyTypeList;
    }

    public void setItemPropertyTypeList(List<String> itemPropertyTypeList) {
        this.itemPropertyTypeList = itemPropertyTypeList;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this item; every query
     * method and removeItemAttributes read it through this getter.
     */
    public List<PromoAdditionalItem> getPromoAdditionalItemList() {
        return promoAdditionalItemList;
    }

    /**
     * Stores the given reference as is, replacing the default empty list; an unmodifiable list
     * here makes removeItemAttributes throw once it finds a match.
     */
    public void setPromoAdditionalItemList(List<PromoAdditionalItem> promoAdditionalItemList) {
        this.promoAdditionalItemList = promoAdditionalItemList;
    }

    public String getCurrentPromotionToolCode() {
        return currentPromotionToolCode;
    }

    public void setCurrentPromotionToolCode(String currentPromotionToolCode) {
        this.currentPromotionToolCode = currentPromotionToolCode;
    }

    /**
     * Returns the live list, so an instance id added through it is recorded on this item directly.
     */
    public List<String> getPromotionInstanceIdList() {
        return promotionInstanceIdList;
    }

    public void setPromotionInstanceIdList(List<String> promotionInstanceIdList) {
        this.promotionInstanceIdList = promotionInstanceIdList;
    }

    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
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

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * ifCanDiscount reads this value.
     */
    public String getItemManualDiscount() {
        return itemManualDiscount;
    }

    public void setItemManualDiscount(String itemManualDiscount) {
        this.itemManualDiscount = itemManualDiscount;
    }

    public BigDecimal getItemNumNew() {
        return itemNumNew;
    }

    public void setItemNumNew(BigDecimal itemNumNew) {
        this.itemNumNew = itemNumNew;
    }

    /**
     * isComboDish, ifTempItem and ifChangePrice all read this single type code.
     */
    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * ifWeighItem compares this value with the Y code.
     */
    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    /**
     * Like the self-pick flag, this Boolean defaults to true but can be set to null, and unboxing
     * null throws NullPointerException.
     */
    public Boolean getServiceFeeInMtCashVoucherDeduct() {
        return serviceFeeInMtCashVoucherDeduct;
    }

    public void setServiceFeeInMtCashVoucherDeduct(Boolean serviceFeeInMtCashVoucherDeduct) {
        this.serviceFeeInMtCashVoucherDeduct = serviceFeeInMtCashVoucherDeduct;
    }
}
