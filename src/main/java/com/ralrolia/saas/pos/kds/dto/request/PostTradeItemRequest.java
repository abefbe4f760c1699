/*
 * Request body bundling cabinet info, an order, and a list of order item fulfill ids on top of the
 * BaseRequest fields. RevokeTradeItemRequest uses the same CabinetDto and OrderDto types without
 * the id list.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.dto.CabinetDto;
import com.ralrolia.saas.pos.kds.dto.OrderDto;

import java.util.List;

public class PostTradeItemRequest extends BaseRequest {
    private CabinetDto cabinetInfo;
    private OrderDto trade;
    /**
     * The ids are kept as strings and the list is null until set.
     */
    private List<String> orderItemFulfillIds;

    public CabinetDto getCabinetInfo() {
        return cabinetInfo;
    }

    public void setCabinetInfo(CabinetDto cabinetInfo) {
        this.cabinetInfo = cabinetInfo;
    }


    public OrderDto getTrade() {
        return trade;
    }

    public void setTrade(OrderDto trade) {
        this.trade = trade;
    }

    public List<String> getOrderItemFulfillIds() {
        return orderItemFulfillIds;
    }

    public void setOrderItemFulfillIds(List<String> orderItemFulfillIds) {
        this.orderItemFulfillIds = orderItemFulfillIds;
    }

}
