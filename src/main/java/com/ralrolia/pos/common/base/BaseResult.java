/*
 * Result of an operation, with a success flag, a message code and text, and a retry flag. The
 * no-argument constructor and success() both yield a success, while the two-string constructor
 * always marks a failure. canRetry starts false and changes only through its setter.
 */
package com.ralrolia.pos.common.base;

public class BaseResult implements Result {

    private boolean success;
    private String msgCode;
    private String msgInfo;
    //是否可以重试
    private boolean canRetry = false;

    public BaseResult() {
        this.success = true;
    }

    public BaseResult(boolean success) {
        this.success = success;
    }

    /**
     * Supplying a code and message implies failure, so success is forced to false here.
     */
    public BaseResult(String msgCode, String msgInfo) {
        this.msgCode = msgCode;
        this.msgInfo = msgInfo;
        this.success = false;
    }

    public static BaseResult success() {
        return new BaseResult(true);
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    /**
     * Setters change each field on its own, so a result can end up successful while still carrying
     * a message code.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    @Override
    public String getMsgCode() {
        return this.msgCode;
    }

    @Override
    public String getMsgInfo() {
        return this.msgInfo;
    }

    public boolean isCanRetry() {
        return canRetry;
    }

    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }

    /**
     * canRetry is left out, so the retry state never appears in this text.
     */
    @Override
    public String toString() {
        return "BaseResult{" +
                "success=" + success +
                ", msgCode='" + msgCode + '\'' +
                ", msgInfo='" + msgInfo + '\'' +
                '}';
    }
}
