/*
 * Fieldless Lombok data class, so any two instances compare equal.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import lombok.Data;

@Data
public class SettleMemberLoginOutRequest {
}
