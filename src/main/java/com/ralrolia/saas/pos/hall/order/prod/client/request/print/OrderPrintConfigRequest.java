/*
 * No fields, so Lombok makes every instance equal to another.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.print;

import lombok.Data;

@Data
public class OrderPrintConfigRequest {
}
