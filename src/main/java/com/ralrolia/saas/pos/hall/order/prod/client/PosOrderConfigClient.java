/*
 * Declares read and write access to POS order configuration: getConfig returns a PosOrderConfigDto
 * for a query, while createConfig and updateConfig share one upsert request type and each report
 * success as a Boolean.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.PosOrderConfigDto;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.PosOrderConfigQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.PosOrderConfigUpsetRequest;

public interface PosOrderConfigClient {


    CommonBizResult<PosOrderConfigDto> getConfig(PosOrderConfigQueryRequest request);

    CommonBizResult<Boolean> createConfig(PosOrderConfigUpsetRequest bizRequest);

    CommonBizResult<Boolean> updateConfig(PosOrderConfigUpsetRequest bizRequest);

}
