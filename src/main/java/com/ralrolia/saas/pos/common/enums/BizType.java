/*
 * Contract for business kinds, each exposing a code and a description.
 */
package com.ralrolia.saas.pos.common.enums;

/**
 * biz type
 */

public interface BizType {

    String getCode();

    String getDesc();
}
