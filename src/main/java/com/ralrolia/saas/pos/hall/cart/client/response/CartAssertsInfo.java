/*
 * Fieldless Lombok data class, so any two instances compare equal.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import lombok.Data;

@Data
public class CartAssertsInfo {
}
