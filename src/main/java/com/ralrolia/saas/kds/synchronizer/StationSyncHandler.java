/*
 * Copies station settings from the sync framework into local storage and signals other parts of
 * the system when they change. syncData runs one transaction callback. A full sync deletes all
 * stations, lets fetchTempData feed module items to doConsume, and sends a single full-sync
 * finished event after consuming returns. An incremental sync acts inside each doConsume call once
 * its batch is saved: it sends a finished event listing only kitchen stations whose status flag is
 * not set, and passes the whole batch to the smart allocation service. convert builds each model
 * from the row JSON and the envelope's data id.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.SyncStationFinishedEventModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StationSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_STATION;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    // Clearing first means any station missing from the full download ends up
                    // removed.
                    kdsStationService.deleteAll();
                }
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> moduleItemList) {
                        doConsume(moduleItemList, syncMode);
                    }
                });
                // The event is sent after fetchTempData returns, so listeners get one event once
                // the full download has been written, not one event per batch.
                if (syncMode == SyncModeEnum.ALL_SYNC) {
                    sendSyncFinishedEvent(SyncModeEnum.ALL_SYNC, null);
                }

                return Boolean.TRUE;
            }
        });

        // Returns success(true) whatever the sync mode or the number of stations processed.
        return CommonBizResult.success(true);
    }

    private void doConsume(List<DataModuleItem> moduleItemList, SyncModeEnum syncModeEnum) {
        // Items from every module are merged into one list, and modules with empty data are
        // skipped, so empty input gives an empty batch.
        List<KdsStationModel> stationModelList = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : moduleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }

            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                KdsStationModel model = convert(syncDataItem);
                stationModelList.add(model);
            }
        }

        // The batch is saved before the event and the allocation update, so both act on stored
        // data.
        kdsStationService.batchSyncData(stationModelList);

        // Only incremental sync notifies here. A full sync leaves its event to syncData and does
        // not reach updateStationInfo through this method.
        if (ObjectUtil.equal(syncModeEnum, SyncModeEnum.PART_SYNC)) {
            sendSyncFinishedEvent(SyncModeEnum.PART_SYNC, stationModelList);
            smartAllocationService.updateStationInfo(stationModelList);
        }
    }

    /**
     * 档口同步完成之后发送同步完成事件
     * 1. 全量同步直接发送
     * 2. 增量同步仅在删除了厨房时发送
     */
    private void sendSyncFinishedEvent(SyncModeEnum syncModeEnum, List<KdsStationModel> stationModelList) {
        // 全量同步场景直接发送事件
        if (syncModeEnum == SyncModeEnum.ALL_SYNC) {
            SyncStationFinishedEventModel eventModel = new SyncStationFinishedEventModel();
            eventModel.setSyncMode(SyncModeEnum.ALL_SYNC);
            EventServiceFactory.create().snd(EventTypeEnum.SYNC_SETTING_STATION_FINISHED, eventModel);
            return;
        }

        // 此处主要过滤删除的厨房信息
        if (CollectionUtil.isEmpty(stationModelList)) {
            return;
        }
        // A station counts as a deleted kitchen when its type code equals the kitchen code and its
        // status flag is not true. For example, a batch of three stations holding one such kitchen
        // gives an event that lists just that one.
        List<KdsStationModel> deletedKitchenStationModelList = new LinkedList<>();
        for (KdsStationModel stationModel : stationModelList) {
            if (StationTypeEnum.KITCHEN.getCode().equals(stationModel.getStationType()) && !YesOrNoEnum.isTrue(stationModel.getStatusFlag())) {
                deletedKitchenStationModelList.add(stationModel);
            }
        }

        // An incremental batch with no such kitchen sends no event at all.
        if (CollectionUtil.isEmpty(deletedKitchenStationModelList)) {
            return;
        }

        SyncStationFinishedEventModel eventModel = new SyncStationFinishedEventModel();
        eventModel.setSyncMode(SyncModeEnum.PART_SYNC);
        eventModel.setStationModelList(deletedKitchenStationModelList);
        EventServiceFactory.create().snd(EventTypeEnum.SYNC_SETTING_STATION_FINISHED, eventModel);

    }

    private static KdsStationModel convert(SyncDataItem item) {
        KdsStationModel model = JsonUtil.parseObject(item.getRowJson(), KdsStationModel.class);
        // The envelope's data id replaces whatever id the row JSON held.
        model.setDataId(item.getDataId());
        return model;
    }

}
