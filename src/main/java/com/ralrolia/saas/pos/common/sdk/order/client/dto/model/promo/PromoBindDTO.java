/*
 * Describes one item chosen for a promotion binding: cart and order item references, item and SKU
 * identity, quantity, fees and nested child bindings. Both fee fields start at 0L, so reading them
 * before any set gives zero rather than null, while all other fields start null. Setters store
 * values exactly as given, without the trimming some PosOrderPromoDetailDTO setters apply.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo;

import java.math.BigDecimal;
import java.util.List;

public class PromoBindDTO {
    /**
     * Stored untouched; nothing here checks it against the detail types listed on
     * PosOrderPromoDetailDTO.
     */
    private String bindItemType;

    /**
     * 购物车项的bizId
     */
    private String cartItemId;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * SKU名称
     */
    private String skuName;

    /**
     * 商品价格
     */
    private Long itemPrice;

    /**
     * 商品ID
     */
    private String itemId;

    /**
     * SKU ID
     */
    private String skuId;

    /**
     * SaasSkuID
     */
    private String saasSkuId;

    /**
     * SaasItemID
     */
    private String saasItemId;

    /**
     * 商品数量[只支持整数]
     */
    private BigDecimal itemNum;

    /**
     * 订单项ID
     */
    private String orderItemId;

    /**
     * 优惠金额
     */
    private Long promoFee = 0L;

    /**
     * 优惠金额[单份]；订单总的优惠金额=单份 * 商品数量
     */
    private Long bindItemPromoFee = 0L;

    /**
     * 附属商品子项的绑定策略
     */
    private String childBindStrategy;

    /**
     * 当前商品绑定子项，详见 PromoChildBindDTO
     */
    private List<PromoChildBindDTO> childBindItems;

    public String getBindItemType() {
        return bindItemType;
    }

    public void setBindItemType(String bindItemType) {
        this.bindItemType = bindItemType;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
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
     * No default, unlike the two fee fields, so this returns null until set.
     */
    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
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

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    /**
     * orderItemId and cartItemId are independent fields; setting one does not fill the other.
     */
    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    /**
     * Overwrites the 0L default; passing null makes getPromoFee return null afterwards.
     */
    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    /**
     * Per-unit amount: with 150 here and itemNum 2, the total is 150 × 2 = 300, and that product
     * is computed outside this class.
     */
    public Long getBindItemPromoFee() {
        return bindItemPromoFee;
    }

    public void setBindItemPromoFee(Long bindItemPromoFee) {
        this.bindItemPromoFee = bindItemPromoFee;
    }

    public String getChildBindStrategy() {
        return childBindStrategy;
    }

    public void setChildBindStrategy(String childBindStrategy) {
        this.childBindStrategy = childBindStrategy;
    }

    public List<PromoChildBindDTO> getChildBindItems() {
        return childBindItems;
    }

    /**
     * Shares the list with the caller by reference; each PromoChildBindDTO in it carries its own
     * total promoFee.
     */
    public void setChildBindItems(List<PromoChildBindDTO> childBindItems) {
        this.childBindItems = childBindItems;
    }
}
