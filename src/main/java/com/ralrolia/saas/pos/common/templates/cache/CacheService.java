package com.ralrolia.saas.pos.common.templates.cache;

import com.ralrolia.saas.pos.common.templates.cache.conf.CacheBizKey;
import com.ralrolia.saas.pos.common.templates.cache.result.DataEntry;
import com.ralrolia.saas.pos.component.cache.Result;
import com.ralrolia.saas.pos.component.cache.ResultCode;

/**
 * Entries are addressed by a CacheBizKey together with a caller key. Writes and deletes report a
 * ResultCode, while reads wrap the DataEntry in a Result.
 */
public interface CacheService {


    /**
     * 存入缓存
     * @param bizKey
     * @param key
     * @param value
     * @return
     */
    ResultCode put(CacheBizKey bizKey,String key, DataEntry value);


    /**
     * 存入缓存 设置过期时间
     * @param bizKey
     * @param key
     * @param value
     * @param expireTime 过期时间
     * @return
     */
    ResultCode put(CacheBizKey bizKey ,String key, DataEntry value,int expireTime);


    /**
     * 根据缓存key 删除缓存
     * @param bizKey
     * @param key
     * @return
     */
    ResultCode delete(CacheBizKey bizKey,String key);


    /**
     * 根据业务key 获取缓存
     * @param bizKey
     * @param key
     * @return
     */
    Result<DataEntry> get(CacheBizKey bizKey,String key);
    /**
     * 根据业务key 获取缓存
     * @param bizKey
     * @param key
     * @return
     */
    Result<DataEntry> get(CacheBizKey bizKey,String key,int expireTime);



}
