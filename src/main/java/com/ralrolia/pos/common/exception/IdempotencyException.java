package com.ralrolia.pos.common.exception;

import com.ralrolia.pos.common.error.ErrorCode;

/**
 * repeat request exception
 */
public class IdempotencyException extends CommonBizException {
    /**
     * Fixed serialVersionUID; changing it breaks deserializing instances serialized earlier.
     */
    private static final long serialVersionUID = 6577660443815985931L;

    /**
     * Constructor
     *
     * @param errorCode error code
     */
    public IdempotencyException(ErrorCode errorCode) {
        super(errorCode);
    }

    /**
     * Constructor
     *
     * @param e         exception
     * @param errorCode error code
     */
    public IdempotencyException(Throwable e, ErrorCode errorCode) {
        super(e, errorCode);
    }

    /**
     * Constructor
     *
     * @param errorCode error code
     * @param errorMsg  error message
     * @param params    message args
     */
    public IdempotencyException(Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        // Carries a response object to the parent along with the code and message.
        super(response, errorCode, errorMsg, params);
    }

    /**
     * Constructor
     *
     * @param errorCodeStr error code
     * @param errorMsg     error message
     * @param params       message args
     */
    public IdempotencyException(String errorCodeStr, String errorMsg, Object... params) {
        // Raw string code form; passes false and a null response ahead of the code.
        super(false, null, errorCodeStr, errorMsg, params);
    }
}
