package com.ralrolia.saas.pos.goods.dto.price;

/**
 * Price validation result of one SKU.
 */
public class PriceSkuValidateDTO {
}
