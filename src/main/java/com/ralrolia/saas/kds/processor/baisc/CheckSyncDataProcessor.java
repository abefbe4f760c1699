/*
 * Reports in a CommonBizDTO whether DataSyncService.queryCompleteCount is zero or below. It reads
 * nothing from the request, builds no model, takes no lock and emits no events.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.synchronizer.DataSyncService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckSyncDataProcessor extends AbstractProcessor<BaseModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private DataSyncService dataSyncService;

    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {

    }

    @Override
    protected BaseModel trans(BaseRequest baseRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        return new CommonBizDTO(dataSyncService.queryCompleteCount() <= 0);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        return null;
    }
}
