/*
 * Response pairing one CabinetDto with a list of OrderItemFulfillDto entries. OrderDetailResponse
 * groups these into its delivered and unDelivery lists.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import com.ralrolia.saas.pos.kds.dto.CabinetDto;
import com.ralrolia.saas.pos.kds.dto.OrderItemFulfillDto;

import java.util.List;

public class CabinetPostResponse {

    /**
     * Both fields are package-private rather than private, so classes in this package can read and
     * write them directly.
     */
    CabinetDto cabinetInfo;

    List<OrderItemFulfillDto> orderItemFulfills;

    public CabinetDto getCabinetInfo() {
        return cabinetInfo;
    }

    public void setCabinetInfo(CabinetDto cabinetInfo) {
        this.cabinetInfo = cabinetInfo;
    }

    public List<OrderItemFulfillDto> getOrderItemFulfills() {
        return orderItemFulfills;
    }

    public void setOrderItemFulfills(List<OrderItemFulfillDto> orderItemFulfills) {
        this.orderItemFulfills = orderItemFulfills;
    }
}
