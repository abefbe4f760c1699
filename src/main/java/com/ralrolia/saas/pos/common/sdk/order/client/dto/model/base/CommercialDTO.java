/*
 * Lombok @Data class without fields, so every instance is equal to every other and hashCode is
 * constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.base;

import lombok.Data;

@Data
public class CommercialDTO {
}
