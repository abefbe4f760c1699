/*
 * Request changing item quantities on placed orders, carrying the order service's quantity groups
 * and whether to print a ticket.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ModifyOrderItemNumRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BatchModifyOrderItemNumRequest extends CartBaseRequest {

    /**
     * This is a primitive boolean, so it defaults to false and printing is off when omitted.
     */
    @OpenField
    private boolean printTicket;

    /**
     * Each group reuses the nested group type of the order service's modify-quantity request.
     */
    @OpenField
    private List<ModifyOrderItemNumRequest.ModifyOrderItemNumGroup> groupList;
}
