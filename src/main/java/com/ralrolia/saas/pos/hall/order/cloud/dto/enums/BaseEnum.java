/*
 * Contract for enums that expose a string code and a description.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.enums;

/**
 * 枚举基类
 */
public interface BaseEnum {

    String getCode();

    String getDesc();
}
