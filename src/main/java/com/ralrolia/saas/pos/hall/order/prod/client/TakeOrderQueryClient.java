/*
 * Declares two reads of take orders, one by query request and one by search request; both return a
 * single TakeOrderDto rather than a Java List, so any set of orders is carried inside that DTO.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeorder.TakeOrderDto;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderSearchRequest;

public interface TakeOrderQueryClient {

    CommonBizResult<TakeOrderDto> queryTakeOrderList(TakeOrderQueryRequest takeOrderQueryRequest);

    CommonBizResult<TakeOrderDto> searchTakeOrderList(TakeOrderSearchRequest searchRequest);
}
