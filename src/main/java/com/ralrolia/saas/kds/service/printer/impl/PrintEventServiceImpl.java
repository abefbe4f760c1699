/*
 * Turns kitchen print situations into TicketEventModel wrappers and publishes them as KDS_PRINT
 * events: pass, fulfilling pass, fulfill, refund, refund side and material tickets. Most cases
 * come in pairs. A build method returns the events so the caller can publish them later, for
 * example through sendTicketPrintEvent, and a send method builds the same payload and publishes it
 * at once. Every event takes brand and shop from the LocalServerSpringHolder context at build
 * time. Pass tickets also take operator, device and token from the current RpcContext when one is
 * present. Empty input is a no-op for send methods and yields an empty list or null for build
 * methods.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketsModel;
import com.ralrolia.saas.kds.model.printer.MaterialTicketModel;
import com.ralrolia.saas.kds.model.printer.PassTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.printer.RefundItemTicketModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PrintEventServiceImpl implements PrintEventService {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Publishes each given event as its own KDS_PRINT event in list order, getting a fresh event
     * service from the factory for each one. A null or empty list sends nothing. This is the
     * publishing step for the lists and single events returned by the build methods.
     */
    @Override
    public void sendTicketPrintEvent(List<TicketEventModel> ticketEventModels) {
        if (CollectionUtil.isEmpty(ticketEventModels)) {
            return;
        }
        for (TicketEventModel ticketEventModel : ticketEventModels) {
            EventServiceFactory.create()
                .snd(EventTypeEnum.KDS_PRINT, ticketEventModel);
        }
    }

    /**
     * Returns exactly two events that share one PassTicketModel: a PASS_TICKET first, then a
     * LABEL_TICKET, both with finishFulfill TRUE. Because the payload object is shared, changing
     * it through one event changes what the other carries. Null or empty items give an empty list
     * rather than null, so callers can add the result to a batch without a check.
     */
    @Override
    public List<TicketEventModel> buildPassTicketPrintEvent(Long stationId, List<PrintPassItemModel> printPassItemModels) {
        if (CollectionUtil.isEmpty(printPassItemModels)) {
            return new ArrayList<>();
        }
        PassTicketModel passTicketModel = new PassTicketModel();
        // Operator, device and token come from the caller's RPC context. With no context they all
        // stay unset, and with a context but no user only the operator fields stay unset.
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(rpcContext)) {
            UserInfo userInfo = rpcContext.getUserInfo();
            if (ObjectUtil.isNotNull(userInfo)) {
                passTicketModel.setOperatorId(userInfo.getUserId());
                passTicketModel.setOperatorName(userInfo.getUserName());
            }
            passTicketModel.setDeviceId(rpcContext.getDeviceId());
            passTicketModel.setToken(rpcContext.getToken());
        }

        passTicketModel.setStationId(stationId);
        passTicketModel.setPassTicketItemModel(printPassItemModels);
        passTicketModel.setFinishFulfill(Boolean.TRUE);
        TicketEventModel<PassTicketModel> ticketEventModel = new TicketEventModel<>();
        // Brand and shop are read from the local server context, not from the items, and the
        // lookup is repeated for each event built.
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(passTicketModel);
        ticketEventModel.setTicketType(TicketTypeEnum.PASS_TICKET);

        TicketEventModel<PassTicketModel> labelEventModel = new TicketEventModel<>();
        labelEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        labelEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        labelEventModel.setData(passTicketModel);
        labelEventModel.setTicketType(TicketTypeEnum.LABEL_TICKET);

        List<TicketEventModel> ticketEventModels = new ArrayList<>();
        ticketEventModels.add(ticketEventModel);
        ticketEventModels.add(labelEventModel);

        return ticketEventModels;
    }

    /**
     * Builds the same payload as buildPassTicketPrintEvent but publishes it immediately, sending
     * the PASS_TICKET event before the LABEL_TICKET event. If sending the first one throws, the
     * second is never sent.
     */
    @Override
    public void sendPassTicketPrintEvent(Long stationId, List<PrintPassItemModel> printPassItemModels) {
        if (CollectionUtil.isEmpty(printPassItemModels)) {
            return;
        }
        PassTicketModel passTicketModel = new PassTicketModel();
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(rpcContext)) {
            UserInfo userInfo = rpcContext.getUserInfo();
            if (ObjectUtil.isNotNull(userInfo)) {
                passTicketModel.setOperatorId(userInfo.getUserId());
                passTicketModel.setOperatorName(userInfo.getUserName());
            }
            passTicketModel.setDeviceId(rpcContext.getDeviceId());
            passTicketModel.setToken(rpcContext.getToken());
        }

        passTicketModel.setStationId(stationId);
        passTicketModel.setPassTicketItemModel(printPassItemModels);
        passTicketModel.setFinishFulfill(Boolean.TRUE);
        TicketEventModel<PassTicketModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(passTicketModel);
        ticketEventModel.setTicketType(TicketTypeEnum.PASS_TICKET);
        EventServiceFactory.create()
            .snd(EventTypeEnum.KDS_PRINT, ticketEventModel);

        TicketEventModel<PassTicketModel> labelEventModel = new TicketEventModel<>();
        labelEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        labelEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        labelEventModel.setData(passTicketModel);
        labelEventModel.setTicketType(TicketTypeEnum.LABEL_TICKET);
        EventServiceFactory.create()
            .snd(EventTypeEnum.KDS_PRINT, labelEventModel);
    }

    /**
     * Builds the fulfilling version of the pass events with the same RPC-context and brand/shop
     * handling. Here finishFulfill is FALSE and the first event is FULFILLING_PASS_TICKET instead
     * of PASS_TICKET. The second event is still a LABEL_TICKET over the same shared payload.
     */
    @Override
    public List<TicketEventModel> buildFulfillingPassTicketPrintEvent(Long stationId, List<PrintPassItemModel> printPassItemModels) {
        if (CollectionUtil.isEmpty(printPassItemModels)) {
            return new ArrayList<>();
        }
        PassTicketModel passTicketModel = new PassTicketModel();
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(rpcContext)) {
            UserInfo userInfo = rpcContext.getUserInfo();
            if (ObjectUtil.isNotNull(userInfo)) {
                passTicketModel.setOperatorId(userInfo.getUserId());
                passTicketModel.setOperatorName(userInfo.getUserName());
            }
            passTicketModel.setDeviceId(rpcContext.getDeviceId());
            passTicketModel.setToken(rpcContext.getToken());
        }

        passTicketModel.setStationId(stationId);
        passTicketModel.setPassTicketItemModel(printPassItemModels);
        // This builder sets FALSE where the finished-pass builders set TRUE; this flag and the
        // first ticket type are the only differences between them.
        passTicketModel.setFinishFulfill(Boolean.FALSE);
        TicketEventModel<PassTicketModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(passTicketModel);
        ticketEventModel.setTicketType(TicketTypeEnum.FULFILLING_PASS_TICKET);

        TicketEventModel<PassTicketModel> labelEventModel = new TicketEventModel<>();
        labelEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        labelEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        labelEventModel.setData(passTicketModel);
        labelEventModel.setTicketType(TicketTypeEnum.LABEL_TICKET);

        List<TicketEventModel> ticketEventModels = new ArrayList<>();
        ticketEventModels.add(ticketEventModel);
        ticketEventModels.add(labelEventModel);

        return ticketEventModels;
    }

    /**
     * Sends the fulfilling pass ticket and then its label, one event at a time, with the same
     * payload that buildFulfillingPassTicketPrintEvent would return. Empty items send nothing.
     */
    @Override
    public void sendFulfillingPassTicketPrintEvent(Long stationId, List<PrintPassItemModel> printPassItemModels) {
        if (CollectionUtil.isEmpty(printPassItemModels)) {
            return;
        }
        PassTicketModel passTicketModel = new PassTicketModel();
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(rpcContext)) {
            UserInfo userInfo = rpcContext.getUserInfo();
            if (ObjectUtil.isNotNull(userInfo)) {
                passTicketModel.setOperatorId(userInfo.getUserId());
                passTicketModel.setOperatorName(userInfo.getUserName());
            }
            passTicketModel.setDeviceId(rpcContext.getDeviceId());
            passTicketModel.setToken(rpcContext.getToken());
        }

        passTicketModel.setStationId(stationId);
        passTicketModel.setPassTicketItemModel(printPassItemModels);
        passTicketModel.setFinishFulfill(Boolean.FALSE);
        TicketEventModel<PassTicketModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(passTicketModel);
        ticketEventModel.setTicketType(TicketTypeEnum.FULFILLING_PASS_TICKET);
        EventServiceFactory.create()
            .snd(EventTypeEnum.KDS_PRINT, ticketEventModel);

        TicketEventModel<PassTicketModel> labelEventModel = new TicketEventModel<>();
        labelEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        labelEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        labelEventModel.setData(passTicketModel);
        labelEventModel.setTicketType(TicketTypeEnum.LABEL_TICKET);
        EventServiceFactory.create()
            .snd(EventTypeEnum.KDS_PRINT, labelEventModel);
    }

    /**
     * A null model sends nothing. Otherwise the model is wrapped in a one-element list and handed
     * to the list overload, so a lone ticket produces the same FULFILL_TICKET event shape as a
     * batch of one.
     */
    @Override
    public void sendFulfillTicketPrintEvent(FulfillTicketModel fulfillTicketModel) {
        if (fulfillTicketModel == null) {
            return;
        }
        sendFulfillTicketPrintEvent(ListUtil.toList(fulfillTicketModel));
    }

    /**
     * Wraps all given fulfill tickets into one FulfillTicketsModel carried by a single
     * FULFILL_TICKET event, so three models yield one event, not three. Unlike the pass builders,
     * empty input returns null, so callers must check the result for null before using it.
     */
    @Override
    public TicketEventModel buildFulfillTicketPrintEvent(List<FulfillTicketModel> fulfillTicketModels) {
        if (CollectionUtil.isEmpty(fulfillTicketModels)) {
            return null;
        }
        FulfillTicketsModel fulfillTicketsModel = new FulfillTicketsModel();
        fulfillTicketsModel.setFulfillTicketModels(fulfillTicketModels);
        TicketEventModel<FulfillTicketsModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(fulfillTicketsModel);
        ticketEventModel.setTicketType(TicketTypeEnum.FULFILL_TICKET);
        return ticketEventModel;
    }

    /**
     * Publishes the whole list as one FULFILL_TICKET event, built the same way as in
     * buildFulfillTicketPrintEvent. A null or empty list sends nothing.
     */
    @Override
    public void sendFulfillTicketPrintEvent(List<FulfillTicketModel> fulfillTicketModels) {
        if (CollectionUtil.isEmpty(fulfillTicketModels)) {
            return;
        }
        FulfillTicketsModel fulfillTicketsModel = new FulfillTicketsModel();
        fulfillTicketsModel.setFulfillTicketModels(fulfillTicketModels);
        TicketEventModel<FulfillTicketsModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(fulfillTicketsModel);
        ticketEventModel.setTicketType(TicketTypeEnum.FULFILL_TICKET);
        EventServiceFactory.create()
            .snd(EventTypeEnum.KDS_PRINT, ticketEventModel);
    }

    /**
     * Builds a REFUND_TICKET event from task flows and joined order item ids. It returns null only
     * when both inputs are empty, so either one alone is enough. Task flows may be null while join
     * ids are given, and the join id list is stored as passed, possibly null.
     */
    @Override
    public TicketEventModel buildRefundDishTicketPrintEvent(List<TaskFlowModel> taskFlowModels, List<String> joinOrderItemIds) {
        if (CollectionUtil.isEmpty(taskFlowModels) && CollectionUtil.isEmpty(joinOrderItemIds)) {
            return null;
        }
        // The hash sets remove duplicates but lose input order. For example, flows with item ids
        // a, a, b on order k give item ids [a, b] in any order and order ids [k].
        Set<String> kitchenOrderItemIds = new HashSet<>();
        Set<String> kitchenOrderIds = new HashSet<>();
        if (taskFlowModels != null) {
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                kitchenOrderItemIds.add(taskFlowModel.getKitchenOrderItemId());
                kitchenOrderIds.add(taskFlowModel.getKitchenOrderId());
            }
        }
        RefundItemTicketModel refundDishTicketModel = new RefundItemTicketModel();
        // The sets are copied into new lists because the ticket model stores lists.
        refundDishTicketModel.setKitchenOrderItemIds(new ArrayList<>(kitchenOrderItemIds));
        refundDishTicketModel.setRefundJoinOrderItemIds(joinOrderItemIds);
        refundDishTicketModel.setKitchenOrderIds(new ArrayList<>(kitchenOrderIds));
        TicketEventModel<RefundItemTicketModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(refundDishTicketModel);
        ticketEventModel.setTicketType(TicketTypeEnum.REFUND_TICKET);
        return ticketEventModel;
    }

    /**
     * Publishes a REFUND_TICKET from ids the caller has already collected; either list may be
     * empty as long as the other is not. Unlike buildRefundDishTicketPrintEvent, this sets no
     * kitchen order ids and passes both lists through without removing duplicates.
     */
    @Override
    public void sendRefundDishTicketPrintEvent(List<String> kitchenOrderItemIds, List<String> joinOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds) && CollectionUtil.isEmpty(joinOrderItemIds)) {
            return;
        }
        RefundItemTicketModel refundDishTicketModel = new RefundItemTicketModel();
        refundDishTicketModel.setKitchenOrderItemIds(kitchenOrderItemIds);
        refundDishTicketModel.setRefundJoinOrderItemIds(joinOrderItemIds);
        TicketEventModel<RefundItemTicketModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(refundDishTicketModel);
        ticketEventModel.setTicketType(TicketTypeEnum.REFUND_TICKET);
        EventServiceFactory.create()
            .snd(EventTypeEnum.KDS_PRINT, ticketEventModel);
    }

    /**
     * Sends one MATERIAL_TICKET event carrying the given model as its payload, and only when the
     * model has order items. The model itself must not be null, since its items are read before
     * any check.
     */
    @Override
    public void sendMaterialTicketPrintEvent(MaterialTicketModel materialTicketModel) {
        if (CollectionUtil.isEmpty(materialTicketModel.getOrderItemModels())) {
            return;
        }
        TicketEventModel<MaterialTicketModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(materialTicketModel);
        ticketEventModel.setTicketType(TicketTypeEnum.MATERIAL_TICKET);
        EventServiceFactory.create()
            .snd(EventTypeEnum.KDS_PRINT, ticketEventModel);
    }

    /**
     * Builds a REFUND_SIDE_TICKET event from kitchen order items and returns null when there are
     * none. Item ids keep their input order and any duplicates, while kitchen order ids are
     * deduplicated. For example, items x and y on order k give item ids [x, y] and order ids [k].
     */
    @Override
    public TicketEventModel buildRefundSideTicketPrintEvent(List<OrderItemModel> kitchenOrderItems) {
        if (CollectionUtil.isEmpty(kitchenOrderItems)) {
            return null;
        }
        List<String> kitchenOrderItemIds = new ArrayList<>();
        Set<String> kitchenOrderIds = new HashSet<>();
        for (OrderItemModel kitchenOrderItem : kitchenOrderItems) {
            kitchenOrderItemIds.add(kitchenOrderItem.getId());
            kitchenOrderIds.add(kitchenOrderItem.getKitchenOrderId());
        }
        RefundItemTicketModel refundSideTicketModel = new RefundItemTicketModel();
        refundSideTicketModel.setKitchenOrderItemIds(kitchenOrderItemIds);
        refundSideTicketModel.setKitchenOrderIds(new ArrayList<>(kitchenOrderIds));
        TicketEventModel<RefundItemTicketModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(refundSideTicketModel);
        ticketEventModel.setTicketType(TicketTypeEnum.REFUND_SIDE_TICKET);
        return ticketEventModel;
    }

    /**
     * Publishes a REFUND_SIDE_TICKET event holding only the given item ids, passed as they are.
     * Kitchen order ids are left unset, unlike in buildRefundSideTicketPrintEvent, and an empty
     * list sends nothing.
     */
    @Override
    public void sendRefundSideTicketPrintEvent(List<String> kitchenOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return;
        }
        RefundItemTicketModel refundSideTicketModel = new RefundItemTicketModel();
        refundSideTicketModel.setKitchenOrderItemIds(kitchenOrderItemIds);
        TicketEventModel<RefundItemTicketModel> ticketEventModel = new TicketEventModel<>();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(refundSideTicketModel);
        ticketEventModel.setTicketType(TicketTypeEnum.REFUND_SIDE_TICKET);
        EventServiceFactory.create()
            .snd(EventTypeEnum.KDS_PRINT, ticketEventModel);
    }
}
