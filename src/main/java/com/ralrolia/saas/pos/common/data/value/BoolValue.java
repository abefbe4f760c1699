/*
 * Marks value extractors that read a Boolean out of an object of type T.
 */
package com.ralrolia.saas.pos.common.data.value;

public interface BoolValue<T> extends DataValue<T, Boolean> {
}
