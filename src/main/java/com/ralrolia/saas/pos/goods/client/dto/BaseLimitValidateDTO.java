package com.ralrolia.saas.pos.goods.client.dto;

/**
 * Common part of the order-limit validation results.
 */
public class BaseLimitValidateDTO {
}
