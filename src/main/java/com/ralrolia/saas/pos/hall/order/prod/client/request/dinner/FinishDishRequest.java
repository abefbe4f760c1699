/*
 * Carries a request to cross off dishes: groups of order item ids keyed by order id, a cancel flag
 * that reverses the action, and a Y/N code for including child dishes. Every field, including
 * those of the nested FinishDishGroup, carries @OpenField. Because items are grouped per order,
 * one request can cover items from several orders.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;

import java.util.List;

/**
 * 划菜请求
 */
public class FinishDishRequest extends BaseRequest {

    /**
     * 划菜数据分组
     */
    @OpenField
    private List<FinishDishGroup> finishDishGroups;


    /**
     * 是否取消划菜
     */
    @OpenField
    private boolean isCancel;
    /**
     * 是否包含子菜品 Y：包含； N：不包含
     */
    @OpenField
    private String containChildDish = YesOrNoEnum.Y.getCode();

    public List<FinishDishGroup> getFinishDishGroups() {
        return finishDishGroups;
    }

    public void setFinishDishGroups(List<FinishDishGroup> finishDishGroups) {
        this.finishDishGroups = finishDishGroups;
    }

    /**
     * The field is a primitive boolean, so an unset flag means crossing off rather than
     * cancelling.
     */
    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Starts as the code of YesOrNoEnum.Y, so child dishes are included unless a caller sets
     * another code.
     */
    public String getContainChildDish() {
        return containChildDish;
    }

    public void setContainChildDish(String containChildDish) {
        this.containChildDish = containChildDish;
    }

    /**
     * Holds one order id and the item ids to cross off in it; a request with two groups spans two
     * orders.
     */
    public static class FinishDishGroup{
        @OpenField
        private String orderId;
        @OpenField
        private List<String> orderItemIds;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<String> getOrderItemIds() {
            return orderItemIds;
        }

        public void setOrderItemIds(List<String> orderItemIds) {
            this.orderItemIds = orderItemIds;
        }
    }

}
