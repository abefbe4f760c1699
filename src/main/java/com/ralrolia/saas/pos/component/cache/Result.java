/*
 * Immutable cache result built only through the factories: success always pairs SUCCESS with the
 * data, and fail always pairs the given code with null data.
 */
package com.ralrolia.saas.pos.component.cache;

import lombok.ToString;

/**
 * 缓存操作结果：结果码 + 数据
 */
@ToString
public class Result<T> {

    private final ResultCode resultCode;

    private final T data;

    /**
     * Private so every instance goes through success or fail, keeping the code and data pairing
     * fixed.
     */
    private Result(ResultCode resultCode, T data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(ResultCode.SUCCESS, data);
    }

    public static <T> Result<T> fail(ResultCode resultCode) {
        return new Result<>(resultCode, null);
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public Boolean getSuccess() {
        // The success flag, code and message all come from resultCode, so fail(null) yields an
        // instance whose getters throw NullPointerException.
        return resultCode.getSuccess();
    }

    public String getCode() {
        return resultCode.getCode();
    }

    public String getErrMsg() {
        return resultCode.getErrorMsg();
    }

    public T getData() {
        return data;
    }
}
