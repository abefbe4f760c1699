/*
 * Unchecked exception for gateway calls, carrying a string code and message. Factory methods build
 * the empty-data and invocation-failure cases with fixed codes. isSessionInvalid tells a caller
 * whether the code marks an invalid token.
 */
package com.ralrolia.device.base.rpc.exception;

/**
 * 方法调用过程中异常
 * <p>
 * 封装调用网关或者本地方法异常
 * 
 **/
public class SaasException extends RuntimeException {

    /**
     * No factory here uses this code, so it only arrives through a public constructor with a
     * matching code.
     */
    private final static String ERROR_CODE_TOKEN_INVALID = "TOKEN_INVALID";

    private final static String ERROR_CODE_DATA_EMPTY = "ERR_DATA_EMPTY";

    private final static String ERROR_API_INVOKE_ERROR = "ERR_API_INVOKE_ERROR";

    /**
     * 异常code，逻辑判断使用
     */
    public String code;
    /**
     * 异常信息
     */
    public String message;

    public SaasException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public SaasException(String code, String message, Throwable cause) {
        super(cause);
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public boolean isSessionInvalid() {
        // The constant is on the left, so a null code yields false instead of throwing a
        // NullPointerException.
        return ERROR_CODE_TOKEN_INVALID.equals(code);

    }

    public static SaasException createDataEmptyException() {
        return new SaasException(ERROR_CODE_DATA_EMPTY, "网关异常，返回空数据");
    }

    /**
     * Keeps the caught throwable as the cause, so its stack trace stays attached.
     */
    public static SaasException createMethodInvokeError(Throwable e) {
        return new SaasException(ERROR_API_INVOKE_ERROR, "网关异常，服务方法执行出错", e);
    }

    @Override
    public String toString() {
        return "SaasException{" + "code='" + code + '\'' + ", message='" + message + '\'' + "} " + super.toString();
    }
}
