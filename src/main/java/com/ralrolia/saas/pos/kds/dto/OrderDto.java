package com.ralrolia.saas.pos.kds.dto;

/**
 * 订单
 */
public class OrderDto extends BaseDto {
}
