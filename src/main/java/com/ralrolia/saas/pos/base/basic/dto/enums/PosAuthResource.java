/*
 * Contract exposing a code and a description, the same pair the enums beside it carry.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public interface PosAuthResource {
    String getCode();

    String getDesc();
}
