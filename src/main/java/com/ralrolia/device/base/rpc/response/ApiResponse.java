/*
 * Generic business result of a service method: success flag, code, message and typed data, with
 * Lombok accessors.
 */
package com.ralrolia.device.base.rpc.response;

import lombok.Data;

/**
 * 网关服务方法的业务返回
 */
@Data
public class ApiResponse<T> {
    private boolean success;
    private String code;
    private String message;
    private T data;
}
