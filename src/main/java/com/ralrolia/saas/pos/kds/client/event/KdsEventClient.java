/*
 * Declares fulfillment event calls: queryFulfillEvents returns a list of FulfillEventDTO using
 * only the common BaseRequest fields, and deleteFulfillEvents takes a DeleteFulfillEventRequest
 * and reports a Boolean inside the result.
 */
package com.ralrolia.saas.pos.kds.client.event;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.event.request.DeleteFulfillEventRequest;
import com.ralrolia.saas.pos.kds.dto.FulfillEventDTO;

import java.util.List;

public interface KdsEventClient {
    CommonBizResult<List<FulfillEventDTO>> queryFulfillEvents(BaseRequest request);
    CommonBizResult<Boolean> deleteFulfillEvents(DeleteFulfillEventRequest request);
}
