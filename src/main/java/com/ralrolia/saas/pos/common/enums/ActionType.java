/*
 * Contract for action kinds, each exposing a code and a description.
 */
package com.ralrolia.saas.pos.common.enums;

/**
 * action type
 */

public interface ActionType {

    String getCode();
    String getDesc();
}
