package com.ralrolia.saas.pos.goods.client.dto;

/**
 * A SKU named in an order-limit check that does not exist.
 */
public class NotExistedSkuDTO {
}
