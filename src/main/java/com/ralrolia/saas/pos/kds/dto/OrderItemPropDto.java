package com.ralrolia.saas.pos.kds.dto;

/**
 * 订单子项属性
 */
public class OrderItemPropDto extends BaseDto {
}
