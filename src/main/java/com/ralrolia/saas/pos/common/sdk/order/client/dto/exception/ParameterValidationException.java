/*
 * An exception for invalid parameters that forwards to the parent SDK exception. It adds one
 * constructor that takes a message with no template parameters at all. The other constructors
 * match the parent's one for one.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.exception;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.error.ErrorCode;

public class ParameterValidationException
        extends AlscPosOrderSDKException {

    public ParameterValidationException(ErrorCode errorCodeEnum) {
        super(errorCodeEnum);
    }

    /**
     * The (Object[]) cast passes a null array instead of a one-element array holding null.
     * msgFormat then returns errorMsg verbatim, so any braces in it are never treated as
     * placeholders.
     */
    public ParameterValidationException(ErrorCode errorCodeEnum, String errorMsg) {
        super(errorCodeEnum, errorMsg, (Object[])null);
    }

    public ParameterValidationException(ErrorCode errorCodeEnum, String errorMsg, Object... params) {
        super(errorCodeEnum, errorMsg, params);
    }

    /**
     * With a string code the enum stays null, and getMessage omits the enum text.
     */
    public ParameterValidationException(String errorCode, String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }

    public ParameterValidationException(ErrorCode errorCodeEnum, Throwable cause) {
        super(errorCodeEnum, cause);
    }

    public ParameterValidationException(ErrorCode errorCodeEnum, Throwable cause, String errorMsg,
            Object... params) {
        super(errorCodeEnum, cause, errorMsg, params);
    }

    public ParameterValidationException(String errorCode, Throwable cause, String errorMsg,
            Object... params) {
        super(errorCode, cause, errorMsg, params);
    }

}
