/*
 * An order view that adds two objects from other modules to every KposOrderBaseDTO field: a
 * payment record and fulfillment information. Both stay null until set.
 */
package com.ralrolia.saas.kposops.client.visual.response.order;

import com.ralrolia.pos.order.manage.offline.dto.ordermanage.OrderPayDTO;
import com.ralrolia.saas.fulfill.client.response.order.FulfillOrderInfo;

public class KposOrderDTO extends KposOrderBaseDTO {
    /**
     * A reference to the payment object, held as given, not copied.
     */
    private OrderPayDTO kposPayDTO;
    /**
     * Fulfillment details attached to the order; this class never checks them against the base
     * fields.
     */
    private FulfillOrderInfo fulfillOrderInfo;

    public OrderPayDTO getKposPayDTO() {
        return kposPayDTO;
    }

    public void setKposPayDTO(OrderPayDTO kposPayDTO) {
        this.kposPayDTO = kposPayDTO;
    }

    public FulfillOrderInfo getFulfillOrderInfo() {
        return fulfillOrderInfo;
    }

    public void setFulfillOrderInfo(FulfillOrderInfo fulfillOrderInfo) {
        this.fulfillOrderInfo = fulfillOrderInfo;
    }
}
