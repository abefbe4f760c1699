/*
 * Declares order helper operations on plain values rather than request wrappers: combining a list
 * of orders into one OrderInfo for a user, testing a status string, and deriving an
 * OrderPayPromoDTO from payment info.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.PayInfo;
import com.ralrolia.saas.pos.common.model.UserInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.promo.OrderPayPromoDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

import java.util.List;

public interface OrderToolClient {

    OrderInfo mergeJoinTableOrders(UserInfo userInfo, List<OrderInfo> orderList);

    boolean isCompleteStatus(String status);

    OrderPayPromoDTO calculatePayPromo(PayInfo payInfo);
}
