/*
 * Declares builders that turn OrderItemModel into refund models. One makes a refund item from an
 * order item plus an existing RefundItemModel. Another makes a multi-main refund item from the
 * order item alone. The third makes a refund print model from one item together with a list of
 * items.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;

import java.util.List;

public interface RefundFulfillTransform {

    RefundItemModel toRefundItemModel(OrderItemModel orderItemModel, RefundItemModel refundItemModel);

    RefundItemModel toMultiMainRefundItemModel(OrderItemModel orderItemModel);

    RefundDishPrintModel toRefundDishPrintModel(OrderItemModel orderItemModel, List<OrderItemModel> orderItemModels);

}
