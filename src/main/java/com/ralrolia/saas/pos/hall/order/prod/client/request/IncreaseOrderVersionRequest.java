/*
 * Has no fields, so Lombok's equals holds between any two instances.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request;

import lombok.Data;

@Data
public class IncreaseOrderVersionRequest {
}
