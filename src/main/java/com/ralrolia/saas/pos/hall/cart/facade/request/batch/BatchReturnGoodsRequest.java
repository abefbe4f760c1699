/*
 * Wraps the order service's return-dish request so that returning dishes is sent along with the
 * base cart fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ReturnDishRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BatchReturnGoodsRequest extends CartBaseRequest {
    /**
     * 退菜信息
     */
    private ReturnDishRequest returnOrderItemRequest;
}
