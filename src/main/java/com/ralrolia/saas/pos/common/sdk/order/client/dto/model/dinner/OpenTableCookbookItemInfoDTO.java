/*
 * Pairs the dining details for opening a table with the list of items to add at that time, each an
 * AddItemInfoDTO. The class only stores the two references.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;

import java.util.List;

public class OpenTableCookbookItemInfoDTO {

    private OrderCookbookInfoDTO orderCookbookInfo;

    private List<AddItemInfoDTO> addItemInfoList;

    public OrderCookbookInfoDTO getOrderCookbookInfo() {
        return orderCookbookInfo;
    }

    public void setOrderCookbookInfo(OrderCookbookInfoDTO orderCookbookInfo) {
        this.orderCookbookInfo = orderCookbookInfo;
    }

    public List<AddItemInfoDTO> getAddItemInfoList() {
        return addItemInfoList;
    }

    public void setAddItemInfoList(List<AddItemInfoDTO> addItemInfoList) {
        this.addItemInfoList = addItemInfoList;
    }
}
