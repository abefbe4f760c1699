/*
 * Empty @Data holder; generated equals never distinguishes two instances.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.prepay;

import lombok.Data;

@Data
public class PrePayOrderRefundApplyUpdateRequest {
}
