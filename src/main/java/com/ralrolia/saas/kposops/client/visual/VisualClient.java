/*
 * Contract for visual lookups and paged shop-order queries, each returning an IotBizResult
 * wrapper.
 */
package com.ralrolia.saas.kposops.client.visual;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.visual.request.KposOrderQueryRequestDTO;
import com.ralrolia.saas.kposops.client.visual.request.VisualRequestDTO;
import com.ralrolia.saas.kposops.client.visual.response.order.VisualDTO;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.PageQueryResponse;

public interface VisualClient {

    /**
     * KposOrderBaseDTO extends VisualDTO, so order data can be returned under this result type.
     */
    IotBizResult<VisualDTO> visual(VisualRequestDTO visualRequestDTO);

    IotBizResult<PageQueryResponse> queryShopOrders(KposOrderQueryRequestDTO requestDTO);

}
