/*
 * Empty @Data holder; Lombok's equals is true for any pair.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.print;

import lombok.Data;

@Data
public class OrderPrintConfigResponse {
}
