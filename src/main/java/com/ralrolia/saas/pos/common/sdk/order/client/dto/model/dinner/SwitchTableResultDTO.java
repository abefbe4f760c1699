/*
 * Holds the result of moving an order between tables: the order id, plus the table it left (from)
 * and the table it moved to (to), each an OrderTableDTO, with plain accessors.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

public class SwitchTableResultDTO {
    private String orderId;
    private OrderTableDTO from;
    private OrderTableDTO to;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderTableDTO getFrom() {
        return from;
    }

    public void setFrom(OrderTableDTO from) {
        this.from = from;
    }

    public OrderTableDTO getTo() {
        return to;
    }

    public void setTo(OrderTableDTO to) {
        this.to = to;
    }

}
