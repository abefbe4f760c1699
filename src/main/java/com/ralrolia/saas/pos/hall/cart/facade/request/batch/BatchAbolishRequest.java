/*
 * Request for voiding several orders in one call, combining the order service's abolish order
 * groups, the void reasons, the ticket ids to void and a print flag.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.hall.order.prod.client.request.abolish.BatchAbolishOrderRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * needPrint is a boxed Boolean, so it is null rather than false when the caller omits it.
 */
@Getter
@Setter
public class BatchAbolishRequest extends CartBaseRequest {
    /**
     * 是否打印
     */
    private Boolean needPrint;
    /**
     * 作废原因
     */
    private List<OrderReasonDto> reasons;
    /**
     * 作废订单列表
     */
    private List<BatchAbolishOrderRequest.AbolishOrderGroup> orderList;

    /**
     * 作废小票号
     */
    private List<String> ticketExitIds;
}
