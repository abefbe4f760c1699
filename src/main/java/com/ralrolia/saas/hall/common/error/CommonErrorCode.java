/*
 * The single general error code of the hall module; its code string equals its constant name, and
 * both getters return what the constructor stored.
 */
package com.ralrolia.saas.hall.common.error;

/**
 * 通用错误码
 */
public enum CommonErrorCode implements ErrorCode {

    ILLEGAL_PARAMETER("ILLEGAL_PARAMETER", "非法请求参数");

    private final String code;
    private final String msg;

    CommonErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
