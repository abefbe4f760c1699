/*
 * Empty @Data class; any two instances are equal under Lombok.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.order;

import lombok.Data;

@Data
public class CommiteFullBackUpRequest {
}
