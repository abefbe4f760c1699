/*
 * Checks API results at two levels, the transport status of a brinerex Response and the isSuccess
 * flag of its ApiResponse body, either throwing ApiException or returning a boolean.
 */
package com.ralrolia.device.base.rpc.utils;

import com.ralrolia.device.base.rpc.exception.ApiException;
import com.ralrolia.device.base.rpc.response.ApiResponse;

import brinerex.Response;

public class HttpRespCheckUtil {

    public static <T> void checkResp(Response<ApiResponse<T>> response) throws ApiException{
        if (!response.isSuccessful()) {
            // A transport failure carries the status code as text, e.g. 404 becomes "404",
            // together with the response message.
            throw new ApiException(response.code() + "", response.message());
        }
        // A missing body gives code "-1", and an unsuccessful body throws its own code and
        // message.
        if (null == response.body() || !response.body().isSuccess()) {
            if (null == response.body()) {
                throw new ApiException("-1", "Error response.");
            } else {
                ApiResponse apiResponse = response.body();
                throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
            }
        }
    }

    /**
     * Returns true exactly when checkResp on the same response would not throw.
     */
    public static <T> boolean isRespOk(Response<ApiResponse<T>> response) {
        return (response.isSuccessful() && (null != response.body() && response.body().isSuccess()));
    }

    /**
     * Same rule as the Response overload without the transport check: null gives "-1", and an
     * unsuccessful body gives its own code and message.
     */
    public static <T> void checkResp(ApiResponse<T> response) throws ApiException{
        if (null == response || !response.isSuccess()) {
            if (null == response) {
                throw new ApiException("-1", "Error response.");
            } else {
                throw new ApiException(response.getCode(), response.getMessage());
            }
        }
    }

    public static <T> boolean isRespOk(ApiResponse<T> response) {
        return (null != response && response.isSuccess());
    }
}
