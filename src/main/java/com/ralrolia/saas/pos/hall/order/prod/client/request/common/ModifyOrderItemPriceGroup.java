/*
 * Holds one order id with that order's item price entries, the unit ChangeOrderItemPriceRequest
 * groups by.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ModifyOrderItemPriceGroup {

    private String orderId;

    private List<ModifyOrderItemPriceDTO> itemList;

}
