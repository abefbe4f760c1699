/*
 * Wraps one cached value with its creation time, taken from System.nanoTime, and an optional
 * lifetime in nanoseconds. expired() compares the elapsed time against that lifetime.
 */
package com.ralrolia.saas.pos.component.cache.impl;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
class CacheNode<T> implements Serializable {
    /**
     * 创建时间
     */
    private long start;

    /**
     * 过期时间，单位纳秒
     */
    private Long expireTime;

    /**
     * 数据
     */
    private T data;

    /**
     * Lifetime is given in seconds, so 30 becomes 30,000,000,000 ns. A null lifetime leaves
     * expireTime null, which never expires.
     */
    public CacheNode(T data, Integer expireTime) {
        this.start = System.nanoTime();
        this.data = data;
        if (ObjectUtil.isNotNull(expireTime)) {
            this.expireTime = TimeUnit.SECONDS.toNanos(expireTime);
        }
    }

    /**
     * 是否已经过期
     *
     * @return true：过期了，false：未过期
     */
    public boolean expired() {
        // A missing, zero or negative lifetime means the entry never expires; differences of
        // nanoTime values stay correct across numeric overflow.
        if(ObjectUtil.isNull(expireTime) || expireTime<=0){
            return false;
        } else {
            return System.nanoTime() - this.start > expireTime;
        }
    }

}
