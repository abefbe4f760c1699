/*
 * Request type with no fields of its own, carrying only what CartBaseRequest holds.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class UpdateFastOrderAffiliationRequest extends CartBaseRequest {
}
