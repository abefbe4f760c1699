/*
 * Empty @Data class; equals never distinguishes between instances.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.qr;

import lombok.Data;

@Data
public class QrPayingRemoveFlagResponse {
}
