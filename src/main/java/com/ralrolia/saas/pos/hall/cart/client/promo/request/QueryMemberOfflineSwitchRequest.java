/*
 * Adds no members to CartBaseRequest and relies only on inherited fields.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class QueryMemberOfflineSwitchRequest extends CartBaseRequest {
}
