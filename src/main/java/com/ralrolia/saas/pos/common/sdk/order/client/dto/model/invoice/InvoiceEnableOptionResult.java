/*
 * Declares no fields, so Lombok's equals and hashCode treat all instances alike.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice;

import lombok.Data;

@Data
public class InvoiceEnableOptionResult {
}
