/*
 * Envelope of every gateway reply, parsed by SaasResponseBodyConverter, and also built locally by
 * the static factories for empty data and auth failures.
 */
package com.ralrolia.device.base.rpc.response;

import com.ralrolia.device.base.rpc.exception.ApiException;

import lombok.Data;

/**
 * 统一http网关的响应：success、code、msg，成功时data为服务方法的返回值。
 * code TOKEN_EXPIRED 表示token失效，TOKEN_INVALID 表示会话失效，鉴权失败时authError为true。
 */
@Data
public class SaasResp<T> {

    public static final String CODE_TOKEN_FAIL = "TOKEN_EXPIRED";
    public static final String CODE_SESSION_FAIL = "TOKEN_INVALID";
    public static final String CODE_DATA_EMPTY = "ERR_DATA_EMPTY";

    private boolean success;
    private String code;
    private String msg;
    private T data;
    /**
     * Set to true only by the authError factories, or by a parsed body that carries the field.
     */
    private boolean authError;

    /**
     * Returns the same flag as the Lombok-generated isSuccess.
     */
    public boolean isSuccessful() {
        return success;
    }

    /**
     * The constant is the receiver, so a null code gives false instead of throwing.
     */
    public boolean isTokenFail() {
        return CODE_TOKEN_FAIL.equals(code);
    }

    public boolean isSessionFail() {
        return CODE_SESSION_FAIL.equals(code);
    }

    /**
     * success stays false and data null, so isSuccessful reports failure with code ERR_DATA_EMPTY.
     */
    public static <T> SaasResp<T> respDataEmptyError() {
        SaasResp<T> resp = new SaasResp<>();
        resp.code = CODE_DATA_EMPTY;
        resp.msg = "网关异常，返回空数据";
        return resp;
    }

    public static <T> SaasResp<T> authError(String code, String msg) {
        SaasResp<T> resp = new SaasResp<>();
        resp.code = code;
        resp.msg = msg;
        // Flags the failure as an auth problem, so callers can tell it from a business error
        // carrying the same code and msg fields.
        resp.authError = true;
        return resp;
    }

    /**
     * Copies code and message from the exception; e must not be null.
     */
    public static <T> SaasResp<T> authError(ApiException e) {
        return authError(e.getCode(), e.getMessage());
    }
}
