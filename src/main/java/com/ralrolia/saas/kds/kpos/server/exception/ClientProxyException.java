/*
 * Unchecked exception the client proxy throws when a method cannot be mapped to a request.
 */
package com.ralrolia.saas.kds.kpos.server.exception;

/**
 * 接口调用代理异常
 *
 */
public class ClientProxyException extends RuntimeException {
    public ClientProxyException(String message) {
        super(message);
    }
}
