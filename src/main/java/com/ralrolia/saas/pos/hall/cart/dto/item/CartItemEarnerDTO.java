/*
 * Has no fields, so Lombok's equals holds between any two instances.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import lombok.Data;

@Data
public class CartItemEarnerDTO {
}
