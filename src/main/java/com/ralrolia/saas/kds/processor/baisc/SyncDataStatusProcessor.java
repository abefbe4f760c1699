/*
 * Looks up a sync record by its id and returns it as a DTO. trans does the lookup through
 * DataSyncService.queryByRecordId, and doBusiness only converts the model it receives. The request
 * is not validated, and no lock keys or events are produced.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.KdsSyncRecordConvert;
import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.facade.basic.request.QuerySyncRecordRequest;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.synchronizer.DataSyncService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 同步状态查询
 */
@Component
public class SyncDataStatusProcessor extends AbstractProcessor<KdsSyncRecordModel,QuerySyncRecordRequest,KdsSyncRecordDTO>{
    @Autowired
    private DataSyncService dataSyncService;
    @Override
    protected void preTransValidate(QuerySyncRecordRequest request, ParamContext paramContext) {

    }

    @Override
    protected KdsSyncRecordModel trans(QuerySyncRecordRequest request, ParamContext paramContext) {
        // The recordId is passed through unchecked. Whatever the lookup returns, including
        // nothing, goes straight on to doBusiness.
        return dataSyncService.queryByRecordId(request.getRecordId());
    }

    @Override
    protected void afterTransValidate(KdsSyncRecordModel syncRecordModel, ParamContext paramContext) {

    }

    @Override
    protected KdsSyncRecordDTO doBusiness(KdsSyncRecordModel syncRecordModel, ParamContext paramContext) {
        // Only maps the model to a DTO; no other work or state change happens.
        return KdsSyncRecordConvert.INSTANCE.convertSyncRecordModelToDTO(syncRecordModel);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QuerySyncRecordRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsSyncRecordModel baseModel, ParamContext paramContext) {
        return null;
    }
}
