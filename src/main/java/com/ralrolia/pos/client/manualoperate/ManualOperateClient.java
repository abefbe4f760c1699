/*
 * Contract for manual operations work: refreshing, reading and deleting cached entries by key or
 * by key and field, correcting a device's contract data, unbinding a device from an account, and
 * changing a device's mode. Every method returns a CommonBizResult except the two refresh methods,
 * which return void and so cannot report an outcome through a return value.
 */
package com.ralrolia.pos.client.manualoperate;

import com.ralrolia.pos.client.domain.DeviceContractBriefDTO;
import com.ralrolia.pos.client.request.ManualRefreshCacheRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 供人工运营使用的接口：
 * cache缓存刷新
 */
public interface ManualOperateClient {


    /**
     * 刷新缓存数据
     */
    void refreshNearEndCache(ManualRefreshCacheRequest manualRefreshCacheRequest);

    /**
     * 批量刷新缓存数据
     */
    void batchRefreshNearEndCache(ManualRefreshCacheRequest manualRefreshCacheRequest);

    CommonBizResult<String> queryCacheByKey(String key);

    /**
     * Unlike queryCacheByKey, this narrows the lookup to one field under the key.
     */
    CommonBizResult<String> queryCacheByKeyAndField(String key, String field);

    CommonBizResult<Boolean> deleteKey(String key);

    CommonBizResult<String> queryByKey(String key);

    CommonBizResult<Boolean> updateDeviceContractInfo(DeviceContractBriefDTO deviceContractBriefDTO);

    CommonBizResult<Boolean> manualUnbindDevice(Long devicePKey, String accountCode);

    CommonBizResult<Boolean> updateDeviceMode(Long devicePKey, String accountCode, Integer mode);



}
