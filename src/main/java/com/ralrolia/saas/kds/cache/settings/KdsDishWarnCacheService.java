/*
 * Declares a cache for dish freshness and timeout warning settings keyed by SPU id, with single
 * and batch writes, batch removal and lookup.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;

import java.util.List;

/**
 * Kds保鲜及超时设置 缓存服务
 *
 */
public interface KdsDishWarnCacheService {

    void put(KdsDishWarnModel dishWarnModel);

    void put(List<KdsDishWarnModel> dishWarnModels);

    void remove(List<KdsDishWarnModel> dishWarnModels);

    KdsDishWarnModel get(String spuId);

}
