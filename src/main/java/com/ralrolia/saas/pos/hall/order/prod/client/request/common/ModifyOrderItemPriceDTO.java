/*
 * With no fields, Lombok's equals treats any two instances alike.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import lombok.Data;

@Data
public class ModifyOrderItemPriceDTO {
}
