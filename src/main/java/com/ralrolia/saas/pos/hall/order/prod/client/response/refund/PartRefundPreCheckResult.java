/*
 * Fieldless @Data type; hashCode is identical for every instance.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import lombok.Data;

@Data
public class PartRefundPreCheckResult {
}
