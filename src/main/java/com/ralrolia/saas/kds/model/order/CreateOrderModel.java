/*
 * Input for creating an order together with its item list.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class CreateOrderModel extends BaseModel {
    private OrderModel order;
    private List<OrderItemModel> orderItems;
    /**
     * Defaults to true, so the kitchen is notified unless a caller sets this to false.
     */
    private boolean notifyKitchen = true;
}
