/*
 * Fieldless Lombok data class, so any two instances compare equal.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event.kitchen;

import lombok.Data;

@Data
public class BatchOrderKitchenMessage {
}
