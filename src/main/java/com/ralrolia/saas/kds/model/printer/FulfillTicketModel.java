/*
 * Pairs one order with the item lines printed on its fulfilment ticket, one entry per order in a
 * batch.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.OrderModel;
import lombok.Data;

import java.util.List;

/**
 * @desc: 划菜单
 */
@Data
public class FulfillTicketModel {

    private OrderModel orderModel;

    private List< FulfillItemTicketModel > fulfillItemTicketModelList;

}
