/*
 * Contract for enums that expose a string code and a description.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums;

public interface BaseEnum {

    String getCode();

    String getDesc();
}
