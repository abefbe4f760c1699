package com.ralrolia.saas.pos.goods.client.response;

/**
 * Dish count of a query.
 */
public class DishCountQueryResp {
}
