/*
 * Pairs an order with its print item groups; each group carries a line with its sub-items and
 * add-ons.
 */
package com.ralrolia.saas.kds.model.print;

import com.ralrolia.saas.kds.model.order.OrderModel;
import lombok.Data;

import java.util.List;

@Data
public class PrintOrderModel {
    private OrderModel orderModel;
    private List<PrintOrderItemModel> orderItemList;

}
