package com.qualabex.rpc.cache;

/**
 * 在缓存命中时回调该接口，允许动态修改缓存的TTL.
 */
public interface CacheTtlChanger {
    /**
     * 可以根据访问的域名，请求的协议，动态修改缓存TTL.
     * @param host 要请求的域名.
     * @param requestType 请求策略，代表着要请求ipv4/ipv6/both.
     * @param ttl 当前的缓存ttl.
     * @return 新的动态TTL.
     */
    int changeCacheTtl(String host, int requestType, int ttl);
}
