/*
 * Declares two sync entry points returning DataSyncResponse: one sized by an int batch, the other
 * driven by a DataSyncRequest.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.DataSyncRequest;
import com.ralrolia.pos.client.response.DataSyncResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface IotDataSyncService {
    CommonBizResult<DataSyncResponse> syncDataByBatch(int batchSize);

    CommonBizResult<DataSyncResponse> syncDataByDate(DataSyncRequest request);
}
