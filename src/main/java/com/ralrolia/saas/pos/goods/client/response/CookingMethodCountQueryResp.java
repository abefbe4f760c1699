package com.ralrolia.saas.pos.goods.client.response;

/**
 * Dish counts per cooking method.
 */
public class CookingMethodCountQueryResp {
}
