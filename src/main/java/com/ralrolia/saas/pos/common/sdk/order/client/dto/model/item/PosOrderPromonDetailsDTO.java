package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import lombok.Data;

/**
 * Declares no fields, so the generated equals matches every instance.
 */
@Data
public class PosOrderPromonDetailsDTO {
}
