/*
 * Adds a single promotion id, with Lombok getter and setter, to the base cart request.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryPromoCartItemsRequest extends CartBaseRequest {

    private String promoId;
}
