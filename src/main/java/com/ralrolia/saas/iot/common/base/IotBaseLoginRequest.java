package com.ralrolia.saas.iot.common.base;

/**
 * 带登录信息的请求基类
 */
public class IotBaseLoginRequest extends IotBaseRequest {
}
