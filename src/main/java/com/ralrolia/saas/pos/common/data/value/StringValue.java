/*
 * Marks value extractors that read a String out of an object of type T.
 */
package com.ralrolia.saas.pos.common.data.value;

public interface StringValue<T> extends DataValue<T, String> {
}
