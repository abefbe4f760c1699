/*
 * A Spring component that implements the cache contract over one CacheService. CacheFactory
 * creates it at startup for the SMART_ALLOCATION_SIMPLE group. Each "simple" method passes its
 * prefix, key and field to that service unchanged and turns the service's Result or ResultCode
 * into a boolean or the returned data. Reads give null when the service reports no success. init
 * must have completed before any simple method runs, because simpleCacheService is null until
 * then.
 */
package com.ralrolia.saas.kds.kpos.cache.allcation.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.cache.allcation.KdsCacheIntegration;
import com.ralrolia.saas.kds.kpos.cache.enums.CacheGroupsEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.cache.CacheFactory;
import com.ralrolia.saas.pos.component.cache.CacheService;
import com.ralrolia.saas.pos.component.cache.Result;
import com.ralrolia.saas.pos.component.cache.ResultCode;

import java.util.Map;
import java.util.Objects;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsCacheIntegrationImpl<T> implements KdsCacheIntegration<T> {

    /**
     * Only init's error logging writes to this START_UP_MODULE logger.
     */
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Assigned once in init and shared by every simple method.
     */
    private CacheService simpleCacheService;

    @Autowired
    private CacheFactory cacheFactory;

    /**
     * Runs after cacheFactory is injected. Any throwable, including the assertion that the created
     * service is non-null, is logged and rethrown as a CommonBizException with
     * SMART_ALLOCATION_CACHE_ERROR. Startup therefore fails rather than continuing without a
     * cache.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() {
        try {
            simpleCacheService =
                    cacheFactory.createSimpleCache(CacheGroupsEnum.SMART_ALLOCATION_SIMPLE, null);
            AssertUtil.isNotNull(simpleCacheService, CommonErrorCode.SMART_ALLOCATION_CACHE_ERROR);
        } catch (Throwable throwable) {
            LoggerUtil.error(throwable, logger, "SmartAllocationCache init error");
            throw new CommonBizException(CommonErrorCode.SMART_ALLOCATION_CACHE_ERROR);
        }
    }

    @Override
    public boolean put(CachePrefixEnum cachePrefixEnum, String key, T obj) {
        return false;
    }

    @Override
    public boolean simplePut(CachePrefixEnum cachePrefixEnum, String key, T obj) {
        ResultCode resultCode = simpleCacheService.put(cachePrefixEnum, key, obj);
        // Succeeds only when a ResultCode comes back whose success flag equals Boolean.TRUE. A
        // null code or a null flag both give false.
        return resultCode != null && Objects.equals(Boolean.TRUE, resultCode.getSuccess());
    }

    @Override
    public T get(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public T simpleGet(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference) {
        Result<T> result = simpleCacheService.get(cachePrefixEnum, key, typeReference);
        // A null result and an unsuccessful result both give null, so callers cannot tell a failed
        // read from any other null.
        if (null != result && result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public void invalidate(CachePrefixEnum cachePrefixEnum, String key) {

    }

    @Override
    public boolean exists(CachePrefixEnum cachePrefixEnum, String key) {
        return false;
    }

    @Override
    public boolean hset(CachePrefixEnum cachePrefixEnum, String key, String field, T obj) {
        return false;
    }

    @Override
    public boolean simpleHset(CachePrefixEnum cachePrefixEnum, String key, String field, T obj) {
        Result<Boolean> booleanResult = simpleCacheService.hsetT(cachePrefixEnum, key, field, obj);
        // Only the returned data decides the outcome: true when it equals Boolean.TRUE, false for
        // FALSE or null.
        return Objects.equals(booleanResult.getData(), Boolean.TRUE);
    }

    @Override
    public Map<String, T> hgetAll(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference) {
        Result<Map<String, T>> mapResult = simpleCacheService.hgetAll(cachePrefixEnum, key, typeReference);
        // When the call is unsuccessful this gives null, not an empty map.
        if (mapResult.getSuccess()) {
            return mapResult.getData();
        }
        return null;
    }

    @Override
    public T hget(CachePrefixEnum cachePrefixEnum, String key, String field, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefixEnum, String key, String field, TypeReference<T> typeReference) {
        Result<T> result = simpleCacheService.hget(cachePrefixEnum, key, field, typeReference);
        // An unsuccessful hash-field read gives null.
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public boolean simpleDel(CachePrefixEnum cachePrefixEnum, String key) {
        ResultCode result = simpleCacheService.delete(cachePrefixEnum, key);
        // The whole ResultCode is compared with ResultCode.SUCCESS, unlike simplePut, which reads
        // the code's success flag.
        return ObjectUtil.equal(result, ResultCode.SUCCESS);
    }

    @Override
    public boolean hdel(CachePrefixEnum cachePrefixEnum, String key, String field) {
        return false;
    }

    @Override
    public boolean simpleHdel(CachePrefixEnum cachePrefixEnum, String key, String field) {
        Result<Boolean> booleanResult = simpleCacheService.hdel(cachePrefixEnum, key, field);
        // As in simpleHset, the result is true only when the data equals Boolean.TRUE.
        return Objects.equals(booleanResult.getData(), Boolean.TRUE);
    }
}
