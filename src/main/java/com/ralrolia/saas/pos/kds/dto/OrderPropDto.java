package com.ralrolia.saas.pos.kds.dto;

/**
 * 订单属性
 */
public class OrderPropDto extends BaseDto {
}
