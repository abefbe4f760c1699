/*
 * Unchecked exception carrying only a message, a cause or both, each passed straight to
 * RuntimeException with no error code.
 */
package com.ralrolia.saas.pos.common.exception;

public class UtilCommonException extends RuntimeException {

    private static final long serialVersionUID = -9113885161394415893L;

    public UtilCommonException(String message) {
        super(message);
    }

    public UtilCommonException(String message, Throwable cause) {
        super(message, cause);
    }

    public UtilCommonException(Throwable cause) {
        super(cause);
    }
}
