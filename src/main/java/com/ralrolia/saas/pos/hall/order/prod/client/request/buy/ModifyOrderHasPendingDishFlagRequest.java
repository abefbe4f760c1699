/*
 * Sets one order's pending-dish flag; Lombok @Data generates the accessors, equals, hashCode and
 * toString for orderId and the string-typed flag.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 修改订单是否存在暂缺菜品标识
 */
@Data
public class ModifyOrderHasPendingDishFlagRequest extends BaseRequest {

    private String orderId;
    private String hasPendingDishFlag;
}
