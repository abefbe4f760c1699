/*
 * Names a kind of generated value by a code and a description.
 */
package com.ralrolia.saas.pos.common.emulate.mock;

public interface GenType {

    String getCode();

    String getDesc();

}
