/*
 * Serves per-device KDS settings through a cache in front of the settings repository. Entries are
 * looked up under "key-deviceId". A key found in neither the cache nor the database gets a default
 * from KdsDeviceSettingEnum, and that default is cached but not written to the database. Saves
 * replace database rows inside a transaction and only then refresh the cache. The check methods
 * build on queryDeviceSettingByKey: some first pass a client version gate, then test one setting's
 * value against a YesOrNoEnum flag, a MultiStallDisplayEnum code or a field of parsed JSON.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.kds.cache.settings.KdsSettingsCacheService;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.KdsDeviceSettingEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.MultiStallDisplayEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.CardInfoDisplayEntity;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.common.util.BooleanUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsDeviceSettingServiceImpl implements KdsDeviceSettingService {

    /**
     * Persistent store for device settings; it is read on cache misses and written on save.
     */
    @Autowired
    private KdsSettingsRepository kdsSettingsRepository;

    /**
     * Supplies the transaction template that wraps the delete-then-insert in saveDeviceSettings.
     */
    @Autowired
    private BasicDaoFactory basicDaoFactory;

    /**
     * Cache of KdsSettingsModel entries keyed as "moduleCode-deviceId"; it is filled after every
     * database read and save.
     */
    @Autowired
    private KdsSettingsCacheService kdsSettingsCacheService;

    /**
     * Returns cache hits first, followed by database rows and then defaults for the keys that had
     * to be looked up. A key that has no database row and is not in KdsDeviceSettingEnum is left
     * out of the result, so the output can be shorter than keys.
     */
    @Override
    public List<KdsSettingsModel> queryDeviceSettings(String deviceId, List<String> keys) {

        List<KdsSettingsModel> settingModels = new ArrayList<>();
        List<String> cacheDoesExistKeys =new ArrayList<>();
        KdsSettingsModel model = null;

        for(String key : keys){
            //卡片大小、字体大小、卡片颜色 不走缓存，需要查库
            model = kdsSettingsCacheService.get(key+ "-" +deviceId);
            if(ObjectUtil.isNull(model)|| KdsDeviceSettingEnum.ORDER_CARD_SIZE.getCode().equals(key)
                    || KdsDeviceSettingEnum.FONT_SIZE.getCode().equals(key)
                    || KdsDeviceSettingEnum.CARD_COLOR.getCode().equals(key)){
                // Despite its name, this list holds the keys that must be read from the database:
                // cache misses plus the three forced display keys.
                cacheDoesExistKeys.add(key);
                continue;
            }
            settingModels.add(model);
        }
        //所有的设置类型都命中了缓存，直接返回设置
        if(CollectionUtil.isEmpty(cacheDoesExistKeys)){
            return settingModels;
        }

        List<KdsSettingsModel> dbKdsSettingsModels = kdsSettingsRepository.queryDeviceSettings(deviceId,cacheDoesExistKeys);
        List<String> missKeys = new ArrayList<>();
        //DB还无任何设置数据，将初始化默认配置设置到内存对象里面
        if (CollectionUtil.isEmpty(dbKdsSettingsModels)) {
            dbKdsSettingsModels = new ArrayList<>();
            missKeys.addAll(cacheDoesExistKeys);
        }else{
            //缓存和数据库都没查到的设置，设置默认值
            if(cacheDoesExistKeys.size()>dbKdsSettingsModels.size()){
                List<String> dbKeys = new ArrayList<>();
                for(KdsSettingsModel dbKdsSettingsModel : dbKdsSettingsModels){
                    dbKeys.add(dbKdsSettingsModel.getModuleCode());
                }
                for(String key: cacheDoesExistKeys){
                    if(!dbKeys.contains(key)){
                        missKeys.add(key);
                    }
                }
            }
        }

        // getByCode returns null for codes outside the enum, and such keys get no default and drop
        // out of the result.
        for(String missKey:missKeys){
            KdsDeviceSettingEnum settingEnum = KdsDeviceSettingEnum.getByCode(missKey);
            if(ObjectUtil.isNotNull(settingEnum)){
                dbKdsSettingsModels.add(buildDefaultSettingModel(settingEnum.getCode(),settingEnum.getDefaultValue(),deviceId));
            }
        }
        // Database rows and the new defaults are both cached, so later calls hit the cache for
        // them, except for the three forced keys.
        kdsSettingsCacheService.put(dbKdsSettingsModels);
        settingModels.addAll(dbKdsSettingsModels);
        return settingModels;
    }

    /**
     * Replaces this device's rows for the given module codes in one transaction, then refreshes
     * the cache; it returns true whenever no exception is thrown.
     */
    @Override
    public boolean saveDeviceSettings(final List<KdsSettingsModel> models, final String deviceId) {
        List<String> keys = new ArrayList<>();
        for(KdsSettingsModel model: models){
            keys.add(model.getModuleCode());
        }

        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {

            @Override
            public Boolean doAction() {
                // 先删除要保存的旧设置
                kdsSettingsRepository.deviceSettingsBatchDelete(deviceId, keys);
                kdsSettingsRepository.deviceSettingsBatchSave(models);
                return true;
            }
        });
        // Runs only after the transaction call returns, so an exception from it leaves the cache
        // holding the old values.
        kdsSettingsCacheService.put(models);
        return true;
    }

    /**
     * Looks in the cache, then the database, then the enum default, and caches whatever it finds.
     * It returns null only for a key with no row and no enum entry. Unlike queryDeviceSettings, it
     * serves card size, font size and card color straight from the cache.
     */
    @Override public KdsSettingsModel queryDeviceSettingByKey(String deviceId, String key) {
        String deviceKey = key+ "-" + deviceId;
        KdsSettingsModel model = kdsSettingsCacheService.get(deviceKey);
        if (ObjectUtil.isNotEmpty(model)) {
            return model;
        }
        model = kdsSettingsRepository.queryDeviceSetting(deviceId, key);
        if (ObjectUtil.isNull(model)) {
            KdsDeviceSettingEnum settingEnum = KdsDeviceSettingEnum.getByCode(key);
            if (ObjectUtil.isNotNull(settingEnum)) {
                model = buildDefaultSettingModel(settingEnum.getCode(), settingEnum.getDefaultValue(), deviceId);
            }
        }
        if (ObjectUtil.isNotNull(model)) {
            kdsSettingsCacheService.put(model);
        }
        return model;
    }

    /**
     * Returns true only when the client version supports split portions and DISH_SINGLE_DISPLAY
     * holds a YesOrNoEnum true value.
     */
    @Override
    public boolean checkDivideItem(Long versionCode, String deviceId) {

        //判断版本是否支持份数
        if (BooleanUtil.isFalse(KdsVCHelper.isDivideItems(versionCode))) {
            return false;
        }
        //判断份数设置是否打开
        KdsSettingsModel divideItemShowFlagModel = queryDeviceSettingByKey(deviceId,
                KdsDeviceSettingEnum.DISH_SINGLE_DISPLAY.getCode());
        return ObjectUtil.isNotNull(divideItemShowFlagModel) && YesOrNoEnum.isTrue(divideItemShowFlagModel.getModuleValue());
    }

    /**
     * Reads the same MULTI_STALL_DISPLAY setting as checkMergeAllLane but compares it with a
     * different code, so a given value makes at most one of the two return true.
     */
    @Override
    public boolean checkShowAllLane(String deviceId) {

        KdsSettingsModel showAllModel = queryDeviceSettingByKey(deviceId,
                KdsDeviceSettingEnum.MULTI_STALL_DISPLAY.getCode());
        return ObjectUtil.isNotNull(showAllModel) && StringUtil.equals(showAllModel.getModuleValue(),
                MultiStallDisplayEnum.ALWAYS_DISPLAY.getCode());
    }

    @Override
    public boolean checkMergeAllLane(String deviceId) {
        KdsSettingsModel showAllModel = queryDeviceSettingByKey(deviceId,
                KdsDeviceSettingEnum.MULTI_STALL_DISPLAY.getCode());
        return ObjectUtil.isNotNull(showAllModel) && StringUtil.equals(showAllModel.getModuleValue(),
                MultiStallDisplayEnum.MERGE.getCode());
    }

    /**
     * Version-gated like checkDivideItem; it then tests ORDER_STROKED_DISH_DISPLAY as a yes/no
     * flag.
     */
    @Override
    public boolean checkOrderStrokedDishDisplay(Long versionCode, String deviceId) {
        if (BooleanUtil.isFalse(KdsVCHelper.checkOrderStrokedDishDisplay(versionCode))) {
            return false;
        }
        KdsSettingsModel orderStrokedDishDisplay =
                queryDeviceSettingByKey(deviceId,
                        KdsDeviceSettingEnum.ORDER_STROKED_DISH_DISPLAY.getCode());
        return ObjectUtil.isNotNull(orderStrokedDishDisplay) && YesOrNoEnum.isTrue(orderStrokedDishDisplay.getModuleValue());
    }

    /**
     * Uses the same version gate as stroked-dish display. CARD_INFO_DISPLAY stores JSON, and only
     * its strokedNum field decides the result; an empty value returns false.
     */
    @Override
    public boolean checkOrderStrokedNumDisplay(Long versionCode, String deviceId) {
        if (BooleanUtil.isFalse(KdsVCHelper.checkOrderStrokedDishDisplay(versionCode))) {
            return false;
        }
        KdsSettingsModel orderStrokedNumDisplay = queryDeviceSettingByKey(deviceId,
                KdsDeviceSettingEnum.CARD_INFO_DISPLAY.getCode());
        if (orderStrokedNumDisplay != null && !StringUtil.isEmpty(orderStrokedNumDisplay.getModuleValue())) {
            CardInfoDisplayEntity cardInfoDisplayEntity = JsonUtil.parseObject(
                    orderStrokedNumDisplay.getModuleValue(), CardInfoDisplayEntity.class);
            return ObjectUtil.isNotNull(cardInfoDisplayEntity) && YesOrNoEnum.isTrue(
                    cardInfoDisplayEntity.getStrokedNum());
        }

        return false;
    }

    /**
     * Builds an in-memory default row with statusFlag Y; callers cache it but never persist it.
     */
    private KdsSettingsModel buildDefaultSettingModel(String code, String value, String deviceId) {

        KdsSettingsModel model = new KdsSettingsModel();
        model.setDeviceId(deviceId);
        model.setModuleCode(code);
        model.setModuleValue(value);
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        return model;
    }

}
