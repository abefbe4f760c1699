/*
 * Subclass of fastjson's TypeReference under this package's name; both constructors just forward
 * to fastjson's.
 */
package com.ralrolia.saas.business.setting.core.reflect;

import java.lang.reflect.Type;

/**
 * Captures a generic type, e.g. {@code new TypeReference<List<String>>() {}.getType()}. The
 * capture is fastjson's: the constructor with arguments fills the captured type's type variables
 * in order, so {@code new TypeReference<List<T>>(clazz) {}} gives List of clazz.
 */
public class TypeReference<T> extends com.alibaba.fastjson.TypeReference<T> {

    /**
     * Protected, so instances come only from anonymous subclasses, whose declared type argument is
     * what gets captured.
     */
    protected TypeReference() {
        super();
    }

    protected TypeReference(Type... actualTypeArguments) {
        super(actualTypeArguments);
    }
}
