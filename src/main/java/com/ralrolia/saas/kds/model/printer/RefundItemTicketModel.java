/*
 * Lombok data holder grouping what a refund ticket print needs: kitchen and joined item ids, dish
 * print rows, complete orders and kitchen order ids.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import lombok.Data;

import java.util.List;

/**
 * @Classname RefundItemTicketModel
 */
@Data
public class RefundItemTicketModel {

    private List<String> kitchenOrderItemIds;
    private List<String> refundJoinOrderItemIds;
    /**
     * No list has a default, so each stays null until set.
     */
    private List<RefundDishPrintModel> refundDishPrintModels;
    private List<CompleteOrderModel> completeOrders;
    private List<String> kitchenOrderIds;
}
