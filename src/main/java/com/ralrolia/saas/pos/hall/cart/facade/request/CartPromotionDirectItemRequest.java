/*
 * Carries a list of order items together with a promotion id and sub-type, a return flag and a
 * list of print types.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.util.List;

/**
 * 商品入参
 */
public class CartPromotionDirectItemRequest extends CartBaseRequest {

    /**
     * Items the request covers are stored by reference, so later changes to the caller's list show
     * through the getter.
     */
    private List<OrderItemRequest> orderItemRequests;

    /** 是否退单 */
    private String returnItem;

    /** 活动id */
    private String promotionId;

    /** 促销子类型 */
    private String subPromoType;

    /**
     * 打印方式列表
     */
    private List<String> orderPrintTypes;

    /**
     * The return flag is a string rather than a boolean; this class does not restrict its values.
     */
    public String getReturnItem() {
        return returnItem;
    }

    public void setReturnItem(String returnItem) {
        this.returnItem = returnItem;
    }

    public String getPromotionId() {
        return promotionId;
    }

    /**
     * The parameter name differs from the field, but it assigns promotionId, so getPromotionId
     * returns what was passed here.
     */
    public void setPromotionId(String promonId) {
        this.promotionId = promonId;
    }

    public List<OrderItemRequest> getOrderItemRequests() {
        return orderItemRequests;
    }

    public void setOrderItemRequests(List<OrderItemRequest> orderItemRequests) {
        this.orderItemRequests = orderItemRequests;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public List<String> getOrderPrintTypes() {
        return orderPrintTypes;
    }

    public void setOrderPrintTypes(List<String> orderPrintTypes) {
        this.orderPrintTypes = orderPrintTypes;
    }
}
