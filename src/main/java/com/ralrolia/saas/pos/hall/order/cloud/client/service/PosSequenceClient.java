/*
 * Client for stored POS sequences. queryList returns the sequence records matching a query
 * request, and insertOrUpdate saves one request's data and returns a Boolean outcome.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.PosSequenceQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.PosSequenceSaveRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.sequence.PosSequenceDTO;

import java.util.List;

public interface PosSequenceClient {

    CommonBizResult<List<PosSequenceDTO>> queryList(PosSequenceQueryRequest requestForm);


    CommonBizResult<Boolean> insertOrUpdate(PosSequenceSaveRequest requestForm);


}
