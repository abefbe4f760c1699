package com.qualabex.rpc.enums;

/**
 * DNS 请求类型.
 */
public enum RequestIpType {
    /**
     * 只请求 IPv4
     */
    v4,

    /**
     * 只请求 IPv6
     */
    v6,

    /**
     * 同时请求 IPv4 和 IPv6
     */
    both,

    /**
     * 自动选择
     */
    auto
}
