/*
 * Unchecked exception carrying a message and an optional cause, so callers need not declare or
 * catch it.
 */
package com.alibaba.androidspring.exception;

public class PlaceholderNotDefinedException extends RuntimeException {
    public PlaceholderNotDefinedException(String msg) {
        super(msg);
    }

    public PlaceholderNotDefinedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
