/*
 * Contract for enums that expose a string code and a display description.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

public interface BaseEnum<T> {
    public String getCode();
    public String getDesc();
}
