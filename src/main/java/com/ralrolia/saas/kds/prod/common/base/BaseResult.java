/*
 * Base result with a success flag and an error code and message behind plain accessors. The
 * message is also readable as msgInfo.
 */
package com.ralrolia.saas.kds.prod.common.base;

import java.io.Serializable;

/**
 * 结果基类：成功标志与错误信息，默认成功
 */
public class BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as true, so a result reports failure only after setSuccess(false). Setting an error
     * code or message alone leaves it successful.
     */
    protected boolean success = true;

    protected String errorCode;

    protected String errorMsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * 同 errorMsg
     */
    public String getMsgInfo() {
        return errorMsg;
    }
}
