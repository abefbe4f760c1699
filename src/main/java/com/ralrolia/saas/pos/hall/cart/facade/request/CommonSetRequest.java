/*
 * General request for setting basic order details on a cart: order type, table number, diner
 * count, order number and its type, and the quantity of one cart item. Every field is a string
 * with no default, so each is null until set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CommonSetRequest extends CartBaseRequest {

    private String orderType;
    private String tableNum;
    private String dinnerNum;
    private String orderNumType;
    private String orderNum;
    private String cartItemId;
    /**
     * Item quantity as a string, paired with cartItemId to address one cart line; no numeric check
     * is done here.
     */
    private String cartItemNum;

    /**
     * Overrides the base class order type accessors with this class's own field, so reads through
     * CartBaseRequest return the value set here.
     */
    @Override
    public String getOrderType() {
        return orderType;
    }

    @Override
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTableNum() {
        return tableNum;
    }

    public void setTableNum(String tableNum) {
        this.tableNum = tableNum;
    }

    public String getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(String dinnerNum) {
        this.dinnerNum = dinnerNum;
    }

    public String getOrderNumType() {
        return orderNumType;
    }

    public void setOrderNumType(String orderNumType) {
        this.orderNumType = orderNumType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getCartItemNum() {
        return cartItemNum;
    }

    public void setCartItemNum(String cartItemNum) {
        this.cartItemNum = cartItemNum;
    }
}
