/*
 * Declares the sync calls: sync exchanges a SyncRequest for a SyncResponse, while syncModuleRate
 * needs only the common BaseRequest fields and returns the rate as a plain String.
 */
package com.ralrolia.saas.pos.kds.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.dto.request.SyncRequest;
import com.ralrolia.saas.pos.kds.dto.response.SyncResponse;

public interface KdsSyncClient {

    /**
     * 数据同步
     */
    CommonBizResult<SyncResponse> sync(SyncRequest syncRequest);

    /**
     * 拉取同步频率
     */
    CommonBizResult<String> syncModuleRate(BaseRequest baseRequest);
}
