/*
 * Backs KdsOrderCacheIntegration with a simple cache for the FULFILL_ORDER_ITEM group, built once
 * at startup and held in simpleCacheService. Every simple method calls through that field, so init
 * has to finish before any of them is used; a failure there is logged and rethrown, stopping bean
 * creation. The simple methods turn the cache layer's Result or ResultCode into a boolean or the
 * stored value, giving false or null when the outcome is not a success.
 */
package com.ralrolia.saas.kds.kpos.cache.fulfill.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.cache.enums.CacheGroupsEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.fulfill.KdsOrderCacheIntegration;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.cache.CacheConfig;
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

/**
 * The explicit bean name separates this instance from KdsOrderCacheIntegrationImpl, which
 * implements the same interface, so injection by name selects the order-item cache.
 */
@Component("KdsOrderItemCacheIntegrationImpl")
public class KdsOrderItemCacheIntegrationImpl<T> implements KdsOrderCacheIntegration<T> {

    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Set only by init; holds this bean's own FULFILL_ORDER_ITEM cache, separate from the order
     * bean's cache.
     */
    private CacheService simpleCacheService;

    @Autowired
    private CacheFactory cacheFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() {

        try {
            CacheConfig cacheConfig = new CacheConfig();
            cacheConfig.setExpireTime(-1);
            cacheConfig.setMaximumSize(100000L);
            simpleCacheService = cacheFactory.createSimpleCache(CacheGroupsEnum.FULFILL_ORDER_ITEM, cacheConfig);
            AssertUtil.isNotNull(simpleCacheService, CommonErrorCode.FULFILL_ORDER_ITEM_CACHE_ERROR);
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "KdsOrderItemCacheIntegration init error");
            throw new CommonBizException(CommonErrorCode.FULFILL_ORDER_ITEM_CACHE_ERROR);
        }
    }

    @Override
    public boolean put(CachePrefixEnum cachePrefixEnum, String key9, T orderItemDO) {
        return false;
    }

    @Override
    public boolean simplePut(CachePrefixEnum cachePrefixEnum, String key9, T orderItemDO) {
        // Reports success only when a ResultCode is returned and its success flag equals
        // Boolean.TRUE; a null code or flag gives false.
        ResultCode resultCode = simpleCacheService.put(cachePrefixEnum, key9, orderItemDO);
        return resultCode != null && Objects.equals(Boolean.TRUE, resultCode.getSuccess());
    }

    @Override
    public T get(CachePrefixEnum cachePrefixEnum, String key9, TypeReference<T> javaType) {
        return null;
    }

    @Override
    public T simpleGetC(CachePrefixEnum cachePrefixEnum, String key9, Class<T> clazz) {

        // Uses a Class to rebuild the value; yields the data on success and null for any
        // unsuccessful result.
        Result<T> result = simpleCacheService.getC(cachePrefixEnum, key9, clazz);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public T simpleGet(CachePrefixEnum cachePrefixEnum, String key9, TypeReference<T> javaType) {
        // Guards against a null result as well as an unsuccessful one, returning null in both
        // cases.
        Result<T> result = simpleCacheService.get(cachePrefixEnum, key9, javaType);
        if (null != result && result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public void invalidate(CachePrefixEnum cachePrefixEnum, String key9) {

    }

    @Override
    public boolean exists(CachePrefixEnum cachePrefixEnum, String key9) {
        return false;
    }


    @Override
    public boolean hset(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, T orderItemDO) {
        return false;
    }

    @Override
    public boolean simpleHset(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, T orderItemDO) {
        // Writes one field under the key; true only when the returned data is exactly
        // Boolean.TRUE, so null data reads as false.
        Result<Boolean> booleanResult = simpleCacheService.hsetT(cachePrefixEnum, key9, hKey9, orderItemDO);
        return Objects.equals(booleanResult.getData(), Boolean.TRUE);
    }

    @Override
    public Map<String, T> hgetAll(CachePrefixEnum cachePrefixEnum, String key9, TypeReference<T> javaType) {
        return null;
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key9, TypeReference<T> javaType) {
        // Gives back the whole field-to-value map on success, and null rather than an empty map
        // otherwise.
        Result<Map<String, T>> mapResult = simpleCacheService.hgetAll(cachePrefixEnum, key9, javaType);
        if (mapResult.getSuccess()) {
            return mapResult.getData();
        }
        return null;
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key9, Class<T> javaType) {

        // Overload taking a Class for a non-generic T; same success-or-null rule.
        Result<Map<String, T>> mapResult = simpleCacheService.hgetAll(cachePrefixEnum, key9, javaType);
        if (mapResult.getSuccess()) {
            return mapResult.getData();
        }
        return null;
    }

    @Override
    public T hget(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, TypeReference<T> javaType) {
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, TypeReference<T> javaType) {

        // Fetches a single field; a failed result returns null.
        Result<T> result = simpleCacheService.hget(cachePrefixEnum, key9, hKey9, javaType);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, Class<T> javaType) {

        // Class-typed field read; null unless the result reports success.
        Result<T> result = simpleCacheService.hget(cachePrefixEnum, key9, hKey9, javaType);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public boolean simpleDel(CachePrefixEnum cachePrefixEnum, String key9) {

        // Only the exact ResultCode.SUCCESS counts; any other code, including null, returns false.
        ResultCode result = simpleCacheService.delete(cachePrefixEnum, key9);
        return ObjectUtil.equal(result, ResultCode.SUCCESS);
    }

    @Override
    public boolean hdel(CachePrefixEnum cachePrefixEnum, String key9, String hKey9) {
        return false;
    }

    @Override
    public boolean simpleHdel(CachePrefixEnum cachePrefixEnum, String key9, String hKey9) {

        // Removes one field; true only when the returned data is Boolean.TRUE.
        Result<Boolean> booleanResult = simpleCacheService.hdel(cachePrefixEnum, key9, hKey9);
        return Objects.equals(booleanResult.getData(), Boolean.TRUE);
    }
}
