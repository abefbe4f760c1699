/*
 * Declares print-event operations for KDS tickets: pass (label) tickets, serving tickets, fulfil
 * tickets, refund-dish, material and refund-side tickets. Most ticket kinds have a build method
 * that returns TicketEventModel values and a matching send method. sendTicketPrintEvent takes
 * events that are already built.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.MaterialTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;

import java.util.List;

public interface PrintEventService {

    /**
     * 发送打印事件
     * @param ticketEventModels
     */
    void sendTicketPrintEvent(List<TicketEventModel> ticketEventModels);

    List<TicketEventModel> buildPassTicketPrintEvent(Long stationId, List<PrintPassItemModel> list);

    /**
     * 发送标签小票打印事件
     * @param stationId
     * @param list
     */
    void sendPassTicketPrintEvent(Long stationId, List<PrintPassItemModel> list);

    List<TicketEventModel> buildFulfillingPassTicketPrintEvent(Long stationId, List<PrintPassItemModel> list);

    /**
     * 发送上菜小票打印事件
     * @param stationId
     * @param list
     */
    void sendFulfillingPassTicketPrintEvent(Long stationId, List<PrintPassItemModel> list);

    void sendFulfillTicketPrintEvent(FulfillTicketModel fulfillTicket);

    /**
     * Builds one event for the whole list, while the pass-ticket builders return a list of events.
     */
    TicketEventModel buildFulfillTicketPrintEvent(List<FulfillTicketModel> ticketList);

    void sendFulfillTicketPrintEvent(List<FulfillTicketModel> ticketList);

    /**
     * This builder takes TaskFlowModel items plus refund item ids, while the send method below
     * takes two string lists.
     */
    TicketEventModel buildRefundDishTicketPrintEvent(List<TaskFlowModel> orderItemList, List<String> refundItemIds);

    void sendRefundDishTicketPrintEvent(List<String> orderItemList, List<String> itemNumList);

    /**
     * 发送物料小票打印事件
     * @param ticket
     */
    void sendMaterialTicketPrintEvent(MaterialTicketModel ticket);

    /**
     * 构建退小料小票打印事件
     * @param orderItemModels
     * @return
     */
    TicketEventModel buildRefundSideTicketPrintEvent(List<OrderItemModel> orderItemModels);

    void sendRefundSideTicketPrintEvent(List<String> refundItemIds);
}
