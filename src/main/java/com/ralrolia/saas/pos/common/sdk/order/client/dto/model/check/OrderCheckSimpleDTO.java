/*
 * Empty Lombok @Data type: with no fields, any two instances compare equal.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.check;

import lombok.Data;

@Data
public class OrderCheckSimpleDTO {
}
