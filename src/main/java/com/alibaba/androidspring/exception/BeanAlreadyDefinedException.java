package com.alibaba.androidspring.exception;

/**
 * This exception is thrown when a bean with the same id is already defined.
 */
public class BeanAlreadyDefinedException extends BeanInitializationException {
    /**
     * As a BeanInitializationException, it is also caught by any handler for that type.
     */
    public BeanAlreadyDefinedException(String msg) {
        super(msg);
    }

    public BeanAlreadyDefinedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
