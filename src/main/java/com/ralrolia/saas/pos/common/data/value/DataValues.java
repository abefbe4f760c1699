/*
 * Factory methods for identity DataValue instances, whose getValue returns the same object it is
 * given, including null, with no conversion.
 */
package com.ralrolia.saas.pos.common.data.value;

public class DataValues {
    public static <T> DataValue<T, T> identity() {
        return new DataValue<T, T>() {
            @Override
            public T getValue(T t) {
                return t;
            }
        };
    }

    public static <T> DataValue<T, T> identity(Class<T> clazz) {
        return new DataValue<T, T>() {
            @Override
            public T getValue(T t) {
                return t;
            }
        };
    }
}
