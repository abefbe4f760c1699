/*
 * Declares lookup and removal of POS sequence records: querySeq and querySeqList take the same
 * query request, the first returning one PosSequenceDTO and the second a list, while delete takes
 * its own request and returns a Boolean.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.sequence.PosSequenceDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.sequence.PosSequenceDeleteRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.sequence.PosSequenceQueryRequest;

import java.util.List;

public interface PosSequenceClient {

    CommonBizResult<PosSequenceDTO> querySeq(PosSequenceQueryRequest client);

    CommonBizResult<List<PosSequenceDTO>> querySeqList(PosSequenceQueryRequest client);

    CommonBizResult<Boolean> delete(PosSequenceDeleteRequest client);

}
