/*
 * Adds an order from a mini-program; Lombok @Data generates the accessors for the order info and
 * flags.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

import lombok.Data;

@Data
public class MiniProgramAddOrderRequest extends CartBaseRequest {

    private boolean printKitchen;
    private OrderInfo orderInfo;
    private boolean checkFulledPay = false;
    /**
     * Boxed, unlike the other flags, so it may be null.
     */
    private Boolean ignoreMemberQueryAssetsFail;


}
