/*
 * Request body for giving items away as gifts in a batch: one cart item id, a list of reason
 * entries and a list of GiftItemGroup entries. Each entry names an order, an order item and how
 * many units to give, as a BigDecimal, so a count such as 0.5 can be expressed.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.math.BigDecimal;
import java.util.List;

public class SetBatchGiftItemDiscountRequest extends CartBaseRequest {

    private String  cartItemId;

    private   List<OrderReasonDto> reasons;

    /**
     * Field and accessors both keep the doubled Group suffix, so bean binding uses
     * giftItemGroupGroups as the property name.
     */
    private List<GiftItemGroup> giftItemGroupGroups;

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    /**
     * Static nested class, so entries are built without an outer request instance; all three
     * fields start as null.
     */
    public static class GiftItemGroup{
        private String orderId;
        private String orderItemId;

        private BigDecimal  giveItemNum;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public BigDecimal getGiveItemNum() {
            return giveItemNum;
        }

        public void setGiveItemNum(BigDecimal giveItemNum) {
            this.giveItemNum = giveItemNum;
        }
    }

    public List<GiftItemGroup> getGiftItemGroupGroups() {
        return giftItemGroupGroups;
    }

    public void setGiftItemGroupGroups(List<GiftItemGroup> giftItemGroupGroups) {
        this.giftItemGroupGroups = giftItemGroupGroups;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }
}
