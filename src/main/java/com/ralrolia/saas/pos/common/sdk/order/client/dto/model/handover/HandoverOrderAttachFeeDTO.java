/*
 * Empty @Data holder; all instances are equal and share one hash code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover;

import lombok.Data;

@Data
public class HandoverOrderAttachFeeDTO {
}
