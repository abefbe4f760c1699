package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * 设置用餐人数
 */
@Setter
@Getter
public class SetMealNumRequest extends CartBaseRequest {

    /**
     * 进餐人数
     */
    private Long dinnerNum;
}
