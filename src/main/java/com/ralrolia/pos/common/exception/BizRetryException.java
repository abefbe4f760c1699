package com.ralrolia.pos.common.exception;

import com.ralrolia.pos.common.error.ErrorCode;

/**
 * need to biz retry exception
 **/
public class BizRetryException extends CommonBizException {
    /**
     * constructor
     *
     * @param errorCode errorcode
     */
    public BizRetryException(ErrorCode errorCode) {
        // Adds no state of its own; only the type differs from CommonBizException, marking a
        // failure where the business call needs retrying.
        super(errorCode);
    }

    /**
     * constructor
     *
     * @param e         origin exception
     * @param errorCode error code
     */
    public BizRetryException(Throwable e, ErrorCode errorCode) {
        super(e, errorCode);
    }

    /**
     * constructor
     *
     * @param errorCode errorCode
     * @param errorMsg  errorMsg
     * @param params    params
     */
    public BizRetryException(ErrorCode errorCode, String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }
}
