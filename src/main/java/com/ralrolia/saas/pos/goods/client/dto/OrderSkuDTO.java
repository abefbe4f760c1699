package com.ralrolia.saas.pos.goods.client.dto;

/**
 * A SKU submitted with an order item.
 */
public class OrderSkuDTO {
}
