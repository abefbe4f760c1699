/*
 * Lombok @Data class declaring no fields, so equals returns true for any two instances.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.attachfee;

import lombok.Data;

@Data
public class AttachFeeBindDTO {
}
