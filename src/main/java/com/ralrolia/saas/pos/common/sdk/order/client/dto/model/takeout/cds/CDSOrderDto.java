package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.cds;

import lombok.Data;

/**
 * Declares no fields, so Lombok's equals and hashCode treat all instances alike.
 */
@Data
public class CDSOrderDto {
}
