/*
 * Starts a data sync and reports its sync record. preTransValidate checks the request and fills in
 * a default mode. trans builds a DataSyncEvent, choosing the mode and the business list from the
 * sync type. doBusiness hands that event to DataSyncService.sync and converts the returned record
 * to a DTO. event emits one BIZ_CONFIT_SYNC message for the same event.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.KdsSyncRecordConvert;
import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.facade.basic.request.SyncDataRequest;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSyncRecordService;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.synchronizer.DataSyncEvent;
import com.ralrolia.saas.kds.synchronizer.DataSyncService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 同步数据触发
 */
@Component
public class SyncDataProcessor extends AbstractProcessor<DataSyncEvent,SyncDataRequest, KdsSyncRecordDTO> {
    @Autowired
    private DataSyncService dataSyncService;
    @Autowired
    private MerchantOrgService merchantOrgService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private KdsSyncRecordService kdsSyncRecordService;
    @Override
    protected void preTransValidate(SyncDataRequest request, ParamContext paramContext) {
        //操作类型
        AssertUtil.isNotNull(SyncTypeEnum.getByCode(request.getSyncType()), CommonErrorCode.ILLEGAL_PARAMETERS, "操作类型错误");
        //默认全量
        if (ObjectUtil.isNull(request.getSyncMode())) {
            request.setSyncMode(SyncModeEnum.ALL_SYNC.getCode());
        }
    }

    @Override
    protected DataSyncEvent trans(SyncDataRequest request, ParamContext paramContext) {
        DataSyncEvent event = new DataSyncEvent();
        event.setSyncMode(SyncModeEnum.getByCode(request.getSyncMode()));
        event.setSyncType(SyncTypeEnum.getByCode(request.getSyncType()));
        event.setShopId(request.getShopId());
        event.setBrandId(request.getBrandId());
        // The list starts from whatever filterValues returns for SYNC_ORDER and SHOP_AUTH. The
        // branch below then appends exactly one of these two, so the list must accept additions.
        List<SyncBusiEnum> enums = SyncBusiEnum.filterValues(ListUtil.toList(SyncBusiEnum.SYNC_ORDER, SyncBusiEnum.SHOP_AUTH));
        event.setBusi(enums);
        if (ObjectUtil.equal(SyncTypeEnum.AUTO_SYNC, event.getSyncType())) {
            //AUTO_SYNC加订单同步
            MerchantOrgModel shopInfo = merchantOrgService.getShopInfo();
            Boolean hasSyncVersion = kdsSyncRecordService.checkHasSyncRecord();
            // With no shop info, or when checkHasSyncRecord reports false, there is nothing to
            // build on, so the mode is forced to a full sync.
            if (ObjectUtil.isNull(shopInfo) || BooleanUtil.isFalse(hasSyncVersion)) {
                event.setSyncMode(SyncModeEnum.ALL_SYNC);
            }
            event.getBusi().add(SyncBusiEnum.SYNC_ORDER);
        } else {
            // Every sync type other than AUTO_SYNC gets SHOP_AUTH instead of order sync.
            event.getBusi().add(SyncBusiEnum.SHOP_AUTH);
        }
        return event;
    }

    @Override
    protected void afterTransValidate(DataSyncEvent event, ParamContext paramContext) {
    }

    @Override
    protected KdsSyncRecordDTO doBusiness(DataSyncEvent event, ParamContext paramContext) {
        // The record returned by the sync is the processor's result after conversion to a DTO.
        KdsSyncRecordModel kdsSyncRecordModel = dataSyncService.sync(event);
        return KdsSyncRecordConvert.INSTANCE.convertSyncRecordModelToDTO(kdsSyncRecordModel);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SyncDataRequest request, ParamContext paramContext) {
        // No lock keys are supplied for this processor.
        return null;
    }

    @Override
    public List<EventMessage> event(DataSyncEvent event, ParamContext paramContext) {
        // Only the event type is set on this message; it carries no data from the sync event.
        EventMessage syncOpsConfigMessage = new EventMessage();
        syncOpsConfigMessage.setEventType(EventTypeEnum.BIZ_CONFIT_SYNC);
        return ListUtil.toList(syncOpsConfigMessage);
    }
}
