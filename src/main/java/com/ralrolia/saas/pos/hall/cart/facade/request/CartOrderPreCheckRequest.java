/*
 * Bundles the switches for pre-checking a cart before an order is placed; each boolean turns one
 * check on or off. The cooking method, dinner time and original-order limit checks default to off.
 * The item price, stock oversell and locked-table checks default to on, so a caller that sets
 * nothing gets only those three. The limit check comes with a separate range type string.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * 订单预检核通用请求
 */
public class CartOrderPreCheckRequest extends CartBaseRequest {

    /**
     * Cart to pre-check; it has no default and is null when unset.
     */
    private String cartId;

    /**预检核 做法*/
    private boolean checkCookingMethod;

    /**
     * 预检核 经营状态
     */
    private boolean checkDinnerTime;

    /**
     * 预检核 原单限购
     */
    private boolean checkLimitOrderRule;

    /**限购规则范围*/
    private String limitOrderRuleRangeType;

    /**
     * Cookbook id and type have no defaults and stay null unless set.
     */
    private String cookbookId;

    private String cookbookType;

    /**
     * Defaults to 1. The boxed Integer can still be set to null explicitly, so readers that unbox
     * it must allow for that.
     */
    private Integer orderNum = 1;

    /**
     * 校验商品状态、价格等
     */
    private boolean checkItemPrice = Boolean.TRUE;

    /**
     * 校验库存可超卖
     */
    private boolean checkStockCanOverSold = Boolean.TRUE;

    /**
     * 校验原单锁台
     */
    private boolean checkOrderLockedTableAccess = Boolean.TRUE;

    /**
     * The Boolean.TRUE initializers are unboxed into primitive fields at construction. These
     * getters therefore return true until a setter clears them.
     */
    public boolean isCheckItemPrice() {
        return checkItemPrice;
    }

    public void setCheckItemPrice(boolean checkItemPrice) {
        this.checkItemPrice = checkItemPrice;
    }

    public boolean isCheckStockCanOverSold() {
        return checkStockCanOverSold;
    }

    public void setCheckStockCanOverSold(boolean checkStockCanOverSold) {
        this.checkStockCanOverSold = checkStockCanOverSold;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public boolean isCheckCookingMethod() {
        return checkCookingMethod;
    }

    public void setCheckCookingMethod(boolean checkCookingMethod) {
        this.checkCookingMethod = checkCookingMethod;
    }

    public boolean isCheckDinnerTime() {
        return checkDinnerTime;
    }

    public void setCheckDinnerTime(boolean checkDinnerTime) {
        this.checkDinnerTime = checkDinnerTime;
    }

    public boolean isCheckLimitOrderRule() {
        return checkLimitOrderRule;
    }

    public void setCheckLimitOrderRule(boolean checkLimitOrderRule) {
        this.checkLimitOrderRule = checkLimitOrderRule;
    }

    public boolean isCheckOrderLockedTableAccess() {
        return checkOrderLockedTableAccess;
    }

    public void setCheckOrderLockedTableAccess(boolean checkOrderLockedTableAccess) {
        this.checkOrderLockedTableAccess = checkOrderLockedTableAccess;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getLimitOrderRuleRangeType() {
        return limitOrderRuleRangeType;
    }

    public void setLimitOrderRuleRangeType(String limitOrderRuleRangeType) {
        this.limitOrderRuleRangeType = limitOrderRuleRangeType;
    }
}
