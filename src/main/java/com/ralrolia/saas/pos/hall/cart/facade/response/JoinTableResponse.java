/*
 * Returns the outcome of joining a table: the resulting order as an OrderDTO and, separately,
 * information about a deposit binding that failed. Both fields default to null and are set
 * independently; nothing here requires one when the other is present.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.check.BindDepositFailInfo;

/**
 * 拼台返回参数
 */
public class JoinTableResponse {

    /**
     * 订单详情
     */
    private OrderDTO orderDTO;

    /**
     * 押金绑定失败信息
     */
    private BindDepositFailInfo bindDepositFailInfo;

    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }

    public BindDepositFailInfo getBindDepositFailInfo() {
        return bindDepositFailInfo;
    }

    public void setBindDepositFailInfo(BindDepositFailInfo bindDepositFailInfo) {
        this.bindDepositFailInfo = bindDepositFailInfo;
    }
}
