package com.ralrolia.saas.pos.goods.client.dto;

import lombok.Data;

/**
 * A shop cookbook together with its meal vouchers.
 */
@Data
public class CookbookAndMealVoucherDTO {
}
