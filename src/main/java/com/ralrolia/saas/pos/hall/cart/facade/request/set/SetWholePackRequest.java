package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * 设置商品整单打包
 */
@Setter
@Getter
public class SetWholePackRequest extends CartBaseRequest {

    /**
     * 购物车ID
     */
    private String cartId;

    /**
     * 是否整单打包
     */
    private String wholePackFlag;
}
