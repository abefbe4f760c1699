/*
 * Names an order, the older order it reverses, and a returned-dish result, for marking a partial
 * refund. It has accessors and a toString that appends BaseRequest's toString after the closing
 * brace, so inherited fields appear in the same log line.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.ReturnDishResultDTO;

public class MarkPartRefundRequest extends BaseRequest {

    private String orderId;

    private String reverseOldOrderId;

    private ReturnDishResultDTO returnDishResultDTO;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReverseOldOrderId() {
        return reverseOldOrderId;
    }

    public void setReverseOldOrderId(String reverseOldOrderId) {
        this.reverseOldOrderId = reverseOldOrderId;
    }

    public ReturnDishResultDTO getReturnDishResultDTO() {
        return returnDishResultDTO;
    }

    public void setReturnDishResultDTO(ReturnDishResultDTO returnDishResultDTO) {
        this.returnDishResultDTO = returnDishResultDTO;
    }

    @Override
    public String toString() {
        // The string ids are wrapped in single quotes, while the DTO is printed through its own
        // toString, so a null value shows as plain null in either case.
        return "MarkPartRefundRequest{" +
                "orderId='" + orderId + '\'' +
                ", reverseOldOrderId='" + reverseOldOrderId + '\'' +
                ", returnDishResultDTO=" + returnDishResultDTO +
                "} " + super.toString();
    }
}
