/*
 * Carries the order type to set on a cart request.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 设置订单类型请求对象
 **/
@Setter
@Getter
public class SetOrderTypeRequest extends CartBaseRequest {

    /**
     * Plain string code with no validation here.
     */
    private String orderType;

}
