/*
 * Caches stalls as single values keyed by prefix and stall id, filled from the stall repository on
 * load and reload. The single put writes stalls whose flag is Y and deletes the rest. Lookups go
 * through one private helper, return null or an empty list while the cache is switched off, and
 * pass their results through JsonUtil before handing them back.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsStallCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallRepository;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: kds档口缓存
 */

@Service
public class KdsStallCacheServiceImpl extends BaseCacheService implements KdsStallCacheService {

    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    @Resource(name = "KdsSettingCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsStallModel> kdsStallCache;

    @Autowired
    private KdsStallRepository stallRepository;

    @Override
    protected void doLoad() throws ActuatorException {
        // All stalls are read and sent through the bulk put, so inactive ones are removed rather
        // than written.
        List<KdsStallModel> stallModels = stallRepository.queryAllStall();
        this.put(stallModels);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload repeats the load without clearing first, so a cached id the repository no longer
        // returns keeps its entry.
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_STALL_CACHE;
    }

    @Override
    public void put(final KdsStallModel stallModel) {

        // stallModel must not be null, as its flag is read with no check; a Y flag writes under
        // String.valueOf(id), and any other flag deletes that key.
        if (StringUtil.equals(stallModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            // 档口
            kdsStallCache.simplePut(CachePrefixEnum.KDS_STALL, String.valueOf(stallModel.getId()), stallModel);
        } else {
            kdsStallCache.simpleDel(CachePrefixEnum.KDS_STALL, String.valueOf(stallModel.getId()));
        }

    }

    @Override
    public void put(final List<KdsStallModel> stallModels) {
        // Size is logged before the empty check, so null or empty input still logs and then
        // returns.
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.KDS_STALL.getDesc(), CollectionUtil.size(stallModels));

        if (CollectionUtil.isEmpty(stallModels)) {
            return;
        }

        for (final KdsStallModel stallModel : stallModels) {
            put(stallModel);
        }
    }

    private KdsStallModel getStall(final Long stallId) {
        // Keys use the id's string form, matching put; a null id becomes the text null.
        return kdsStallCache.simpleGetC(CachePrefixEnum.KDS_STALL, String.valueOf(stallId), KdsStallModel.class);
    }

    @Override
    public KdsStallModel get(final Long stallId) {

        if (isTurnOffCache()) {
            return null;
        }

        KdsStallModel kdsStallModel = getStall(stallId);
        kdsStallModel = JsonUtil.parseObject(JsonUtil.toJSONString(kdsStallModel), KdsStallModel.class);

        return kdsStallModel;
    }

    @Override
    public List<KdsStallModel> get(final List<Long> stallIds) {
        // Empty ids or a switched-off cache give an empty list without touching the cache.
        if (CollectionUtil.isEmpty(stallIds) || isTurnOffCache()) {
            return ListUtil.empty();
        }

        final List<KdsStallModel> kdsStallModels = ListUtil.list(false);

        for (final Long stallId : stallIds) {
            final KdsStallModel kdsStallModel = getStall(stallId);
            // Ids with no cached stall are skipped, so the result can be shorter than the input
            // and keeps input order for the ids found.
            if (ObjectUtil.isNotNull(kdsStallModel)) {
                kdsStallModels.add(kdsStallModel);
            }
        }
        return JsonUtil.parseArray(JsonUtil.toJSONString(kdsStallModels), KdsStallModel.class);
    }
}
