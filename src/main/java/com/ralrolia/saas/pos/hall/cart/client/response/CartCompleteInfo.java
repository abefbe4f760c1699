package com.ralrolia.saas.pos.hall.cart.client.response;

import lombok.Data;

/**
 * The cart of an order after a cart operation.
 */
@Data
public class CartCompleteInfo {
}
