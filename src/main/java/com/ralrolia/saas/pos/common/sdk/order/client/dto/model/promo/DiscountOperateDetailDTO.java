package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo;

import lombok.Data;

/**
 * No fields are declared, so Lombok's equals returns true for any two instances.
 */
@Data
public class DiscountOperateDetailDTO {
}
