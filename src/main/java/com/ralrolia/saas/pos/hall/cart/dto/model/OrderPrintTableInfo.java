/*
 * Fieldless Lombok data class, so any two instances compare equal.
 */
package com.ralrolia.saas.pos.hall.cart.dto.model;

import lombok.Data;

@Data
public class OrderPrintTableInfo {
}
