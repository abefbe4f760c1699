/*
 * Generic single-method contract that derives a value of type R from an object of type T.
 */
package com.ralrolia.saas.pos.common.data.value;

public interface DataValue<T, R> {
    R getValue(T t);
}
