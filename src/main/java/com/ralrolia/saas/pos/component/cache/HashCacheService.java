/*
 * Adapts one CacheService hash to the java.util.Map interface with typed values. Every operation
 * uses the prefix's code as the hash key, so all entries of one instance live in a single hash,
 * while the prefix itself is also passed along; values are decoded with the TypeReference given at
 * construction. Each read and write goes straight to the cache, so values and entrySet return
 * snapshots that do not follow later changes, and containsValue is not supported.
 */
package com.ralrolia.saas.pos.component.cache;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HashCacheService<T> implements HashCache<T> {

    private final CachePrefix prefix;

    private final TypeReference<T> typeRef;

    private final CacheService cacheService;

    /**
     * The hash key is fixed for each instance: it is the prefix code, not any key supplied by the
     * caller.
     */
    private String getFixedKey() {
        return this.prefix.getCode();
    }

    public HashCacheService(CachePrefix cachePrefix, CacheService cacheService, TypeReference<T> typeRef) {
        // Rejects any null argument at construction, so later calls can rely on all three fields
        // being set.
        AssertUtil.isNotNull(cachePrefix, "cachePrefix is null");
        AssertUtil.isNotNull(cacheService, "cacheService is null");
        AssertUtil.isNotNull(typeRef, "typeRef is null");

        this.prefix = cachePrefix;
        this.typeRef = typeRef;
        this.cacheService = cacheService;
    }


    @Override
    public int size() {
        Integer len = cacheService.hlen(prefix, getFixedKey()).getData();
        // A null length is reported as 0.
        return ObjectUtil.isNull(len) ? 0 : len;
    }

    @Override
    public boolean isEmpty() {
        return this.size() == 0;
    }


    @Override
    public boolean containsKey(Object key) {
        // The key must be non-null; its toString form is used as the field name.
        return cacheService.hexists(prefix, getFixedKey(), key.toString()).getData();
    }

    @Override
    public boolean containsValue(Object value) {
        throw new CommonBizException(ErrCodes.SYSTEM_NOT_SUPPORTED, "containsValue is not supported");
    }

    @Override
    public T get(Object key) {
        if(ObjectUtil.isNull(key)) { return null; }
        return cacheService.hget(prefix, getFixedKey(), key.toString(), this.typeRef).getData();
    }

    @Override
    public T put(String key, T value) {
        // Returns the value just written rather than any previous value, and the Result of the
        // write is not checked.
        cacheService.hsetT(prefix, getFixedKey(), key, value);

        return value;
    }

    @Override
    public T remove(Object key) {
        return cacheService.hRemove(prefix, getFixedKey(), key.toString(), this.typeRef).getData();
    }

    @Override
    public void putAll(Map<? extends String, ? extends T> m) {
        // Copying into a HashMap turns the wildcard-typed map into the Map<String, T> that hsetT
        // takes.
        Map<String, T> map = new HashMap<>(m);
        cacheService.hsetT(prefix, getFixedKey(), map);
    }

    @Override
    public void clear() {
        // Deletes the whole hash key, which removes every field at once.
        cacheService.delete(prefix,getFixedKey());
    }

    @Override
    public Set<String> keySet() {
        Set<String> result = cacheService.hkeys(prefix, getFixedKey()).getData();
        // A null or empty result becomes an immutable empty set.
        if(CollectionUtil.isEmpty(result)) {
            result = Collections.emptySet();
        }

        return result;
    }

    @Override
    public Collection<T> values() {
        Map<String, T> map = doHgetAll();
        return map.values();
    }

    @Override
    public Set<Entry<String, T>> entrySet() {
        Map<String, T> map = doHgetAll();
        return map.entrySet();
    }

    private Map<String, T> doHgetAll() {
        Map<String, T> map = cacheService.hgetAll(prefix, getFixedKey(), this.typeRef).getData();
        // A null or empty result is replaced by MapUtil.empty(), so values and entrySet get a map
        // to read from.
        if(CollectionUtil.isEmpty(map)) { map = MapUtil.empty(); }
        return map;
    }

    @Override
    public T putIfMissing(String key, T value) {
        Result<T> result = cacheService.hsetTIfAbsent(prefix, getFixedKey(), key, value, this.typeRef);
        return result.getData();
    }


}
