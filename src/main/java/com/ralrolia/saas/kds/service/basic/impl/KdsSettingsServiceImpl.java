/*
 * Serves KDS settings keyed by module code, reading through a cache (settingsCacheService) before
 * the repository and falling back to built-in defaults for a fixed set of codes. Writes go to the
 * repository first and then refresh the cache: saveKdsSetting inserts or updates one setting,
 * batchSyncData replaces a list inside a transaction callback, and deleteSettingsAll pushes
 * status-flagged copies into the cache. queryPrintChannel builds on getKdsSettingsByCode, and the
 * two private getters build and keep the JSON defaults used for the priority and agreement codes.
 * Data-version reads and writes pass straight through to kdsDataVersionRepository.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.settings.KdsSettingsCacheService;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.SupplyAgreeModel;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.dish.KdsWarnModel;
import com.ralrolia.saas.kds.prod.common.constants.DishWarnConstants;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import com.ralrolia.saas.kds.prod.common.enums.DivideDishFulfilTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.MergeTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.kds.repository.setting.KdsDataVersionRepository;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 属性 接口实现
 *
 */
@Service
public class KdsSettingsServiceImpl implements KdsSettingsService {

    @Autowired
    private KdsSettingsRepository kdsSettingsRepository;
    @Autowired
    private KdsDataVersionRepository kdsDataVersionRepository;
    @Autowired
    private KdsSettingsCacheService settingsCacheService;
    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Override
    public KdsSettingsModel getKdsSettingsByCode(String moduleCode) {
        // The cache is checked first and the repository second; a repository hit is returned as
        // is, and within this class the cache is written only by saveKdsSetting, batchSyncData and
        // deleteSettingsAll.
        KdsSettingsModel kdsSettingsModel = settingsCacheService.get(moduleCode);
        if (ObjectUtil.isNull(kdsSettingsModel)) {
            kdsSettingsModel = kdsSettingsRepository.getKdsSettingsByCode(moduleCode);
        }
        // When neither store has the code, a default model is built for the eight codes below.
        // These defaults are not saved anywhere, and any other code returns null, which callers
        // such as queryPrintChannel must handle.
        if (ObjectUtil.isNull(kdsSettingsModel)) {
            if (StringUtil.equals(KdsSettingCodeEnum.BBQ_DISH_GROUP_TIME.getCode(), moduleCode)) {
                kdsSettingsModel = new KdsSettingsModel();
                kdsSettingsModel.setModuleCode(KdsSettingCodeEnum.BBQ_DISH_GROUP_TIME.getCode());
                kdsSettingsModel.setModuleValue(StringUtil.toString(DishWarnConstants.DISH_GROUP_TIME));
            } else if (StringUtil.equals(KdsSettingCodeEnum.DISH_DEFAULT_PRIORITY.getCode(), moduleCode)) {
                kdsSettingsModel = new KdsSettingsModel();
                kdsSettingsModel.setModuleCode(KdsSettingCodeEnum.DISH_DEFAULT_PRIORITY.getCode());
                kdsSettingsModel.setModuleValue(getDefaultWarnValue());
            } else if (StringUtil.equals(KdsSettingCodeEnum.DISH_TASK_SORT.getCode(), moduleCode)) {
                kdsSettingsModel = new KdsSettingsModel();
                kdsSettingsModel.setModuleCode(KdsSettingCodeEnum.DISH_TASK_SORT.getCode());
                kdsSettingsModel.setModuleValue(DishTaskSortEnum.ORDER_TIME_SORT.getCode());
            } else if (StringUtil.equals(KdsSettingCodeEnum.KDS_AGREEMENT_INFO.getCode(), moduleCode)) {
                kdsSettingsModel = new KdsSettingsModel();
                kdsSettingsModel.setModuleCode(KdsSettingCodeEnum.KDS_AGREEMENT_INFO.getCode());
                kdsSettingsModel.setModuleValue(getDefaultAgreementInfo());
            } else if (StringUtil.equals(KdsSettingCodeEnum.BBQ_DISH_MERGE_TYPE.getCode(), moduleCode)) {
                kdsSettingsModel = new KdsSettingsModel();
                kdsSettingsModel.setModuleCode(KdsSettingCodeEnum.BBQ_DISH_MERGE_TYPE.getCode());
                kdsSettingsModel.setModuleValue(MergeTypeEnum.MERGE_PERIOD.getCode());
            } else if (StringUtil.equals(KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode(), moduleCode)) {
                kdsSettingsModel = new KdsSettingsModel();
                kdsSettingsModel.setModuleCode(KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode());
                kdsSettingsModel.setModuleValue(YesOrNoEnum.N.getCode());
            } else if (StringUtil.equals(KdsSettingCodeEnum.DIVIDE_DISH_FULFILL_TYPE.getCode(), moduleCode)) {
                kdsSettingsModel = new KdsSettingsModel();
                kdsSettingsModel.setModuleCode(KdsSettingCodeEnum.DIVIDE_DISH_FULFILL_TYPE.getCode());
                kdsSettingsModel.setModuleValue(DivideDishFulfilTypeEnum.NONE.getCode());
            } else if (StringUtil.equals(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode(), moduleCode)) {
                kdsSettingsModel = new KdsSettingsModel();
                kdsSettingsModel.setModuleCode(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
                kdsSettingsModel.setModuleValue(YesOrNoEnum.N.getCode());
            }
        }
        return kdsSettingsModel;
    }

    @Override
    public boolean deleteKdsSettingsByCode(String moduleCode) {
        // Only the stored row is removed. A cached model for the same code is not evicted here, so
        // getKdsSettingsByCode can still return it.
        kdsSettingsRepository.deleteSettingByCode(moduleCode);
        return Boolean.TRUE;
    }

    @Override
    public boolean saveKdsSetting(KdsSettingsModel kdsSettingsModel) {
        // The insert-or-update choice reads the repository directly rather than the cache, so it
        // reflects what is actually stored for this module code.
        KdsSettingsModel kdsSettingsFromDB = kdsSettingsRepository.getKdsSettingsByCode(kdsSettingsModel.getModuleCode());
        if (ObjectUtil.isNull(kdsSettingsFromDB)) {
            kdsSettingsRepository.insert(kdsSettingsModel);
        } else {
            kdsSettingsRepository.updateSettings(kdsSettingsModel);
        }
        // The cache is refreshed only after the repository write, so a write that throws leaves
        // the cache untouched. The method has no false path and returns true whenever no exception
        // is thrown.
        settingsCacheService.put(kdsSettingsModel);
        return Boolean.TRUE;
    }

    @Override
    public void batchSyncData(List<KdsSettingsModel> kdsSettingsModelList) {
        // The three repository calls and the cache put all run in one callback handed to the
        // transaction template. Stored rows for the incoming list are deleted, the list is
        // written, and deleteInvalid runs before the cache receives the same list.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                kdsSettingsRepository.delete(kdsSettingsModelList);
                kdsSettingsRepository.batchSyncData(kdsSettingsModelList);
                kdsSettingsRepository.deleteInvalid();
                settingsCacheService.put(kdsSettingsModelList);
                return Boolean.TRUE;
            }
        });

    }

    @Override
    public void deleteDataVersionAll() {
        kdsDataVersionRepository.deleteAll();
    }

    @Override
    public void deleteSettingsAll() {
        // Settings are read before deletion so that their copies can be sent to the cache with
        // statusFlag set to N instead of being evicted. When nothing is stored, neither the
        // repository nor the cache is touched.
        List<KdsSettingsModel> allSettings = kdsSettingsRepository.queryAllKdsSettings();
        if (CollectionUtil.isNotEmpty(allSettings)) {
            kdsSettingsRepository.deleteAllSettings();
            for (KdsSettingsModel allSetting : allSettings) {
                allSetting.setStatusFlag(YesOrNoEnum.N.getCode());
            }
            settingsCacheService.put(allSettings);
        }
    }

    @Override
    public void batchSyncDataVersion(List<KdsDataVersionModel> kdsDataVersionModelList) {
        kdsDataVersionRepository.batchSyncData(kdsDataVersionModelList);
    }

    @Override
    public PrintChannelEnum queryPrintChannel() {
        // PRINT_CHANNEL has no default in getKdsSettingsByCode, so a null model is possible here.
        KdsSettingsModel kdsSettingsModel =
            getKdsSettingsByCode(KdsSettingCodeEnum.PRINT_CHANNEL.getCode());
        PrintChannelEnum printChannel = null;
        if (ObjectUtil.isNotNull(kdsSettingsModel)) {
            printChannel = PrintChannelEnum.toEnum(kdsSettingsModel.getModuleValue());
        }
        // KDS is used both when the setting is missing and when toEnum yields null for a value it
        // does not match.
        if (ObjectUtil.isNull(printChannel)) {
            printChannel = PrintChannelEnum.KDS;
        }
        return printChannel;
    }

    @Override
    public KdsDataVersionModel getKdsDataVersion() {
        return kdsDataVersionRepository.getDataVersion();
    }

    /**
     * Lazily built JSON for the DISH_DEFAULT_PRIORITY default; null means it has not been built
     * yet.
     */
    private String defaultWarnValue;

    private String getDefaultWarnValue() {
        // The KdsWarnModel is filled from DishWarnConstants and serialized once. Later calls reuse
        // the stored string without rebuilding it.
        if (defaultWarnValue == null) {
            KdsWarnModel kdsWarnModel = new KdsWarnModel();
            kdsWarnModel.setWorkPriority(DishWarnConstants.WORK_PRIORITY);
            kdsWarnModel.setMakePriority(DishWarnConstants.MAKE_PRIORITY);
            kdsWarnModel.setWarnLimit(DishWarnConstants.WARN_LIMIT);
            kdsWarnModel.setOutTimeLimit(DishWarnConstants.OUT_TIME_LIMIT);
            defaultWarnValue = JsonUtil.toJSONString(kdsWarnModel);
        }
        return defaultWarnValue;
    }

    /**
     * Lazily built JSON for the KDS_AGREEMENT_INFO default, holding a SupplyAgreeModel whose
     * barCode is an empty string.
     */
    private String defaultAgreementInfo;

    private String getDefaultAgreementInfo() {
        if (defaultAgreementInfo == null) {
            SupplyAgreeModel supplyAgreeModel = new SupplyAgreeModel();
            supplyAgreeModel.setBarCode("");
            defaultAgreementInfo = JsonUtil.toJSONString(supplyAgreeModel);
        }
        return defaultAgreementInfo;
    }
}
