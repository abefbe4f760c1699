/*
 * Carries an update to a takeaway order's extension data: the order id, the new extension DTO, and
 * the log type and note to record with the change.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.OrderOperateLogTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

public class UpdateTakeawayExtRequest extends BaseRequest {

    private String orderId;

    private PosOrderTakeAwayExtDTO posOrderTakeAwayExtDTO;

    /**
     * This is the log type for the operation and stays null until set. logNote is a free-form
     * String that goes with it.
     */
    private OrderOperateLogTypeEnum logTypeEnum;

    private String logNote;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PosOrderTakeAwayExtDTO getPosOrderTakeAwayExtDTO() {
        return posOrderTakeAwayExtDTO;
    }

    public void setPosOrderTakeAwayExtDTO(PosOrderTakeAwayExtDTO posOrderTakeAwayExtDTO) {
        this.posOrderTakeAwayExtDTO = posOrderTakeAwayExtDTO;
    }

    public OrderOperateLogTypeEnum getLogTypeEnum() {
        return logTypeEnum;
    }

    public void setLogTypeEnum(OrderOperateLogTypeEnum logTypeEnum) {
        this.logTypeEnum = logTypeEnum;
    }

    public String getLogNote() {
        return logNote;
    }

    public void setLogNote(String logNote) {
        this.logNote = logNote;
    }

}
