/*
 * Serves the SETTINGS cache group through KdsSettingCacheIntegration, as the Spring bean
 * "KdsSettingCacheIntegrationImpl". The injected CacheFactory supplies a simple CacheService in
 * init, which runs after injection. The simple* methods need that step first, and a failure there
 * stops startup with SETTING_CACHE_ERROR. Every simple* method forwards its arguments untouched to
 * that one service. It then reduces the library's Result or ResultCode to the decoded data or a
 * boolean: null or false is returned whenever the call is not reported as successful.
 */
package com.ralrolia.saas.kds.kpos.cache.settings.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.cache.enums.CacheGroupsEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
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

@Component("KdsSettingCacheIntegrationImpl")
public class KdsSettingCacheIntegrationImpl<T> implements KdsSettingCacheIntegration<T> {

    /**
     * Logger named START_UP_MODULE, used only for the init failure message.
     */
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Set in init and used by every simple* method afterwards; null before init runs.
     */
    private CacheService simpleCacheService;

    @Autowired
    private CacheFactory cacheFactory;

    /**
     * Both the javax and the androidspring PostConstruct annotations mark init as the
     * post-construction hook.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() {
        try {
            // Requests a simple cache for the SETTINGS group, with null as the second argument.
            simpleCacheService = cacheFactory.createSimpleCache(CacheGroupsEnum.SETTINGS, null);
            // Failures here or in the creation above fall into the catch, so the bean never
            // finishes initialising with a null service.
            AssertUtil.isNotNull(simpleCacheService, CommonErrorCode.SETTING_CACHE_ERROR);
        } catch (Throwable t) {
            // The cause is logged here because the exception thrown next keeps only the error
            // code.
            LoggerUtil.error(t, logger, "KdsSettingCacheIntegration init error");
            throw new CommonBizException(CommonErrorCode.SETTING_CACHE_ERROR);
        }
    }

    @Override
    public boolean put(CachePrefixEnum cachePrefixEnum, String key, T value) {
        return false;
    }

    @Override
    public boolean simplePut(CachePrefixEnum cachePrefixEnum, String key, T value) {
        ResultCode result = simpleCacheService.put(cachePrefixEnum, key, value);
        // Success needs both a non-null ResultCode and a getSuccess() equal to Boolean.TRUE; a
        // null flag counts as failure.
        boolean success = result != null && Objects.equals(Boolean.TRUE, result.getSuccess());
        return success;
    }

    @Override
    public T get(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public T simpleGet(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference) {
        Result<T> result = simpleCacheService.get(cachePrefixEnum, key, typeReference);
        // Returns null both for a null Result and for an unsuccessful one.
        if (null != result && result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public T simpleGetC(CachePrefixEnum cachePrefixEnum, String key, Class<T> clazz) {
        Result<T> result = simpleCacheService.getC(cachePrefixEnum, key, clazz);
        // The data is handed back unchanged on success, even when it is null.
        if (result.getSuccess()) {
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
    public boolean hset(CachePrefixEnum cachePrefixEnum, String key, String field, T value) {
        return false;
    }

    @Override
    public boolean simpleHset(CachePrefixEnum cachePrefixEnum, String key, String field, T value) {
        Result<Boolean> result = simpleCacheService.hsetT(cachePrefixEnum, key, field, value);
        // Only a Boolean.TRUE payload yields true; FALSE and null give false.
        return Objects.equals(result.getData(), Boolean.TRUE);
    }

    @Override
    public Map<String, T> hgetAll(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference) {
        // Whole hash as field-to-value pairs, decoded with the TypeReference; null unless the
        // Result reports success.
        Result<Map<String, T>> result = simpleCacheService.hgetAll(cachePrefixEnum, key, typeReference);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key, Class<T> clazz) {
        // Class-decoding overload; its failure handling matches the TypeReference version.
        Result<Map<String, T>> result = simpleCacheService.hgetAll(cachePrefixEnum, key, clazz);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public T hget(CachePrefixEnum cachePrefixEnum, String key, String field, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefixEnum, String key, String field, TypeReference<T> typeReference) {
        // Single-field read; a Result that is not successful yields null.
        Result<T> result = simpleCacheService.hget(cachePrefixEnum, key, field, typeReference);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefixEnum, String key, String field, Class<T> clazz) {
        Result<T> result = simpleCacheService.hget(cachePrefixEnum, key, field, clazz);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public boolean simpleDel(CachePrefixEnum cachePrefixEnum, String key) {
        ResultCode result = simpleCacheService.delete(cachePrefixEnum, key);
        // Only exactly ResultCode.SUCCESS counts as deleted.
        return ObjectUtil.equal(result, ResultCode.SUCCESS);
    }

    @Override
    public boolean hdel(CachePrefixEnum cachePrefixEnum, String key, String field) {
        return false;
    }

    @Override
    public boolean simpleHdel(CachePrefixEnum cachePrefixEnum, String key, String field) {
        Result<Boolean> result = simpleCacheService.hdel(cachePrefixEnum, key, field);
        // True only when the payload is Boolean.TRUE, as in simpleHset.
        return Objects.equals(result.getData(), Boolean.TRUE);
    }
}
