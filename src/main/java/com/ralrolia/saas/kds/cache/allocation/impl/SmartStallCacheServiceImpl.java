/*
 * Stores, removes and fetches stall allocation strategy models through KdsCacheIntegration under
 * the SETTING_SMART_ALLOCATION_STALL prefix, keyed by stall id. Each method checks its input
 * first, so a null model or a blank id makes no cache call.
 */
package com.ralrolia.saas.kds.cache.allocation.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.cache.allocation.SmartStallCacheService;
import com.ralrolia.saas.kds.kpos.cache.allcation.KdsCacheIntegration;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmartStallCacheServiceImpl implements SmartStallCacheService {

    /**
     * for smartAllocationCache
     */
    @Autowired
    KdsCacheIntegration<StallAllocationStrategyModel> smartAllocationCache;

    @Override
    public void simplePut(StallAllocationStrategyModel stallAllocationStrategyModel) {
        // The key is String.valueOf(getStallId()), which must match the stallId string later
        // passed to simpleGet and simpleDel.
        if (ObjectUtil.isNotNull(stallAllocationStrategyModel)) {
            smartAllocationCache.simplePut(CachePrefixEnum.SETTING_SMART_ALLOCATION_STALL,
                String.valueOf(stallAllocationStrategyModel.getStallId()),stallAllocationStrategyModel);
        }
    }

    @Override
    public void simpleDel(String stallId) {
        // A blank id is ignored without deleting anything.
        if (StringUtil.isNotBlank(stallId)) {
            smartAllocationCache.simpleDel(CachePrefixEnum.SETTING_SMART_ALLOCATION_STALL, stallId);
        }
    }

    @Override
    public StallAllocationStrategyModel simpleGet(String stallId) {
        // A blank id returns null without a cache call. Otherwise the fastjson TypeReference tells
        // the integration which type to deserialize into.
        return StringUtil.isBlank(stallId) ? null :
            smartAllocationCache.simpleGet(CachePrefixEnum.SETTING_SMART_ALLOCATION_STALL,
                stallId, new TypeReference<StallAllocationStrategyModel>() {
            });
    }

}
