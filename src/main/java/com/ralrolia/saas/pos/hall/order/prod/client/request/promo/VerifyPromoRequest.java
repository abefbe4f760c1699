/*
 * Empty @Data type, so every instance equals every other.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.promo;

import lombok.Data;

@Data
public class VerifyPromoRequest {
}
