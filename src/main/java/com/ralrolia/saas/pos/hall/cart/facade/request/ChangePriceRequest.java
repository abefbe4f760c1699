/*
 * Request for changing the price of one cart item, identified by cart item id and sku id. It
 * carries the new price as text and a flag marking already ordered dishes.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

/**
 * 改价请求
 */
public class ChangePriceRequest extends CartBaseRequest {

    /**
     * 购物车商品id
     */
    private String cartItemId;

    /**
     * Sku of the item being repriced, carried alongside cartItemId.
     */
    private String skuId;

    /**
     * 改价之后的价格
     */
    private String changePriceStr;

    /**
     * 已点菜品改价标识
     */
    private String orderedFlag = YesOrNoEnum.N.getCode();

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * The new price stays a string; no parsing or range check happens in this class.
     */
    public String getChangePriceStr() {
        return changePriceStr;
    }

    public void setChangePriceStr(String changePriceStr) {
        this.changePriceStr = changePriceStr;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * orderedFlag starts as YesOrNoEnum.N's code, so a request that never sets it carries N.
     */
    public String getOrderedFlag() {
        return orderedFlag;
    }

    public void setOrderedFlag(String orderedFlag) {
        this.orderedFlag = orderedFlag;
    }
}
