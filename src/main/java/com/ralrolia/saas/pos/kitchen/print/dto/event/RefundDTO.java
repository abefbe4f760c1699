/*
 * Adds an original order id, refund order id and kitchen flag to BaseMessageDTO, with Lombok
 * accessors.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RefundDTO extends BaseMessageDTO {

    /**
     * 原单号
     */
    private String orderId;

    private boolean kitchenFlag;

    /**
     * 退款单号
     */
    private String refundOrderId;

}
