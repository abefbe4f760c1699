package com.ralrolia.saas.pos.goods.client.dto;

/**
 * Order-limit validation result of one order item.
 */
public class OrderItemValidateDTO {
}
