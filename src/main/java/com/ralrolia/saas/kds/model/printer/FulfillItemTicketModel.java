/*
 * An order item reused, with no added fields, as a fulfilment ticket line.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode( callSuper = false )
public class FulfillItemTicketModel extends OrderItemModel {
}
