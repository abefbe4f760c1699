/*
 * Marks value extractors that read an Integer out of an object of type T.
 */
package com.ralrolia.saas.pos.common.data.value;

public interface IntValue<T> extends DataValue<T, Integer> {
}
