/*
 * Client contract for call records: issue a pick call, page through records, look them up by call
 * number or by order ids, and sync them by modification time. Every method wraps its payload in
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CallForPickRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CallInfoPageRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CallInfoRecordRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CallInfoSynRequest;
import com.ralrolia.saas.pos.hall.order.cloud.dto.model.call.CallInfoPageDTO;
import com.ralrolia.saas.pos.hall.order.cloud.dto.model.call.PosCallRecordDTO;

import java.util.List;

public interface AlscCallClient {

    CommonBizResult<PosCallRecordDTO> callPick(CallForPickRequest request);

    /**
     * The page query and getCallInfoByCallNo take the same request type and return the same paged
     * result type. Only the method chosen tells them apart.
     */
    CommonBizResult<CallInfoPageDTO<PosCallRecordDTO>> getCallInfoPage(CallInfoPageRequest request);

    CommonBizResult<CallInfoPageDTO<PosCallRecordDTO>> getCallInfoByCallNo(CallInfoPageRequest request);

    /**
     * Lookup by order ids returns a plain list of records rather than a page.
     */
    CommonBizResult<List<PosCallRecordDTO>> getCallInfoByOrderIds(CallInfoRecordRequest request);

    /**
     * Sync by gmtModified also returns a plain list instead of a paged result.
     */
    CommonBizResult<List<PosCallRecordDTO>> synCallInfoByGmtModified(CallInfoSynRequest request);

}
