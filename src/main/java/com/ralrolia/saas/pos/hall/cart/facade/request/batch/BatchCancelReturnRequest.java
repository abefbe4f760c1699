/*
 * Wraps the order service's repeal-return-dish request so that undoing returned dishes is sent
 * along with the base cart fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.RepealReturnDishRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BatchCancelReturnRequest extends CartBaseRequest {
    /**
     * 撤销退菜信息
     */
    private RepealReturnDishRequest repealReturnOrderItemRequest;
}
