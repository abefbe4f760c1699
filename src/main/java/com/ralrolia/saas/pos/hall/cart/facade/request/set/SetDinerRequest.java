package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 设置就餐人请求
 **/
@Setter
@Getter
public class SetDinerRequest extends CartBaseRequest {
    //就餐人
    private String diner;
}
