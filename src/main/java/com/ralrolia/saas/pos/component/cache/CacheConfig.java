/*
 * Mutable settings for a cache group: expire time in seconds, maximum entry count, initial
 * capacity and concurrency level, each of which may be null. copy returns a separate CacheConfig
 * with the same four values, so changing the copy leaves the source unchanged.
 */
package com.ralrolia.saas.pos.component.cache;

import lombok.ToString;

@ToString(callSuper = true)
public class CacheConfig {

    /**
     * 过期时间,单位秒
     */
    private Integer expireTime;
    /**
     * 最大缓存数量
     */
    private Long maximumSize;
    /**
     * 初始容量
     */
    private Integer initialCapacity;
    /**
     * 并发数
     */
    private Integer concurrencyLevel;

    /**
     * Copies field by field; the boxed values are immutable, so both objects can share them.
     */
    public CacheConfig copy() {
        CacheConfig config = new CacheConfig();
        config.expireTime = this.expireTime;
        config.maximumSize = this.maximumSize;
        config.initialCapacity = this.initialCapacity;
        config.concurrencyLevel = this.concurrencyLevel;

        return config;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    public Long getMaximumSize() {
        return maximumSize;
    }

    public Integer getInitialCapacity() {
        return initialCapacity;
    }

    public Integer getConcurrencyLevel() {
        return concurrencyLevel;
    }

    /**
     * AbstractCacheService treats a null, zero or negative value here as an expire time of 0.
     */
    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }

    public void setMaximumSize(Long maximumSize) {
        this.maximumSize = maximumSize;
    }

    public void setInitialCapacity(Integer initialCapacity) {
        this.initialCapacity = initialCapacity;
    }

    public void setConcurrencyLevel(Integer concurrencyLevel) {
        this.concurrencyLevel = concurrencyLevel;
    }
}
