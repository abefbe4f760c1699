/*
 * Declares a cache of KDS stalls keyed by a Long stall id, with single and batch puts and single
 * or batch lookups.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;

import java.util.List;

/**
 * Kds档口缓存服务
 *
 */
public interface KdsStallCacheService {
    void put(KdsStallModel kdsStallModel);

    void put(List<KdsStallModel> kdsStallModels);

    KdsStallModel get(Long stallId);

    List<KdsStallModel> get(List<Long> stallIds);

}
