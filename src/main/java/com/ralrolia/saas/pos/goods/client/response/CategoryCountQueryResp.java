package com.ralrolia.saas.pos.goods.client.response;

/**
 * Dish counts per category.
 */
public class CategoryCountQueryResp {
}
