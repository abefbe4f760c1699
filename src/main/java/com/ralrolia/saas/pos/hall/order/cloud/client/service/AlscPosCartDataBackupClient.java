/*
 * Client for remote cart-data backup. save stores the data and returns a save response,
 * needRecover answers whether recovery is needed, and pageQuery reads stored data page by page.
 * Each result comes wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder.PosCartDataCheckRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder.PosCartDataPageQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.previewOrder.PosCartDataSaveRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.PosCartDataPageQueryResponse;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.PosCartDataSaveResponse;

public interface AlscPosCartDataBackupClient {

    CommonBizResult<PosCartDataSaveResponse> save(PosCartDataSaveRequest request);

    /**
     * The check answers with a Boolean inside the result envelope. Callers must read both the
     * envelope and the flag.
     */
    CommonBizResult<Boolean> needRecover(PosCartDataCheckRequest request);

    CommonBizResult<PosCartDataPageQueryResponse> pageQuery(PosCartDataPageQueryRequest request);


}
