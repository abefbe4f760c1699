/*
 * Lombok @Data class with no fields, so all instances compare equal and share one hashCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model;

import lombok.Data;

@Data
public class BaseDTO {
}
