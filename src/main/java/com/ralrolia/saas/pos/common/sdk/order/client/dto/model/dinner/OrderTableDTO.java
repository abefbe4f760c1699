/*
 * No fields are declared, so Lombok's equals returns true for any two instances.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import lombok.Data;

@Data
public class OrderTableDTO {
}
