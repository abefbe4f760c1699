/*
 * Unchecked exception for failed gateway or local calls, carrying a string code and message plus a
 * flag for authentication failures. Callers build auth failures through authException and test
 * them with isAuthException.
 */
package com.ralrolia.device.base.rpc.exception;

/**
 * 方法调用过程中异常
 * <p>
 * 封装调用网关或者本地方法异常
 * 
 **/
public class ApiException extends RuntimeException {

    /**
     * 异常code，逻辑判断使用
     */
    public String code;
    /**
     * 异常信息
     */
    public String message;

    /**
     * Defaults to false. Only the private constructor, reached through authException, sets it to
     * true.
     */
    public boolean isAuthException;

    public ApiException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    private ApiException(String code, String message, boolean isAuthException) {
        this.code = code;
        this.message = message;
        this.isAuthException = isAuthException;

    }

    /**
     * Returns this class's message field. The message held by RuntimeException is never set,
     * because both constructors call the no-argument super constructor.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public static boolean isAuthException(ApiException apiException) {
        return apiException.isAuthException;
    }

    public static ApiException authException(String code, String message) {
        return new ApiException(code, message, true);

    }

    @Override
    public String toString() {
        return "ApiException{" + "code='" + code + '\'' + ", message='" + message + '\'' + ", isAuthException="
                + isAuthException + "} " + super.toString();
    }
}
