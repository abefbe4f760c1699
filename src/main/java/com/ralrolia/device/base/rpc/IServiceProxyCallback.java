package com.ralrolia.device.base.rpc;

/**
 * 网关服务代理回调，由BrineRex持有
 */
public interface IServiceProxyCallback {
}
