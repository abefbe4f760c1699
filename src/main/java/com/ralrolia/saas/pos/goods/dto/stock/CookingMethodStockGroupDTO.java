package com.ralrolia.saas.pos.goods.dto.stock;

/**
 * Cooking-method stock of one group.
 */
public class CookingMethodStockGroupDTO {
}
