/*
 * Adds no members to CartBaseRequest, so it carries only inherited fields.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class MemberOfflineConsultRequest extends CartBaseRequest {
}
