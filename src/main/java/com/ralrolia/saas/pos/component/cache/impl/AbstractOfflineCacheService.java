/*
 * Adds hash (field-to-value map) operations on top of a plain key/value cache, storing each hash
 * as one map value under the key built from prefix and key. Subclasses supply raw lookup through
 * innerGet and the get, put and delete overloads these methods call. Writers create a
 * ConcurrentHashMap under this instance's lock when none is stored and then mutate it in place.
 * They then confirm the same instance is still stored, and retry if it was replaced, deleted or
 * expired in the meantime. Reads fetch the stored map and return it, a copy, or cast entries;
 * batch methods loop over single-key calls, and stat builds estimated memory sizes per key.
 */
package com.ralrolia.saas.pos.component.cache.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.RamUsageEstimator;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.cache.AbstractCacheService;
import com.ralrolia.saas.pos.component.cache.CacheConfig;
import com.ralrolia.saas.pos.component.cache.CacheGroup;
import com.ralrolia.saas.pos.component.cache.CachePrefix;
import com.ralrolia.saas.pos.component.cache.CacheStatInfo;
import com.ralrolia.saas.pos.component.cache.OpsCacheService;
import com.ralrolia.saas.pos.component.cache.Result;
import com.ralrolia.saas.pos.component.cache.ResultCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractOfflineCacheService extends AbstractCacheService {

    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    protected AbstractOfflineCacheService(CacheGroup group, CacheConfig config) {
        super(group, config);
    }

    /**
     * 获取数据
     *
     * @param realKey realKey
     * @param type    数据类型
     * @param <T>     数据类型
     * @return 数据
     */
    protected abstract <T> T innerGet(String realKey, Type type);

    /**
     * 获取Map
     *
     * @return map
     */
    protected <T> Map<String, T> innerHgetAll(CachePrefix prefix, String key) {
        // Bypasses Result and returns the stored map itself, or null when the subclass finds
        // nothing (GuavaCacheImpl returns null for absent and expired entries), so callers mutate
        // the live cached instance.
        String realKey = super.getRealKey(prefix, key);
        return innerGet(realKey, Map.class);
    }

    /**
     * String hashes take the same generic path as typed hashes, so string and typed values share
     * one stored map.
     */
    @Override
    public Result<Boolean> hset(CachePrefix prefix, String key, Map<String, String> hash) {
        return hsetT(prefix, key, hash);
    }

    @Override
    public Result<Boolean> hset(CachePrefix prefix, String key, String field, String value) {
        return hsetT(prefix, key, field, value);
    }

    @Override
    public <T> Result<Boolean> hsetT(CachePrefix prefix, String key, Map<String, T> hash) {
        // First read is unlocked; the lock is only taken when no map is stored yet.
        Result<Map<String, T>> result = get(prefix, key, Map.class);
        Map<String, T> map = result.getData();
        if (ObjectUtil.isNull(map)) {
            // Re-reading under the lock stops two threads that both saw no map from each storing a
            // new one, which would drop the fields of whichever map was overwritten.
            synchronized (this) {
                result = get(prefix, key, Map.class);
                map = result.getData();
                if (ObjectUtil.isNull(map)) {
                    map = new ConcurrentHashMap<>();
                    put(prefix, key, map);
                }
            }
        }
        // The map is stored by reference, so putting fields into it updates the cache without
        // another put.
        map.putAll(hash);
        // If hdel deleted the key or the entry expired after the map was fetched, the fields went
        // into an orphaned map; retrying fetches or creates the stored one and writes again.
        if (!isCachedMap(prefix, key, map)) {
            return hsetT(prefix, key, hash);
        }
        return Result.success(true);
    }

    @Override
    public <T> Result<Boolean> hsetT(CachePrefix prefix, String key, String field, T value) {
        Result<Map<String, T>> result = get(prefix, key, Map.class);
        Map<String, T> map = result.getData();
        if (ObjectUtil.isNull(map)) {
            synchronized (this) {
                result = get(prefix, key, Map.class);
                map = result.getData();
                if (ObjectUtil.isNull(map)) {
                    // ConcurrentHashMap lets writers mutate fields without the lock, and
                    // hsetTIfAbsent relies on stored maps being of this type.
                    map = new ConcurrentHashMap<>();
                    put(prefix, key, map);
                }
            }
        }
        map.put(field, value);
        if (!isCachedMap(prefix, key, map)) {
            return hsetT(prefix, key, field, value);
        }
        return Result.success(true);
    }

    /**
     * Whether the cache still holds this map instance under the key.
     */
    private boolean isCachedMap(CachePrefix prefix, String key, Map<String, ?> map) {
        // Holding the same monitor as map creation and hdel's delete means the identity check
        // cannot interleave with them.
        synchronized (this) {
            Result<Map<String, Object>> current = get(prefix, key, Map.class);
            return current.getData() == map;
        }
    }

    @Override
    public <T> Result<T> hget(CachePrefix prefix, String key, String field, TypeReference<T> type) {
        // Only the raw class survives the conversion, for example a reference to List<String>
        // becomes List.class, and values are cast rather than converted.
        Class<T> clazz = convertType(type);
        return hget(prefix, key, field, clazz);
    }

    @Override
    public Result<Boolean> hdel(CachePrefix prefix, String key, String field) {
        Result<Map<String, Object>> result = get(prefix, key, Map.class);
        Map<String, Object> map = result.getData();
        if (ObjectUtil.isNotNull(map)) {
            // The field is removed outside the lock; emptiness is then judged on a fresh read.
            map.remove(field);
        }
        // Deleting under the lock means a writer that just created a map cannot lose it here
        // unless it is already empty again.
        synchronized (this) {
            result = get(prefix, key, Map.class);
            map = result.getData();
            if (CollectionUtil.isEmpty(map)) {
                delete(prefix, key);
            }
        }
        return Result.success(true);
    }

    @Override
    public <T> Result<Map<String, T>> hgetAll(CachePrefix prefix, String key, TypeReference<T> type) {
        Class<T> clazz = convertType(type);
        return hgetAll(prefix, key, clazz);
    }

    @Override
    public <T> Result<Map<String, String>> hgetAll(CachePrefix prefix, String key) {
        Result<Map<String, String>> result = get(prefix, key, Map.class);
        Map<String, String> map = result.getData();
        // An absent hash and an empty hash both report DATANOTEXIST.
        if (CollectionUtil.isEmpty(map)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }
        // Copies into a new HashMap so the caller can change the result without touching the
        // cached map.
        Map<String, String> data = new HashMap<>(map);
        return Result.success(data);
    }

    @Override
    public <T> Result<List<T>> hmget(CachePrefix prefix, String key, TypeReference<T> type, String... fields) {
        Class<T> clazz = convertType(type);
        return hmget(prefix, key, clazz, fields);
    }

    @Override
    public <T> Result<T> hget(CachePrefix prefix, String key, String field, Class<T> clazz) {
        // Fails with DATANOTEXIST in three cases: the hash is absent, it is empty, or the field
        // holds no value.
        Result<Map<String, T>> result = get(prefix, key, Map.class);
        Map<String, T> map = result.getData();
        if (CollectionUtil.isEmpty(map)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }

        T t = map.get(field);
        if (ObjectUtil.isNull(t)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }
        return Result.success(t);

    }


    @Override
    public <T> Result<Map<String, T>> hgetAll(CachePrefix prefix, String key, Class<T> clazz) {
        // Entries are cast unchecked into a new HashMap, so a value of the wrong type only fails
        // where the caller uses it.
        Map<String, ?> map = innerHgetAll(prefix, key);
        if (CollectionUtil.isEmpty(map)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }

        Map<String, T> resultMap = new HashMap<>(map.size());
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            resultMap.put(entry.getKey(), (T) entry.getValue());
        }
        return Result.success(resultMap);
    }

    @Override
    public <T> Result<List<T>> hmget(CachePrefix prefix, String key, Class<T> clazz, String... fields) {
        Result<Map<String, String>> result = get(prefix, key, Map.class);
        Map<String, String> map = result.getData();
        if (CollectionUtil.isEmpty(map)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }

        List<T> data = ListUtil.list(true);
        // Missing fields are skipped rather than filled with null, so positions need not line up:
        // fields a, b, c with b absent give a two-element list [a, c].
        for (String field : fields) {
            T t = (T) map.get(field);
            if (ObjectUtil.isNotNull(t)) {
                data.add(t);
            }
        }

        return Result.success(data);
    }

    /**
     * 批量保存数据
     *
     * @param keyvalues keyvalue集合
     * @return ResultCode
     */
    @Override
    public <T> ResultCode mput(CachePrefix prefix, Map<String, T> keyvalues) {
        // Each entry goes through the single-key put, so every key gets the default expiry of that
        // overload.
        if (CollectionUtil.isNotEmpty(keyvalues)) {
            for (Map.Entry<String, T> entry : keyvalues.entrySet()) {
                put(prefix, entry.getKey(), entry.getValue());
            }
        }
        return ResultCode.SUCCESS;
    }

    /**
     * 批量删除缓存
     *
     * @param keies key集合
     * @return ResultCode
     */
    @Override
    public ResultCode mdelete(CachePrefix prefix, List<String> keies) {
        // Deletes one key at a time and always reports SUCCESS, whatever each delete returns.
        if (CollectionUtil.isNotEmpty(keies)) {
            for (String key : keies) {
                delete(prefix, key);
            }
        }
        return ResultCode.SUCCESS;
    }


    /**
     * 获取缓存多个值
     *
     * @param keies keies
     * @param type  T
     * @return List<T>
     */
    @Override
    public <T> Result<List<T>> mget(CachePrefix prefix, List<String> keies, TypeReference<T> type) {
        // An empty key list succeeds with an empty list; keys with no value are skipped, so the
        // result can be shorter than the key list.
        if (CollectionUtil.isEmpty(keies)) {
            return Result.success(Collections.emptyList());
        }
        List<T> result = ListUtil.list(true);
        for (String key : keies) {
            Result<T> ret = get(prefix, key, type);
            T data = ret.getData();
            if (ObjectUtil.isNotNull(data)) {
                result.add(data);
            }
        }
        return Result.success(result);
    }


    /**
     * 删除map数据
     *
     * @param prefix key前缀
     * @param key    key
     * @param field  field
     * @return 删除的值
     */
    @Override
    public <T> Result<T> hRemove(CachePrefix prefix, String key, String field, TypeReference<T> type) {
        // Returns success with null both when the hash is absent and when the field is missing.
        // Unlike hdel, this leaves the key in place even when the map becomes empty.
        Map<String, ?> map = innerHgetAll(prefix, key);
        if (CollectionUtil.isEmpty(map)) {
            return Result.success(null);
        }
        T result = (T) map.remove(field);
        return Result.success(result);
    }

    /**
     * 获取map的大小
     *
     * @param prefix
     * @param key
     * @return
     */
    @Override
    public Result<Integer> hlen(CachePrefix prefix, String key) {
        // Counts fields on the live cached map, so concurrent writers can change the number right
        // after it is read.
        Map<String, ?> map = innerHgetAll(prefix, key);
        return Result.success(CollectionUtil.size(map));
    }

    @Override
    public Result<Boolean> hexists(CachePrefix prefix, String key, String field) {
        Map<String, ?> map = innerHgetAll(prefix, key);
        if (CollectionUtil.isEmpty(map)) {
            return Result.success(false);
        }
        return Result.success(map.containsKey(field));
    }

    /**
     * 获取所有key集合
     *
     * @return
     */
    @Override
    public Result<Set<String>> hkeys(CachePrefix prefix, String key) {
        Map<String, ?> map = innerHgetAll(prefix, key);
        if (CollectionUtil.isEmpty(map)) {
            return Result.success(Collections.emptySet());
        }
        // Returns the cached map's own key view, so later writes to the hash show up in the
        // returned set.
        return Result.success(map.keySet());
    }

    @Override
    public <T> Result<T> hsetTIfAbsent(CachePrefix prefix, String key, String field, T value, TypeReference<T> type) {
        // On a fresh hash the value is stored through hsetT and null is returned, as there was no
        // previous value.
        Map<String, T> map = innerHgetAll(prefix, key);
        if (ObjectUtil.isNull(map)) {
            synchronized (this) {
                map = innerHgetAll(prefix, key);
                if (ObjectUtil.isNull(map)) {
                    hsetT(prefix, key, field, value);
                    return Result.success(null);
                }
            }
        }

        // The cast holds because stored hash maps are created as ConcurrentHashMap by hsetT.
        // putIfAbsent returns the existing value, or null when this call stored the new one.
        ConcurrentHashMap<String, T> concurrentHashMap = (ConcurrentHashMap<String, T>) map;
        T data = concurrentHashMap.putIfAbsent(field, value);
        // The same identity check as hsetT applies: if the map left the cache meanwhile, the call
        // repeats against the current map.
        if (!isCachedMap(prefix, key, map)) {
            return hsetTIfAbsent(prefix, key, field, value, type);
        }
        return Result.success(data);
    }

    /**
     * 查看缓存统计
     */
    protected Result<CacheStatInfo> stat(OpsCacheService cacheService, Collection<String> keys) {
        // The summary starts from an entry built with no key and no value, then gets the group's
        // code, description and a copy of its config.
        CacheStatInfo result = getCacheObjectSize(null, null);
        result.setGroup(group.getCode());
        result.setGroupDesc(group.getDesc());
        result.setConfig(ObjectUtil.isNull(config) ? null : config.copy());

        if (CollectionUtil.isEmpty(keys)) {
            return Result.success(result);
        }

        for (String key : keys) {
            if (StringUtil.isNotBlank(key)) {
                // Keys here are already full real keys, so they go to the realKey-based get rather
                // than the prefix-and-key form.
                Result<Object> ret = cacheService.get(key, Object.class);
                if (ret.getSuccess()) {
                    CacheStatInfo info = getCacheObjectSize(key, ret.getData());
                    result.addDetail(info);
                } else {
                    // A key that fails to read is logged and left out of the details; the overall
                    // call still succeeds.
                    LoggerUtil.error(LOGGER, "统计缓存失败:code={0}, msg={1}", ret.getCode(), ret.getErrMsg());
                }
            }
        }

        return Result.success(result);
    }

    /**
     * 统计大小
     *
     * @param key
     * @param value
     * @return
     */
    private static CacheStatInfo getCacheObjectSize(String key, Object value) {
        // Sizes come from RamUsageEstimator; a blank key counts as zero keys and a non-blank one
        // as one. Total size is key size plus value size.
        CacheStatInfo result = new CacheStatInfo();
        result.setKey(key);
        result.setKeyNum(StringUtil.isBlank(key) ? 0 : 1);
        result.setKeySize(RamUsageEstimator.sizeOf(key));
        result.setValueSize(RamUsageEstimator.sizeOf(value));
        result.setTotalSize(result.getKeySize() + result.getValueSize());
        return result;
    }

    /**
     * For a ParameterizedType the raw type is used; otherwise the Type is cast directly, which
     * works when the reference names a plain class.
     */
    private static <T> Class<T> convertType(TypeReference<T> typeReference) {
        Type type = typeReference.getType();
        if (type instanceof ParameterizedType) {
            return (Class<T>) (((ParameterizedType) type).getRawType());
        }
        return (Class<T>) type;
    }

}
