package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * @Description: 进入称重校验页面校验请求
 */
public class CheckEnterSelfWeighingRequest extends CartBaseRequest {
}
