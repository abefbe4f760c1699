package com.ralrolia.pos.common.exception;

import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.error.ErrorCode;

/**
 * exception for param validate
 */
public class BizValidateException extends CommonBizException {
    /**
     * Fixed serialVersionUID; changing it breaks deserializing instances serialized earlier.
     */
    private static final long serialVersionUID = 8593003416365231489L;

    /**
     * Constructor
     *
     * @param errorCode error code
     */
    public BizValidateException(ErrorCode errorCode) {
        super(errorCode);
    }

    /**
     * Constructor
     *
     * @param e         error
     * @param errorCode error code
     */
    public BizValidateException(Throwable e, ErrorCode errorCode) {
        super(e, errorCode);
    }

    /**
     * Constructor
     *
     * @param errorMessage error message
     */
    public BizValidateException(String errorMessage) {
        // The message-only form always uses CommonErrorCode.ILLEGAL_PARAMETERS as the code.
        super(CommonErrorCode.ILLEGAL_PARAMETERS, errorMessage);
    }

    /**
     * Constructor
     *
     * @param e            error
     * @param errorMessage error message
     */
    public BizValidateException(Throwable e, String errorMessage) {
        // Also fixed to ILLEGAL_PARAMETERS; the cause is handed to the parent after the message,
        // not first as in the (Throwable, ErrorCode) form.
        super(CommonErrorCode.ILLEGAL_PARAMETERS, errorMessage, e);
    }

    /**
     * Constructor
     *
     * @param errorCode error code
     * @param errorMsg  error message
     * @param params    message params
     */
    public BizValidateException(ErrorCode errorCode, String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }

    /**
     * Constructor
     *
     * @param e         error
     * @param errorCode error code
     * @param errorMsg  error message
     * @param params    message params
     */
    public BizValidateException(Throwable e, ErrorCode errorCode, String errorMsg, Object... params) {
        super(e, errorCode, errorMsg, params);
    }
}
