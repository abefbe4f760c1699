/*
 * Same shape as ApiResponse; Auth reads its success flag, code, message and certificate data.
 */
package com.ralrolia.device.base.rpc.response;

import lombok.Data;

/**
 * 网关鉴权服务的返回
 */
@Data
public class AuthResp<T> {
    private boolean success;
    private String code;
    private String message;
    private T data;
}
