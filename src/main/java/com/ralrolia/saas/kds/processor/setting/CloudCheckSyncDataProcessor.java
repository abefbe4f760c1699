/*
 * Answers a cloud check for sync data with a CommonBizDTO built from Boolean.TRUE, whatever the
 * request holds. Every other AbstractProcessor hook here has an empty body or returns null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 云端检查同步数据
 *
 */
@Component
public class CloudCheckSyncDataProcessor extends AbstractProcessor<KdsDataVersionModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {
    }

    @Override
    protected KdsDataVersionModel trans(BaseRequest baseRequest, ParamContext paramContext) {
        // None of the hooks in this class reads its model, so the null returned by trans is never
        // dereferenced here.
        return null;
    }

    @Override
    protected void afterTransValidate(KdsDataVersionModel kdsDataVersionModel, ParamContext paramContext) {
    }

    @Override
    protected CommonBizDTO doBusiness(KdsDataVersionModel kdsDataVersionModel, ParamContext paramContext) {
        // The reply carries Boolean.TRUE for every input, because neither the model nor the
        // context is consulted.
        return new CommonBizDTO(Boolean.TRUE);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        // Returns null for lock keys, and event below returns null too.
        // QueryCloudDeviceSettingsProcessor instead returns ListUtil.list(false) for both.
        return null;
    }

    @Override
    public List<EventMessage> event(KdsDataVersionModel kdsDataVersionModel, ParamContext paramContext) {
        return null;
    }
}
