/*
 * Fieldless @Data class, so its generated equals and hashCode never tell instances apart.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common;

import lombok.Data;

@Data
public class PosOrderConfigDto {
}
