/*
 * Exposes data checking, data syncing and sync-record lookup. Each method forwards its request
 * unchanged to the inherited execute with the KDS_BASIC type and its own action, and returns that
 * result. syncData and querySyncRecord both yield a KdsSyncRecordDTO, while checkData returns only
 * a CommonBizDTO.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.facade.basic.UpdateDataFacade;
import com.ralrolia.saas.kds.facade.basic.request.QuerySyncRecordRequest;
import com.ralrolia.saas.kds.facade.basic.request.SyncDataRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

@Component
public class UpdateDataFacadeImpl extends KdsBizServiceTemplate implements UpdateDataFacade, WebFacade {

    @Override
    public CommonBizResult<CommonBizDTO> checkData(BaseRequest baseRequest) {
        return execute(baseRequest, KdsBizType.KDS_BASIC, KdsBizAction.CHECK_DATA);
    }

    /**
     * The sync type and mode strings ride along inside SyncDataRequest untouched; no value is
     * checked here.
     */
    @Override
    public CommonBizResult<KdsSyncRecordDTO> syncData(SyncDataRequest syncDataRequest) {
        return execute(syncDataRequest, KdsBizType.KDS_BASIC, KdsBizAction.SYNC_DATA);
    }

    @Override
    public CommonBizResult<KdsSyncRecordDTO> querySyncRecord(QuerySyncRecordRequest querySyncRecordRequest) {
        // Takes its own QuerySyncRecordRequest rather than SyncDataRequest, and is dispatched
        // under the QUERY_SYNC_DATA action.
        return execute(querySyncRecordRequest, KdsBizType.KDS_BASIC, KdsBizAction.QUERY_SYNC_DATA);
    }
}
