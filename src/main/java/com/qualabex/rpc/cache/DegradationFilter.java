package com.qualabex.rpc.cache;

/**
 * 通过注入 DegradationFilter 的方式， 能控制是否发起对 HttpDNS 的请求。
 */
public interface DegradationFilter {
    /**
     * @param hostname 要解析的域名
     * @return 返回true，则免域名解析
     */
    boolean shouldDegradeHttpDNS(String hostname);
}
