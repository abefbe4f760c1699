/*
 * Marks value extractors that read a Long out of an object of type T.
 */
package com.ralrolia.saas.pos.common.data.value;

public interface LongValue<T> extends DataValue<T, Long> {
}
