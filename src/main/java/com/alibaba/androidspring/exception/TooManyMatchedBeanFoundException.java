package com.alibaba.androidspring.exception;

/**
 * If more than one bean is matched for a same interface,
 * an instance of this exception will be thrown to indicate this error.
 */
public class TooManyMatchedBeanFoundException extends BeanInitializationException {
    /**
     * As a BeanInitializationException subclass, a handler for that type also catches this.
     */
    public TooManyMatchedBeanFoundException(String msg) {
        super(msg);
    }

    public TooManyMatchedBeanFoundException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
