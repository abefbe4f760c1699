/*
 * Adapts a CacheService created for the SETTINGS cache group to the KdsSettingCacheIntegration
 * contract, reducing its replies to booleans, values or maps. The service field is assigned only
 * in init, so init has to run after cacheFactory is injected and before any simple-prefixed call
 * uses the field. Each simple method forwards its arguments unchanged to CacheService. It then
 * returns true or false for writes and deletes, and the payload or null for reads.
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

@Component("WorkerCacheIntegrationImpl")
public class WorkerCacheIntegrationImpl<T> implements KdsSettingCacheIntegration<T> {

    /**
     * Uses the shared START_UP_MODULE logger because the only logging happens during init.
     */
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     *  简单cache服务
     */
    private CacheService simpleCacheService;

    @Autowired
    private CacheFactory cacheFactory;


    /**
     * Carries both the javax and the com.alibaba.androidspring PostConstruct markers, so either
     * container that honours one of them calls init once the factory is in place.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() {
        try {
            // Obtains the simple cache for the SETTINGS group, passing null as the second
            // argument, and keeps it for the life of the bean.
            this.simpleCacheService = cacheFactory.createSimpleCache(CacheGroupsEnum.SETTINGS, null);
            AssertUtil.isNotNull(this.simpleCacheService, CommonErrorCode.SETTING_CACHE_ERROR);
        } catch (Throwable t) {
            // Any Throwable, including the failed non-null assertion, is logged and replaced by a
            // CommonBizException with SETTING_CACHE_ERROR, which stops the bean from finishing
            // creation.
            LoggerUtil.error(t, logger, "KdsSettingCacheIntegration init error");
            throw new CommonBizException(CommonErrorCode.SETTING_CACHE_ERROR);
        }
    }

    @Override
    public boolean put(CachePrefixEnum cachePrefix, String key, T t) {
        return false;
    }

    @Override
    public boolean simplePut(CachePrefixEnum cachePrefix, String key, T t) {
        ResultCode result = simpleCacheService.put(cachePrefix, key, t);
        // A null ResultCode, or a success flag that is false or null, yields false; only a flag
        // equal to true yields true.
        return result != null && Objects.equals(true, result.getSuccess());
    }

    @Override
    public T get(CachePrefixEnum cachePrefix, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public T simpleGet(CachePrefixEnum cachePrefix, String key, TypeReference<T> typeReference) {
        Result<T> res = simpleCacheService.get(cachePrefix, key, typeReference);
        // A missing Result, a failed Result and a successful Result with null data all produce
        // null here.
        if (null != res && res.getSuccess()) {
            return res.getData();
        }
        return null;
    }

    @Override
    public T simpleGetC(CachePrefixEnum cachePrefix, String key, Class<T> valueClazz) {
        Result<T> res = simpleCacheService.getC(cachePrefix, key, valueClazz);
        // Returns the data of a successful Result, which may itself be null; a failed Result gives
        // null.
        if (res.getSuccess()) {
            return res.getData();
        }
        return null;
    }

    @Override
    public void invalidate(CachePrefixEnum cachePrefix, String key) {

    }

    @Override
    public boolean exists(CachePrefixEnum cachePrefix, String key) {
        return false;
    }

    @Override
    public boolean hset(CachePrefixEnum cachePrefix, String key, String field, T value) {
        return false;
    }

    @Override
    public boolean simpleHset(CachePrefixEnum cachePrefix, String key, String field, T value) {
        Result<Boolean> setRes = simpleCacheService.hsetT(cachePrefix, key, field, value);
        // Judged by the Boolean payload alone: true means the field was written, while false or
        // null data both give false.
        return Objects.equals(setRes.getData(), true);
    }

    @Override
    public Map<String, T> hgetAll(CachePrefixEnum cachePrefix, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, TypeReference<T> typeReference) {
        // Hands back the map from a successful Result unchanged; a failure gives null, not an
        // empty map.
        Result<Map<String, T>> res = simpleCacheService.hgetAll(cachePrefix, key, typeReference);
        if (res.getSuccess()) {
            return res.getData();
        }
        return null;
    }
    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, Class<T> cls){

        Result<Map<String, T>> res = simpleCacheService.hgetAll(cachePrefix, key, cls);
        if (res.getSuccess()) {
            return res.getData();
        }
        return null;
    }


    @Override
    public T hget(CachePrefixEnum cachePrefix, String key, String field, TypeReference<T> valType) {
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefix, String key, String field, TypeReference<T> valType) {
        Result<T> res = simpleCacheService.hget(cachePrefix, key, field, valType);
        if (res.getSuccess()) {
            return res.getData();
        }
        return null;
    }
    @Override
    public T simpleHget(CachePrefixEnum cachePrefix, String key, String field, Class<T> clz) {
        Result<T> res = simpleCacheService.hget(cachePrefix, key, field, clz);
        if (res.getSuccess()) {
            return res.getData();
        }
        return null;
    }

    @Override
    public boolean hdel(CachePrefixEnum cachePrefix, String key, String field) {
        return false;
    }

    @Override
    public boolean simpleDel(CachePrefixEnum cachePrefix, String key) {

        ResultCode result = simpleCacheService.delete(cachePrefix, key);
        // Delete replies with a ResultCode, and only equality with ResultCode.SUCCESS counts as a
        // successful delete.
        return ObjectUtil.equal(result, ResultCode.SUCCESS);
    }

    @Override
    public boolean simpleHdel(CachePrefixEnum cachePrefix, String key, String field) {
        Result<Boolean> delRes = simpleCacheService.hdel(cachePrefix, key, field);
        // Like simpleHset, the answer comes from the Boolean payload, and only true counts as
        // deleted.
        return Objects.equals(delRes.getData(), true);
    }
}
