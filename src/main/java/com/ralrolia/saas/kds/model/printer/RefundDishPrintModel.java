/*
 * Order item model extended with a serial number, fulfil code and refunded quantity for printing
 * refunded dishes.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class RefundDishPrintModel extends OrderItemModel {
    private String serialNo;
    private String fulfillCode;
    private BigDecimal refundItemNum;

}
