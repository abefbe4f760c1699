/*
 * Read-only query contract for member order details, handover reports and daily settlement
 * reports, with every result wrapped in CommonBizResult. Three methods return MemberDetailDTO. The
 * settlement detail and supplement queries share DailySettlementQueryRequest, so one request
 * object can be passed to both.
 */
package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.daily.DailySettlementQueryRequest;
import com.ralrolia.pos.promoprod.client.request.daily.HandOverMemberDetailQueryRequest;
import com.ralrolia.pos.promoprod.client.request.daily.HandOverQueryByTimeRequest;
import com.ralrolia.pos.promoprod.client.request.daily.MemberDetailListQueryRequest;
import com.ralrolia.pos.promoprod.client.request.daily.MemberDetailQueryRequest;
import com.ralrolia.pos.promoprod.client.response.daily.DailySettlementDTO;
import com.ralrolia.pos.promoprod.client.response.daily.DailySettlementSupplementDTO;
import com.ralrolia.pos.promoprod.client.response.daily.HandOverQueryByTimeResponse;
import com.ralrolia.pos.promoprod.client.response.daily.MemberDetailDTO;
import com.ralrolia.pos.promoprod.client.response.daily.PosMemberOrderDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

public interface MemberDetailListQueryClient {

    /**
     * The result is a list, so a single order id can yield zero or several member order records,
     * and callers must handle both cases.
     */
    CommonBizResult<List<PosMemberOrderDTO>> queryMemberDetailByOrderId(MemberDetailQueryRequest memberDetailQueryRequest);

    CommonBizResult<MemberDetailDTO> memberDetailListQuery(MemberDetailListQueryRequest memberDetailListQueryRequest);

    /**
     * handOverMemberDetailQuery and handOverQuery take the same request type and return the same
     * type, so at this level only their names set them apart.
     */
    CommonBizResult<MemberDetailDTO> handOverMemberDetailQuery(HandOverMemberDetailQueryRequest handOverMemberDetailQueryRequest);

    CommonBizResult<DailySettlementDTO> dailySettlementDetailQuery(DailySettlementQueryRequest dailySettlementQueryRequest);

    CommonBizResult<MemberDetailDTO> handOverQuery(HandOverMemberDetailQueryRequest handOverMemberDetailQueryRequest);

    CommonBizResult<DailySettlementSupplementDTO> dailySettlementSupplementQuery(DailySettlementQueryRequest dailySettlementQueryRequest);

    /**
     * Unlike the other handover queries, this one has its own time-based request and response
     * types.
     */
    CommonBizResult<HandOverQueryByTimeResponse> handOverQueryByTime(HandOverQueryByTimeRequest request);
}
