/*
 * Fieldless Lombok data class, so any two instances compare equal.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.model;

import lombok.Data;

@Data
public class EarnerInfo {
}
