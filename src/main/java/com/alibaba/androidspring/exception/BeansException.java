/*
 * Root of this unchecked exception hierarchy, so callers need no throws clauses for it.
 */
package com.alibaba.androidspring.exception;

public class BeansException extends RuntimeException {
    public BeansException(String msg) {
        super(msg);
    }

    public BeansException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
