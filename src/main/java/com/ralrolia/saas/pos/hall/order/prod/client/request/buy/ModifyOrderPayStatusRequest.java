/*
 * Sets one order's pay status as a string; Lombok @Data generates the accessors and value methods
 * for both fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 修改订单支付状态
 */
@Data
public class ModifyOrderPayStatusRequest extends BaseRequest {

    private String orderId;
    private String payStatus;
}
