/*
 * Carries the input for voiding a single order: the order id, the void reasons, a print choice,
 * per-item inventory returns and a cart-removal choice. It only holds values and does no checks,
 * so every field may arrive null except needDeleteCart, which starts as true.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.abolish;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

/**
 * 直接作废订单 Request
 */
public class AbolishOrderRequest extends BaseRequest {

    /**
     * 订单 UUID，全局唯一
     */
    private String orderId;

    /**
     * 作废原因
     * @deprecated
     */
    @Deprecated
    private String reason;

    /**
     * 作废原因多选
     */
    private List<OrderReasonDto> reasons;
    /**
     * 是否需要打印
     */
    private Boolean needPrint;

    /**
     * 作废订单时是否返库
     */
    private List<ReturnInventoryItem> returnInventoryItems;
    /**
     * 是否需要删除购物车
     */
    private Boolean needDeleteCart = true;

    /**
     * Returns true for any request whose caller never set this field, because the field starts as
     * true; it becomes false or null only through the setter.
     */
    public Boolean getNeedDeleteCart() {
        return needDeleteCart;
    }

    public void setNeedDeleteCart(Boolean needDeleteCart) {
        this.needDeleteCart = needDeleteCart;
    }

    public Boolean getNeedPrint() {
        return needPrint;
    }

    public void setNeedPrint(Boolean needPrint) {
        this.needPrint = needPrint;
    }

    /**
     * Hands back the stored list itself, so a caller that adds to the returned list changes this
     * request's contents.
     */
    public List<ReturnInventoryItem> getReturnInventoryItems() {
        return returnInventoryItems;
    }

    public void setReturnInventoryItems(List<ReturnInventoryItem> returnInventoryItems) {
        this.returnInventoryItems = returnInventoryItems;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Only the single-string form of the reason is deprecated; it can be set together with the
     * reasons list, and nothing here decides which one wins.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }
}
