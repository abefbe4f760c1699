/*
 * Unchecked BeansException subtype whose constructors pass the message and optional cause straight
 * to the parent.
 */
package com.alibaba.androidspring.exception;

public class BeanInitializationException extends BeansException {
    public BeanInitializationException(String msg) {
        super(msg);
    }

    public BeanInitializationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
