/*
 * Holds five string fields that describe one operation on a local server cache: cache type, key,
 * prefix, shop id and an operation code. Plain getters and setters move values in and out with no
 * defaults or checks, so each field stays null until it is set.
 */
package com.ralrolia.pos.cloud.localserver.request;

/**
 * LocalService 操作请求对象
 */
public class CloudLocalServerOpsRequest {
    /**
     * 类型
     */
    private String  cacheType;

    /**
     * 删除类型：广播key
     */
    private String  cacheKey;

    /**
     * 删除类型：缓存的前缀
     */
    private String  cachePrefix;

    /**
     * 店铺id
     */
    private String  shopId;

    /**
     * 操作类型
     */
    private String  ops;

    public String getCacheType() {
        return cacheType;
    }

    public void setCacheType(String cacheType) {
        this.cacheType = cacheType;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCachePrefix() {
        return cachePrefix;
    }

    public void setCachePrefix(String cachePrefix) {
        this.cachePrefix = cachePrefix;
    }

    public String getOps() {
        return ops;
    }

    /**
     * Any string is accepted here, including null or empty; nothing in this class checks that ops,
     * cacheKey or cachePrefix make sense together.
     */
    public void setOps(String ops) {
        this.ops = ops;
    }
}
