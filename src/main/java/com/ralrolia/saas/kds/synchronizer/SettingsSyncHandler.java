/*
 * Applies settings rows pulled down by sync and notifies KDS clients of the change. Inside one
 * transaction callback, a full sync first calls deleteDataVersionAll, then the staged module items
 * from fetchTempData go to doConsume. doConsume converts and batch-writes all settings and
 * refreshes the allocation switches through SmartAllocationService. It then pushes
 * DEVICE_SETTING_CHANGE messages: one to the channel devices when an allocation switch arrived,
 * and one to the devices named in the rows.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.helper.KdsSettingsHelper;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SettingsSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_SETTING;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        // Success is reported once execute returns, regardless of the Boolean the callback
        // returns.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    // Unlike the other handlers in this package, a full sync here calls
                    // deleteDataVersionAll rather than a plain delete before the new rows are
                    // written.
                    kdsSettingsService.deleteDataVersionAll();
                }
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> moduleItemList) {
                        doConsume(moduleItemList);
                    }
                });
                return Boolean.TRUE;
            }
        });
        return CommonBizResult.success(Boolean.TRUE);
    }
    private void doConsume(List<DataModuleItem> moduleItemList) {
        List<KdsSettingsModel> settingModelList = ListUtil.list(true);
        // This is a set, so a device named by several settings rows is messaged only once.
        Set<String> deviceIds = new HashSet<>();
        for (DataModuleItem dataModuleItem : moduleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }

            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                KdsSettingsModel model = convert(syncDataItem);
                settingModelList.add(model);
                // Rows with a blank deviceId add no target for the targeted message.
                if (StringUtil.isNotBlank(model.getDeviceId())) {
                    deviceIds.add(model.getDeviceId());
                }
            }
        }
        kdsSettingsService.batchSyncData(settingModelList);
        // Runs after the batch write, so the switch refresh uses the rows just stored; its
        // broadcast is sent before the targeted message below.
        this.refreshAllocationFlag(settingModelList);
        // No targeted message is sent when no row carried a device id. Example: rows for devices
        // A, A and B give one message to [A, B].
        if (CollectionUtil.isNotEmpty(deviceIds)) {
            sendSettingChangeMsg(new ArrayList<>(deviceIds));
        }
    }

    /**
     * Looks up the smart-fulfil and worker-fulfil switch codes among the synced rows and hands
     * each one found to SmartAllocationService. If either was present, it sends one setting-change
     * message to the channel device list.
     */
    private void refreshAllocationFlag(List<KdsSettingsModel> settingModelList) {
        if (CollectionUtil.isEmpty(settingModelList)) {
            return;
        }

        boolean pushSettingChangeFlag = Boolean.FALSE;
        Map<String, KdsSettingsModel> mapSettingModel = KdsSettingsHelper.getMapByCode(settingModelList);
        KdsSettingsModel smartFlag = mapSettingModel.get(KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode());
        if (ObjectUtil.isNotNull(smartFlag)) {
            smartAllocationService.refreshSmartFlag(smartFlag);
            pushSettingChangeFlag = Boolean.TRUE;
        }

        KdsSettingsModel workerFlag = mapSettingModel.get(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
        if (ObjectUtil.isNotNull(workerFlag)) {

            smartAllocationService.refreshWorkerFlag(workerFlag);
            pushSettingChangeFlag = Boolean.TRUE;
        }
        if (pushSettingChangeFlag) {
            // orNull yields null when the context holds no channel device list, and that null is
            // then set as the message's device list.
            sendSettingChangeMsg(ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        }
    }

    private static KdsSettingsModel convert(SyncDataItem item) {
        KdsSettingsModel model = JsonUtil.parseObject(item.getRowJson(), KdsSettingsModel.class);
        model.setDataId(item.getDataId());
        return model;
    }

    /**
     * Each call builds a fresh message with a random UUID as msgId, so the broadcast and the
     * targeted send are separate messages. Each is published as a PUSH_KDS_CLIENT event.
     */
    private void sendSettingChangeMsg(List<String> deviceId) {
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.DEVICE_SETTING_CHANGE);
        messageDTO.setDeviceIdList(deviceId);
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        EventServiceFactory.create().snd(EventTypeEnum.PUSH_KDS_CLIENT, messageDTO);
    }
}
