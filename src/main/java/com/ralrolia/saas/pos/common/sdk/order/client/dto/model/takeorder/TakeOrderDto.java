/*
 * Groups two lists of TakeOrderItemDto, one held as localCallNoList and one as takeOutList. The
 * setters store the list references they are given, and either list stays null until it is set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeorder;

import java.util.List;

public class TakeOrderDto {
    private List<TakeOrderItemDto> localCallNoList;

    private List<TakeOrderItemDto> takeOutList;

    public List<TakeOrderItemDto> getLocalCallNoList() {
        return localCallNoList;
    }

    public void setLocalCallNoList(List<TakeOrderItemDto> localCallNoList) {
        this.localCallNoList = localCallNoList;
    }

    public List<TakeOrderItemDto> getTakeOutList() {
        return takeOutList;
    }

    public void setTakeOutList(List<TakeOrderItemDto> takeOutList) {
        this.takeOutList = takeOutList;
    }
}
