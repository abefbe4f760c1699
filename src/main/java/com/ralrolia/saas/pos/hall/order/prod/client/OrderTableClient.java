/*
 * Declares order operations on tables: two refresh calls that return nothing, one taking a shop
 * and table id pair and one a full request, plus updating and checking an order's table lock
 * through CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.CheckOrderLockedTableAccessRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.UpdateOrderLockTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.table.RefreshTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public interface OrderTableClient {

    void sendRefreshTableMsg(String shopId, String tableId);

    void refreshTable(RefreshTableRequest refreshTableRequest);

    /**
     * Answers with an OrderInfo inside the result rather than a Boolean flag.
     */
    CommonBizResult<OrderInfo> updateOrderLockTable(UpdateOrderLockTableRequest request);

    CommonBizResult<Boolean> checkOrderLockedTableAccess(CheckOrderLockedTableAccessRequest accessRequest);
}
