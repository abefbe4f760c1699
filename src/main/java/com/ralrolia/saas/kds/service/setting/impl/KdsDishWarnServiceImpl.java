/*
 * Maintains dish warnings (priority and time limits per SPU) in a repository and a cache keyed by
 * spuId. deleteAll and batchSyncData keep the two in step, changing the database first and then
 * evicting or putting cache entries. queryDishWarnMap reads through the cache and falls back to
 * the database only for SPU ids the cache lacks. getDefaultDishWarn is separate from both: it
 * takes its values from the DISH_DEFAULT_PRIORITY store setting laid over constants.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.cache.settings.KdsDishWarnCacheService;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.model.setting.dish.KdsWarnModel;
import com.ralrolia.saas.kds.prod.common.constants.DishWarnConstants;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.setting.KdsDishWarnRepository;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.setting.KdsDishWarnService;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 菜品预警设置
 */
@Service
public class KdsDishWarnServiceImpl implements KdsDishWarnService {
    @Autowired
    private KdsDishWarnRepository kdsDishWarnRepository;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsDishWarnCacheService dishWarnCacheService;

    /**
     * The rows are read before the delete so the cache entries to evict are still known; reversing
     * the order would leave stale cache entries.
     */
    @Override
    public void deleteAll() {
        List<KdsDishWarnModel> kdsDishWarnModels = kdsDishWarnRepository.queryAllDishWarns();
        kdsDishWarnRepository.deleteAll();
        dishWarnCacheService.remove(kdsDishWarnModels);
    }

    /**
     * Removes the incoming records, reinserts them, and then runs deleteInvalid on the repository.
     * Only the synced records are put into the cache; cache entries for other SPUs are not touched
     * here.
     */
    @Override
    public void batchSyncData(List<KdsDishWarnModel> dishWarnModelList) {
        kdsDishWarnRepository.delete(dishWarnModelList);
        kdsDishWarnRepository.batchSyncData(dishWarnModelList);
        kdsDishWarnRepository.deleteInvalid();

        //更新缓存
        dishWarnCacheService.put(dishWarnModelList);
    }

    /**
     * Each of the four fields falls back to its DishWarnConstants value on its own. For example,
     * setting JSON that holds only warnLimit yields that warnLimit with the constant make
     * priority, work priority and timeout limit. With no setting row at all, every field comes
     * from the constants.
     */
    @Override
    public KdsDishWarnModel getDefaultDishWarn() {
        KdsSettingsModel kdsSettingsModel = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.DISH_DEFAULT_PRIORITY.getCode());
        Integer makePriority = DishWarnConstants.MAKE_PRIORITY;
        Integer workPriority = DishWarnConstants.WORK_PRIORITY;
        Integer warnLimit = DishWarnConstants.WARN_LIMIT;
        Integer outTimeLimit = DishWarnConstants.OUT_TIME_LIMIT;
        if (ObjectUtil.isNotNull(kdsSettingsModel)) {
            KdsWarnModel kdsWarnModel = JsonUtil.jsonToObject(kdsSettingsModel.getModuleValue(), KdsWarnModel.class);
            makePriority = ObjectUtil.defaultIfNull(kdsWarnModel.getMakePriority(), makePriority);
            warnLimit = ObjectUtil.defaultIfNull(kdsWarnModel.getWarnLimit(), warnLimit);
            workPriority = ObjectUtil.defaultIfNull(kdsWarnModel.getWorkPriority(), workPriority);
            outTimeLimit = ObjectUtil.defaultIfNull(kdsWarnModel.getOutTimeLimit(), outTimeLimit);
        }
        KdsDishWarnModel kdsDishWarnModel = new KdsDishWarnModel();
        kdsDishWarnModel.setWorkPriority(workPriority);
        kdsDishWarnModel.setMakePriority(makePriority);
        kdsDishWarnModel.setWarnLimit(warnLimit);
        kdsDishWarnModel.setOutTimeLimit(outTimeLimit);
        return kdsDishWarnModel;
    }

    /**
     * Returns an empty map for empty input, and also when neither the cache nor the database knows
     * any of the ids. SPUs without a warning are simply absent from the map.
     */
    @Override
    public Map<String, KdsDishWarnModel> queryDishWarnMap(List<String> spuIdList) {
        if (CollectionUtil.isEmpty(spuIdList)) {
            return Maps.newHashMap();
        }
        List<String> queryFromDBSpuIds = ListUtil.list(false);
        List<KdsDishWarnModel> dishWarnModelList = ListUtil.list(false);
        for (String spuId : spuIdList) {
            // Ids missing from the cache are collected so the database is queried once for all of
            // them rather than once per id.
            KdsDishWarnModel kdsDishWarnModel = dishWarnCacheService.get(spuId);
            if (ObjectUtil.isNull(kdsDishWarnModel)) {
                queryFromDBSpuIds.add(spuId);
            } else {
                dishWarnModelList.add(kdsDishWarnModel);
            }
        }
        if (CollectionUtil.isNotEmpty(queryFromDBSpuIds)) {
            List<KdsDishWarnModel> fromDbDishWarns = kdsDishWarnRepository.queryDishWarnMap(queryFromDBSpuIds);
            if (CollectionUtil.isNotEmpty(fromDbDishWarns)) {
                dishWarnModelList.addAll(fromDbDishWarns);
            }
        }

        if (CollectionUtil.isEmpty(dishWarnModelList)) {
            return Maps.newHashMap();
        }

        Map<String, KdsDishWarnModel> dishWarnMap = Maps.newHashMap();
        for (KdsDishWarnModel kdsDishWarnModel : dishWarnModelList) {
            // Entries are keyed by spuId, so if the same SPU appears twice, the later entry wins:
            // a database row overrides a cached one.
            dishWarnMap.put(kdsDishWarnModel.getSpuId(), kdsDishWarnModel);
        }
        return dishWarnMap;
    }
}
