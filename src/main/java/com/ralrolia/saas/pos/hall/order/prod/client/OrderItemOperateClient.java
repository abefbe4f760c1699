/*
 * Declares remote operations on order items: splitting an item, splitting an item across joined
 * tables, changing an item's quantity or price, and modifying combo sub-items.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ChangeOrderItemPriceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.JoinTableSplitOrderItemRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ModifyOrderComboRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ModifyOrderItemNumRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.SplitOrderItemRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.JoinTableSplitOrderItemResultInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.SplitOrderItemResultInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

/**
 * The two split calls each return a dedicated result info object. modifyOrderCombo returns an
 * OrderInfo, while the quantity and price changes return only a Boolean. joinTableSplitOrderItem
 * is the joined-table variant of splitOrderItem and uses its own request and result types rather
 * than SplitOrderItemRequest and SplitOrderItemResultInfo.
 */
public interface OrderItemOperateClient {
    /**
     * 拆菜
     *
     * @param request
     * @return
     */
    CommonBizResult<SplitOrderItemResultInfo> splitOrderItem(SplitOrderItemRequest request);

    /**
     * 联单拆菜
     *
     * @param request
     * @return
     */
    CommonBizResult<JoinTableSplitOrderItemResultInfo> joinTableSplitOrderItem(JoinTableSplitOrderItemRequest request);

    /**
     * 修改菜品数量
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyOrderItemNum(ModifyOrderItemNumRequest request);

    /**
     * 改价
     * @param request
     * @return
     */
    CommonBizResult<Boolean> changeOrderItemPrice(ChangeOrderItemPriceRequest request);

    /**
     * 修改套餐子项
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> modifyOrderCombo(ModifyOrderComboRequest request);
}
