/*
 * Marks selected refunded dish task flows at a station as read and saves the orders that hold
 * them. A station id and at least one task flow id are required. preTrans fills in missing order
 * ids from the task flow ids, and trans loads those orders and selects the requested task flows
 * from them. doBusiness writes the read flag and saves the orders only when task flows were found,
 * and event emits an order-upload event under the same condition. getLockKey locks every order id
 * on the request.
 */
package com.ralrolia.saas.kds.processor.fulfill.refund;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.fulfill.request.ReadRefundItemRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.refund.ReadRefundItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.OrderUploadService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 已读退款
 */
@Component
public class ReadRefundFulfillProcessor extends AbstractProcessor<ReadRefundItemModel, ReadRefundItemRequest, CommonBizDTO> {
    @Autowired
    private FulfillItemService fulfillItemService;
    @Autowired
    private OrderUploadService orderUploadService;
    @Autowired
    private OrderService orderService;

    @Override
    protected void preTransValidate(ReadRefundItemRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotEmpty(request.getTaskFlowIdList(), "菜品制作工序id不能为空");
    }

    @Override
    protected void preTrans(ReadRefundItemRequest request, ParamContext paramContext) {
        // Order ids supplied by the caller are used as given, and the task-flow lookup is skipped.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            return;
        }
        List<String> orderIds = orderService.getOrderIdsByTaskFlowIds(request.getTaskFlowIdList());
        // An empty lookup means no order was found for the given task flows, and it is asserted
        // here before trans tries to load anything.
        AssertUtil.isNotEmpty(orderIds, "未找到对应的菜品");
        request.setOrderIds(orderIds);
    }

    @Override
    protected ReadRefundItemModel trans(ReadRefundItemRequest request, ParamContext paramContext) {
        ReadRefundItemModel readRefundItemModel = new ReadRefundItemModel();
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());
        // Task flows are picked from the loaded orders by id, so the list holds only flows present
        // in those orders.
        List<TaskFlowModel> taskFlows = CompleteOrderHelper.getOrdersTaskFlowsByIds(completeOrders, request.getTaskFlowIdList());
        readRefundItemModel.setCompleteOrders(completeOrders);
        readRefundItemModel.setTaskFlowList(taskFlows);
        return readRefundItemModel;
    }

    @Override
    protected void afterTransValidate(ReadRefundItemModel readRefundItemModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(ReadRefundItemModel readRefundItemModel, ParamContext paramContext) {
        // Both writes are skipped when no requested task flow was found, and the call still
        // returns SUCCESS.
        if (CollectionUtil.isNotEmpty(readRefundItemModel.getTaskFlowList())) {
            //设置为已读
            fulfillItemService.updateRefundReadFlag(readRefundItemModel.getTaskFlowList(), YesOrNoEnum.Y);
            // The order list loaded in trans is saved after the read flags have been updated.
            orderService.saveOrdersToTemp(readRefundItemModel.getCompleteOrders());
        }

        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(ReadRefundItemRequest request, ParamContext paramContext) {
        // Locks come from the request's order ids, which preTrans fills when the caller omits
        // them. With no order ids this returns null and no lock is taken.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                // One lock per order, keyed on the bare order id; two requests touching order A
                // contend for key A.
                AbstractLockInfo lockInfo = new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        return orderId;
                    }

                    @Override
                    public String getErrorMessage() {
                        return "订单正在被操作，请稍后重试!";
                    }
                };
                lockInfos.add(lockInfo);
            }
            return lockInfos;
        }
        return null;
    }

    @Override
    public List<EventMessage> event(ReadRefundItemModel readRefundItemModel, ParamContext paramContext) {
        if (CollectionUtil.isNotEmpty(readRefundItemModel.getTaskFlowList())) {
            // The event sets only its type and carries no data. It is not emitted when no task
            // flow was marked read.
            EventMessage eventMessage = new EventMessage<>();
            eventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
            return Lists.newArrayList(eventMessage);
        }

        return null;
    }
}
