/*
 * Carries the SKU, the cart line and the manual promotion type to be checked for a manual
 * discount.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("all")
@Getter
@Setter
public class VerifyManualDiscountRequest extends CartBaseRequest {

    private String skuId;

    private String cartItemId;

    private String manualPromoType;
}
