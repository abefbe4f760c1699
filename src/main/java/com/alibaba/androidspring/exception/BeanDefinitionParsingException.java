/*
 * Unchecked exception for failures while reading bean definitions; the two-argument form keeps the
 * underlying cause.
 */
package com.alibaba.androidspring.exception;

public class BeanDefinitionParsingException extends BeansException {
    public BeanDefinitionParsingException(String msg) {
        super(msg);
    }

    public BeanDefinitionParsingException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
