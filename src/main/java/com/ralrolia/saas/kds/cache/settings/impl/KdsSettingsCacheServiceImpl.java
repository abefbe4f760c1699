/*
 * Caches KDS settings under the SHOP_SETTINGS prefix using two key forms: a setting with a device
 * id is stored under module code, "-" and device id, and one without under the module code alone.
 * Load and reload read every settings row and run each through put, where a Y flag writes the
 * entry and any other flag deletes the key of the same form. Lookups take an already-built key, so
 * a caller wanting a device-level setting must join the module code and device id itself; the
 * batch lookup skips misses and keeps request order.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsSettingsCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsSettingsCacheServiceImpl extends BaseCacheService implements KdsSettingsCacheService {

    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    /**
     * Same integration bean as the printer cache service; only the SHOP_SETTINGS prefix keeps
     * these keys apart from printer keys.
     */
    @Resource(name = "KdsSettingCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsSettingsModel> kdsSettingsCache;

    @Autowired
    private KdsSettingsRepository settingsRepository;

    @Override
    protected void doLoad() throws ActuatorException {
        // Rows of every status are read, so disabled settings delete their stale keys during
        // reload.
        List<KdsSettingsModel> kdsSettingsModels = settingsRepository.queryAllKdsSettings();
        this.put(kdsSettingsModels);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        this.doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_SETTINGS_CACHE;
    }

    @Override
    public void put(KdsSettingsModel kdsSettingsModel) {
        // A Y flag writes the setting; any other flag deletes it, using the key form chosen by
        // whether a device id is present.
        if (StringUtil.equals(kdsSettingsModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            // A non-blank device id selects the device-level key, e.g. module code "A" with device
            // "D1" is stored under "A-D1", while "A" with a blank device is stored under "A"; both
            // can exist at once.
            if (StringUtil.isNotBlank(kdsSettingsModel.getDeviceId())) {
                kdsSettingsCache.simplePut(CachePrefixEnum.SHOP_SETTINGS, kdsSettingsModel.getModuleCode() + CONNECT_SYMBOL + kdsSettingsModel.getDeviceId(), kdsSettingsModel);
            } else {
                kdsSettingsCache.simplePut(CachePrefixEnum.SHOP_SETTINGS, kdsSettingsModel.getModuleCode(), kdsSettingsModel);
            }
        } else if (StringUtil.isNotBlank(kdsSettingsModel.getDeviceId())) {
            // device-level settings are stored under moduleCode-deviceId
            kdsSettingsCache.simpleDel(CachePrefixEnum.SHOP_SETTINGS, kdsSettingsModel.getModuleCode() + CONNECT_SYMBOL + kdsSettingsModel.getDeviceId());
        } else {
            // Shop-wide settings are deleted under the plain module code, matching the key used by
            // the write branch above.
            kdsSettingsCache.simpleDel(CachePrefixEnum.SHOP_SETTINGS, kdsSettingsModel.getModuleCode());
        }
    }

    @Override
    public void put(List<KdsSettingsModel> kdsSettingsModels) {
        // The size is logged before the empty check, so an empty batch is still recorded.
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.SHOP_SETTINGS.getDesc(), CollectionUtil.size(kdsSettingsModels));
        if (CollectionUtil.isEmpty(kdsSettingsModels)) {
            return;
        }
        for (KdsSettingsModel kdsSettingsModel : kdsSettingsModels) {
            this.put(kdsSettingsModel);
        }
    }

    @Override
    public KdsSettingsModel get(String moduleKey) {
        // When the cache is switched off this returns null, the same as a miss.
        if (isTurnOffCache()) {
            return null;
        }
        KdsSettingsModel settingsModel = kdsSettingsCache.simpleGetC(CachePrefixEnum.SHOP_SETTINGS, moduleKey, KdsSettingsModel.class);
        // The cached value is serialized and parsed back, so callers get a model built from its
        // JSON form rather than the instance the cache returned.
        settingsModel = JsonUtil.parseObject(JsonUtil.toJSONString(settingsModel), KdsSettingsModel.class);
        return settingsModel;
    }

    @Override
    public List<KdsSettingsModel> get(List<String> moduleKeys) {
        // An empty key list returns an empty list before the cache switch is checked.
        if (CollectionUtil.isEmpty(moduleKeys)) {
            return ListUtil.empty();
        }

        // With the cache off the batch returns an empty list, not null, unlike the single lookup.
        if (isTurnOffCache()) {
            return ListUtil.empty();
        }

        List<KdsSettingsModel> kdsSettingsModels = ListUtil.list(false);
        // Each key goes through the single lookup, so the cache switch and JSON re-parse happen
        // per key; the result keeps input order and can be shorter than the key list.
        for (String moduleKey : moduleKeys) {
            KdsSettingsModel kdsSettingsModel = this.get(moduleKey);
            // Misses are skipped rather than added as null, e.g. keys ["A", "A-D1"] with only "A"
            // cached return one model.
            if (ObjectUtil.isNull(kdsSettingsModel)) {
                continue;
            }
            kdsSettingsModels.add(kdsSettingsModel);
        }
        return kdsSettingsModels;
    }

}
