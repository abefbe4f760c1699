/*
 * An exception for business-validation failures. Each constructor passes its arguments unchanged
 * to the matching parent constructor, so code lookup, message formatting, getMessage output and
 * the skipped stack trace all behave exactly as in the parent.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.exception;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.error.ErrorCode;

public class BizValidateSDKException extends AlscPosOrderSDKException {

    private static final long serialVersionUID = -6396210168364304101L;

    /**
     * A null ErrorCode here fails inside the parent with NullPointerException.
     */
    public BizValidateSDKException(ErrorCode errorCodeEnum) {
        super(errorCodeEnum);
    }

    public BizValidateSDKException(ErrorCode errorCodeEnum, String errorMsg, Object... params) {
        super(errorCodeEnum, errorMsg, params);
    }

    public BizValidateSDKException(String errorCode, String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }

    public BizValidateSDKException(ErrorCode errorCodeEnum, Throwable cause) {
        super(errorCodeEnum, cause);
    }

    public BizValidateSDKException(ErrorCode errorCodeEnum, Throwable cause, String errorMsg, Object... params) {
        super(errorCodeEnum, cause, errorMsg, params);
    }

    /**
     * The plain string code leaves the enum unset.
     */
    public BizValidateSDKException(String errorCode, Throwable cause, String errorMsg, Object... params) {
        super(errorCode, cause, errorMsg, params);
    }

}
