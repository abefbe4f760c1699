/*
 * Declares dish modification and the events built from it. modifyDish takes a modify model, a
 * string-keyed map of item lists and a modify item model. saveData receives the order item, task
 * detail and task flow repositories from the caller rather than holding them. The build methods
 * turn a modify item model into speech events for calling, urging and the first task, and into
 * fulfil or refund side ticket events.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;

import java.util.List;
import java.util.Map;

public interface ModifyDishService {
    void modifyDish(ModifyDishModel modifyDishModel, Map<String, List<OrderItemModel>> orderItemModelMap, ModifyOrderItemModel modifyOrderItemModel);

    void saveData(OrderItemRepository orderItemRepository, TaskDetailRepository taskDetailRepository, TaskFlowRepository taskFlowRepository);

    List<OrderItemModel> getModifyOrderItems(ModifyOrderItemModel modifyOrderItemModel);

    SpeechEventModel buildCallDishSpeechEvent(ModifyOrderItemModel modifyOrderItemModel);

    SpeechEventModel buildUrgingDishSpeechEvent(ModifyOrderItemModel modifyOrderItemModel);

    SpeechEventModel buildFirstTaskSpeechEvent(ModifyOrderItemModel modifyOrderItemModel);

    /**
     * The only builder here that also takes the complete orders alongside the modify item model.
     */
    TicketEventModel buildFulfillTicketEvent(List<CompleteOrderModel> orderMap, ModifyOrderItemModel modifyOrderItemModel);

    TicketEventModel buildRefundSideTicketEvent(ModifyOrderItemModel modifyOrderItemModel);
}
