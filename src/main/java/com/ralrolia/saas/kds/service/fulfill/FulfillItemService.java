/*
 * Declares queries over refunded items and their read state. It can list refund items from a query
 * model and check one station for unread refunds. It can also set a yes/no read flag for given
 * task flows and find the task flows behind unread refund item ids.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.util.List;

public interface FulfillItemService {

    List<RefundItemModel> queryRefundItemList(QueryRefundFulfillItemModel param);

    /**
     * 查询是否有未读的退款商品
     */
    boolean checkRefundUnread(Long stationId);

    void updateRefundReadFlag(List<TaskFlowModel> taskFlows, YesOrNoEnum yesOrNoEnum);

    /**
     * 查询未读退款商品的制作单元
     */
    List<TaskFlowModel> queryTaskFlowForUnreadRefund(List<String> refundOrderItemIds);
}
