/*
 * Checked exception, so any method throwing it must declare it; offers no-argument, message and
 * message-with-cause constructors.
 */
package com.alibaba.androidspring.exception;

public class RefBeanNotInitException extends Exception {
    public RefBeanNotInitException(String msg) {
        super(msg);
    }

    public RefBeanNotInitException() {
        super();
    }

    public RefBeanNotInitException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
