/*
 * Wraps the order service's move-dish request, which carries the details for moving dishes,
 * together with the base cart fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MoveDishRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BatchRemoveGoodsRequest extends CartBaseRequest {
    /**
     * 移菜信息
     */
    private MoveDishRequest moveDishRequest;
}
