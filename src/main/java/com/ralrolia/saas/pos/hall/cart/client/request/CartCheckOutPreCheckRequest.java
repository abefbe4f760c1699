package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * 预结账先获取订单的会员
 */
public class CartCheckOutPreCheckRequest extends CartBaseRequest {
}
