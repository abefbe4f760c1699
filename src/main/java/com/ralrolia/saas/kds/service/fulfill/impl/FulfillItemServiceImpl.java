/*
 * Builds the returned-dish list shown on a station and tracks whether those notices were read. The
 * refund list merges two repository queries, then loads the main dishes of joined rows in one
 * batch and attaches them to each row. The unread check and the read-flag update both work on the
 * task flow's refund read flag, which updateRefundReadFlag sets both on the in-memory flows and
 * directly in the table.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.FulfillItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.transform.fullfill.RefundFulfillTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Returned-dish notices of a station: the refund list, its unread check and the read flag.
 */
@Service
public class FulfillItemServiceImpl implements FulfillItemService {

    @Autowired
    private TaskFlowRepository taskFlowRepository;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private RefundFulfillTransform refundFulfillTransform;
    @Autowired
    private ShopConfig shopConfig;

    /**
     * Refunded dishes and side refunds of the station. Without a refund type the list also holds
     * the joined dishes refunded while their main dish was not (REFUND_JOIN_ITEM), as the refund
     * search tips do. Joined and multi-eating joined dishes carry their main dish.
     */
    @Override
    public List<RefundItemModel> queryRefundItemList(QueryRefundFulfillItemModel param) {
        List<RefundItemModel> refundItems = new ArrayList<>();
        // Rows for refunded dishes and side refunds. A null result counts as none.
        List<RefundItemModel> normalItems = taskFlowRepository.queryRefundItemList(param);
        if (CollectionUtil.isNotEmpty(normalItems)) {
            refundItems.addAll(normalItems);
        }
        // Joined dishes are queried only when no refund type filter is set. With a type, the list
        // holds the normal rows alone.
        List<RefundItemModel> joinItems = ObjectUtil.isNotNull(param.getType()) ? null : taskFlowRepository.queryRefundJoinItemList(param);
        if (CollectionUtil.isNotEmpty(joinItems)) {
            for (RefundItemModel joinItem : joinItems) {
                // Overwrites the row's refund type so that joined-dish refunds can be told apart
                // from the normal rows in the merged list.
                joinItem.setRefundType(RefundItemTypeEnum.REFUND_JOIN_ITEM.getCode());
            }
            refundItems.addAll(joinItems);
        }

        // Main ids are taken from both normal and joined rows, duplicates kept, so the lookup
        // below is one batched call rather than one per row.
        List<String> mainItemIds = new ArrayList<>();
        for (RefundItemModel refundItem : refundItems) {
            if (OrderItemHelper.isJoined(refundItem.getJoinItemType()) || OrderItemHelper.isMultiEatingJoined(refundItem.getJoinItemType())) {
                mainItemIds.add(refundItem.getMainOrderItemId());
            }
        }
        Map<String, OrderItemModel> mainItemMap = orderItemService.getMapByOrderItemId(orderItemService.getOrderItemsByOrderItemIds(mainItemIds));
        for (RefundItemModel refundItem : refundItems) {
            OrderItemModel mainItem = mainItemMap.get(refundItem.getMainOrderItemId());
            // Rows with no loaded main dish keep joinMainItem unset and are returned as they are.
            if (ObjectUtil.isNull(mainItem)) {
                continue;
            }
            // Joined rows get a main-dish view built against the refund row. Multi-eating joined
            // rows get one built from the main dish alone.
            if (OrderItemHelper.isJoined(refundItem.getJoinItemType())) {
                refundItem.setJoinMainItem(refundFulfillTransform.toRefundItemModel(mainItem, refundItem));
            } else if (OrderItemHelper.isMultiEatingJoined(refundItem.getJoinItemType())) {
                refundItem.setJoinMainItem(refundFulfillTransform.toMultiMainRefundItemModel(mainItem));
            }
        }
        return refundItems;
    }

    /**
     * Unread means a task flow of the station flagged N by a refund (dish, side or joined dish),
     * whatever its fulfil status.
     */
    @Override
    public boolean checkRefundUnread(Long stationId) {
        // Runs one count query per fulfil status in enum order and stops at the first positive
        // count. When nothing is unread, every status is queried.
        for (FulfillStatusEnum fulfillStatus : FulfillStatusEnum.values()) {
            // Counts are limited to the shop's current fulfil date from ShopConfig.
            Integer count = taskFlowRepository.getRefundUnreadCount(stationId, fulfillStatus, shopConfig.getFulfillDate());
            if (count != null && count > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag on the given flows (saved with their orders by the caller) and in the table at
     * once, so the unread check sees it before the orders are flushed.
     */
    @Override
    public void updateRefundReadFlag(List<TaskFlowModel> taskFlows, YesOrNoEnum yesOrNoEnum) {
        // Null or empty input returns before the repository is touched.
        if (CollectionUtil.isEmpty(taskFlows)) {
            return;
        }
        List<String> taskFlowIds = ListUtil.list(false);
        for (TaskFlowModel taskFlow : taskFlows) {
            taskFlow.setRefundReadFlag(yesOrNoEnum.getCode());
            // Marks each flow as an update, so the caller's later save writes the new flag instead
            // of inserting a row.
            BaseModelUtil.setSaveType(taskFlow, SaveTypeEnum.UPDATE.getCode());
            taskFlowIds.add(taskFlow.getId());
        }
        // One batched update by id makes the flag visible to checkRefundUnread right away.
        taskFlowRepository.updateRefundReadFlag(taskFlowIds, yesOrNoEnum);
    }

    @Override
    public List<TaskFlowModel> queryTaskFlowForUnreadRefund(List<String> refundOrderItemIds) {
        // Passes the ids straight to the repository.
        return taskFlowRepository.queryTaskFlowForUnreadRefund(refundOrderItemIds);
    }
}
