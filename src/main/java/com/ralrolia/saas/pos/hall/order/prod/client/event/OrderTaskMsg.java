/*
 * Plain mutable bean pairing an order business type with an action type. Both fields start null
 * and are set only through the setters, with no defaults or checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event;

import com.ralrolia.saas.pos.hall.order.prod.client.conf.OrderActionType;
import com.ralrolia.saas.pos.hall.order.prod.client.conf.OrderBizType;

public class OrderTaskMsg {


    private OrderBizType bizType;
    private OrderActionType actionType;

    public OrderBizType getBizType() {
        return bizType;
    }

    public void setBizType(OrderBizType bizType) {
        this.bizType = bizType;
    }

    public OrderActionType getActionType() {
        return actionType;
    }

    public void setActionType(OrderActionType actionType) {
        this.actionType = actionType;
    }
}
