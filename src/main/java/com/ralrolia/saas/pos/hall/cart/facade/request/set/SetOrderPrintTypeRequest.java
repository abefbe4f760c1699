/*
 * Carries order print type codes with a cart request.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 设置订单打印类型
 */
@Getter
@Setter
public class SetOrderPrintTypeRequest extends CartBaseRequest {
    /**
     * A list, so several print types can be set together.
     */
    private List<String> orderPrintTypeList;
}
