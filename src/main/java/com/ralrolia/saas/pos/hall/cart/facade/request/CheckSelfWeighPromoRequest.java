package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * 称重线促销检查
 */
public class CheckSelfWeighPromoRequest extends CartBaseRequest {
}
