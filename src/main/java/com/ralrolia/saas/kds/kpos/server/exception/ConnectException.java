/*
 * Unchecked exception that carries a message and the underlying cause when connecting to KPOS
 * fails.
 */
package com.ralrolia.saas.kds.kpos.server.exception;

/**
 * 连接KPOS失败
 */
public class ConnectException extends RuntimeException {

    public ConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
