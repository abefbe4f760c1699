/*
 * Fieldless Lombok data class, so any two instances compare equal.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops;

import lombok.Data;

@Data
public class BatchFixOrderTimeRollBackRequest {
}
