/*
 * Request for saving an operation log against a cart: an operation type code, the log item
 * entries, and a member coupon name.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.OperateLogItemRequest;

import java.util.List;

public class CartSaveOperateLogRequest extends CartBaseRequest {

    /** 操作类型 **/
    private String operateEnum;

    /**
     * 操作记录内容
     */
    private List<OperateLogItemRequest> operateLogItems;

    /**
     * 会员券名称
     */
    private String couponName;

    /**
     * operateEnum is a plain string, not an enum type, so an unknown code is not rejected when it
     * is set.
     */
    public String getOperateEnum() {
        return operateEnum;
    }

    public void setOperateEnum(String operateEnum) {
        this.operateEnum = operateEnum;
    }

    /**
     * Log entries are kept by reference and are null if the caller never sets them.
     */
    public List<OperateLogItemRequest> getOperateLogItems() {
        return operateLogItems;
    }

    public void setOperateLogItems(List<OperateLogItemRequest> operateLogItems) {
        this.operateLogItems = operateLogItems;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }
}
