package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * 自定义收费引导请求
 */
public class CustomChargeGuidanceRequest extends CartBaseRequest {
}
