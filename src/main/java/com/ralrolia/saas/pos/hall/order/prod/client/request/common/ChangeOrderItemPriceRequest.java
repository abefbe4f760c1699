/*
 * Requests item price changes as a list of per-order groups, so one call can reprice items across
 * several orders.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ChangeOrderItemPriceRequest extends BaseRequest {

    private List<ModifyOrderItemPriceGroup> groupList;

}
