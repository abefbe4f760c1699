/*
 * Turns sync module descriptions into local record models and into a polling request for the POS
 * sync SDK, and turns the SDK's module config into a local config model. The record path and the
 * request path read the same busi, domain and version fields from each SyncModuleDTO, but only the
 * request path also carries the strategy. All methods are static and keep no state.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.sync.SyncModuleDTO;
import com.ralrolia.saas.kds.model.sync.SyncConfigModel;
import com.ralrolia.saas.kds.model.sync.SyncRecordModel;
import com.ralrolia.saas.kds.model.sync.SyncStrategyModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleConfig;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleSyncStrategyCfg;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.TriggerType;

import java.util.List;

public class SyncConvert {
    /**
     * Returns null for null input and copies only version, busi and domain, so the DTO's strategy
     * is not kept in the record.
     */
    public static SyncRecordModel toSyncRecordModel(SyncModuleDTO moduleDTO) {
        if(ObjectUtil.isNull(moduleDTO))
            return null;
        SyncRecordModel model = new SyncRecordModel();
        model.setVersion(moduleDTO.getVersion());
        model.setBusi(moduleDTO.getBusi());
        model.setDomain(moduleDTO.getDomain());
        return model;
    }

    /**
     * The single-item overload can return null, and those results are skipped, so the output can
     * be shorter than the input: three DTOs with one null give two records. An input that
     * CollectionUtil counts as empty gives ListUtil.empty() instead of a new list.
     */
    public static List<SyncRecordModel> toSyncRecordModel(List<SyncModuleDTO> moduleDTOS) {
        if(CollectionUtil.isEmpty(moduleDTOS))
            return ListUtil.empty();
        List<SyncRecordModel> models = ListUtil.list(true);
        for (SyncModuleDTO moduleDTO : moduleDTOS) {
            SyncRecordModel model = toSyncRecordModel(moduleDTO);
            if(ObjectUtil.isNotNull(model))
                models.add(model);
        }
        return models;
    }

    /**
     * The list must not be null and its items must not be null, since both are dereferenced
     * without checks; modules keep the input order.
     */
    public static SyncDataRequest toSyncDataRequest(List<SyncModuleDTO> models, boolean includeInvalid) {

        List<DataModule> modules = ListUtil.list(true);
        for (SyncModuleDTO model : models) {
            DataModule module = buildDataModule(model);
            modules.add(module);
        }
        SyncDataRequest request = new SyncDataRequest();
        // Every request built here is marked as polling, whatever the caller.
        request.setTriggerType(TriggerType.POLLING.getType());
        request.setIncludeInvalid(includeInvalid);
        // The current trace id becomes the request id, which ties this call to the caller's trace.
        request.setRequestId(PosEagleEye.getTraceId());
        request.setModules(modules);

        return request;
    }

    /**
     * Maps busi to busiName and version to dataVersion, the SDK's field names, and also carries
     * the strategy.
     */
    private static DataModule buildDataModule(SyncModuleDTO model) {
        DataModule module = new DataModule();
        module.setBusiName(model.getBusi());
        module.setDomain(model.getDomain());
        module.setStrategy(model.getStrategy());
        module.setDataVersion(model.getVersion());
        return module;
    }

    /**
     * Returns null for null input. Otherwise the strategy list is always set, and left empty when
     * the config has no strategy entries, so callers can iterate it without a null check.
     */
    public static SyncConfigModel toSyncConfigModel(DataModuleConfig posModuleConfig) {
        if(ObjectUtil.isNull(posModuleConfig))
            return null;
        SyncConfigModel configModel = new SyncConfigModel();
        configModel.setDefaultInterval(posModuleConfig.getDefaultInterval());
        configModel.setStrategyModels(ListUtil.list(true));
        if(CollectionUtil.isNotEmpty(posModuleConfig.getSyncStrategyCfg())) {
            // Each entry yields one SyncStrategyModel with interval, busiName, domain and
            // strategy, in the config's order.
            for (DataModuleSyncStrategyCfg cfg : posModuleConfig.getSyncStrategyCfg()) {
                SyncStrategyModel model = new SyncStrategyModel();
                model.setInterval(cfg.getInterval());
                model.setBusiName(cfg.getBusiName());
                model.setDomain(cfg.getDomain());
                model.setStrategy(cfg.getStrategy());

                configModel.getStrategyModels().add(model);
            }
        }
        return configModel;
    }
}
