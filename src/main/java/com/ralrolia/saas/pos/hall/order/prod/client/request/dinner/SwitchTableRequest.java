/*
 * Moves one order, named by orderId, to a target table, with a flag for whether attached-fee
 * changes are checked during the move.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;

public class SwitchTableRequest extends BaseRequest {

    private String orderId;

    private OrderTableDTO targetTable;

    /**
     * 转台时是否检查附加费变动
     */
    private boolean checkAttachFeeChange;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the target table DTO as stored, not a copy; null until setTargetTable is called.
     */
    public OrderTableDTO getTargetTable() {
        return targetTable;
    }

    public void setTargetTable(OrderTableDTO targetTable) {
        this.targetTable = targetTable;
    }

    /**
     * Primitive with no initializer, so it is false unless setCheckAttachFeeChange(true) is
     * called.
     */
    public boolean isCheckAttachFeeChange() {
        return checkAttachFeeChange;
    }

    public void setCheckAttachFeeChange(boolean checkAttachFeeChange) {
        this.checkAttachFeeChange = checkAttachFeeChange;
    }
}
