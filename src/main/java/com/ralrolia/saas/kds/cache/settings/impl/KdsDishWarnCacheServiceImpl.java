/*
 * Keeps the dish warning cache in step with the repository: load and reload read every dish
 * warning row and run each through put, which stores rows flagged Y under the DISH_WARN prefix
 * keyed by SPU id and deletes that key for any other flag. Removal reuses the same path by first
 * marking each row N. Reads return null while the base service reports the cache switched off, and
 * otherwise return a model re-parsed from the cached value's JSON form.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsDishWarnCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsDishWarnRepository;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Kds保鲜及超时设置 缓存服务
 *
 */
@Service
public class KdsDishWarnCacheServiceImpl extends BaseCacheService implements KdsDishWarnCacheService {
    /**
     * Uses the logger name "CACHE" instead of the class name, as the printer and settings cache
     * services also do, so their cache messages share one logger.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");
    /**
     * Injected by bean name KdsDishCacheIntegrationImpl, unlike the printer and settings services,
     * which both use KdsSettingCacheIntegrationImpl.
     */
    @Resource(name = "KdsDishCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsDishWarnModel> kdsDishWarnCache;

    @Autowired
    private KdsDishWarnRepository dishWarnRepository;

    @Override
    protected void doLoad() throws ActuatorException {
        LoggerUtil.info(LOGGER, "初始化{0}缓存", CachePrefixEnum.DISH_WARN.getDesc());
        // Every row is read, active or not, so the batch put both writes active warnings and
        // evicts keys of rows no longer flagged Y.
        List<KdsDishWarnModel> dishWarnModels = dishWarnRepository.queryAllDishWarns();
        this.put(dishWarnModels);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload repeats the full load; it only touches keys of rows the repository returns, so an
        // SPU id missing from that result keeps whatever entry it had.
        this.doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_DISH_WARN_CACHE;
    }

    @Override
    public void put(KdsDishWarnModel kdsDishWarnModel) {
        // Only a flag equal to the Y code caches the model; any other flag deletes the entry under
        // the same SPU id, which is how disabled rows are evicted.
        if (StringUtil.equals(kdsDishWarnModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            kdsDishWarnCache.simplePut(CachePrefixEnum.DISH_WARN, kdsDishWarnModel.getSpuId(), kdsDishWarnModel);
        } else {
            kdsDishWarnCache.simpleDel(CachePrefixEnum.DISH_WARN, kdsDishWarnModel.getSpuId());
        }
    }

    @Override
    public void put(List<KdsDishWarnModel> kdsDishWarnModels) {
        // The size is logged before the empty check, so an empty batch is still recorded.
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.DISH_WARN.getDesc(), CollectionUtil.size(kdsDishWarnModels));
        if (CollectionUtil.isEmpty(kdsDishWarnModels)) {
            return;
        }
        for (KdsDishWarnModel kdsDishWarnModel : kdsDishWarnModels) {
            this.put(kdsDishWarnModel);
        }
    }

    @Override
    public void remove(List<KdsDishWarnModel> kdsDishWarnModels) {
        LoggerUtil.info(LOGGER, "移除{0}缓存,size:{1}", CachePrefixEnum.DISH_WARN.getDesc(), CollectionUtil.size(kdsDishWarnModels));
        if (CollectionUtil.isEmpty(kdsDishWarnModels)) {
            return;
        }
        for (KdsDishWarnModel kdsDishWarnModel : kdsDishWarnModels) {
            // Setting the flag to N forces put into its delete branch; note this changes the
            // caller's model objects.
            kdsDishWarnModel.setStatusFlag(YesOrNoEnum.N.getCode());
            this.put(kdsDishWarnModel);
        }
    }

    @Override
    public KdsDishWarnModel get(String spuId) {
        // With the cache switched off this returns null, the same result as a miss, so callers
        // cannot tell the two apart.
        if (isTurnOffCache()) {
            return null;
        }
        KdsDishWarnModel kdsDishWarnModel = kdsDishWarnCache.simpleGetC(CachePrefixEnum.DISH_WARN, spuId, KdsDishWarnModel.class);
        // The cached value goes through JSON serialization and back, so the caller receives a
        // model built from its JSON form rather than the instance the cache returned.
        kdsDishWarnModel = JsonUtil.parseObject(JsonUtil.toJSONString(kdsDishWarnModel), KdsDishWarnModel.class);
        return kdsDishWarnModel;
    }

}
