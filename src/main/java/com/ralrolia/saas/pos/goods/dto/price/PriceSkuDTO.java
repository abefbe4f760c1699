package com.ralrolia.saas.pos.goods.dto.price;

/**
 * Price of one SKU.
 */
public class PriceSkuDTO {
}
