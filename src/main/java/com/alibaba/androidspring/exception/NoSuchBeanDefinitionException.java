/*
 * Subtype of BeanInitializationException, so handlers catching that type or BeansException also
 * catch this one.
 */
package com.alibaba.androidspring.exception;

public class NoSuchBeanDefinitionException extends BeanInitializationException {
    public NoSuchBeanDefinitionException(String msg) {
        super(msg);
    }

    public NoSuchBeanDefinitionException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
