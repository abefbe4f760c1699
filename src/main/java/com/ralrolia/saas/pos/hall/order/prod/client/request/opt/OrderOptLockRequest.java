/*
 * Fieldless @Data type, so every two instances compare equal.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.opt;

import lombok.Data;

@Data
public class OrderOptLockRequest {
}
