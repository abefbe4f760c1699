/*
 * Adds no fields of its own; the request carries only what the cart base request holds.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("all")
@Getter
@Setter
public class RevertThirdPromoRequest extends CartBaseRequest {
}
