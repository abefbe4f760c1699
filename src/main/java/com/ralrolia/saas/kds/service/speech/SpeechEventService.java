/*
 * Declares the speech-event operations for the kitchen display. Build methods turn task flows or
 * order items into a typed SpeechEventModel that the caller publishes. Send methods build and
 * publish in one step. sendSpeechEvent can publish whatever the build methods return.
 */
package com.ralrolia.saas.kds.service.speech;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.List;

/**
 * 播报事件服务
 */
public interface SpeechEventService {

  /**
   * Publishes a batch of already-built events, such as those returned by the build methods below.
   */
  void sendSpeechEvent(List<SpeechEventModel> speechEventModels);

  SpeechEventModel buildCallDishSpeechEvent(List<TaskFlowModel> callDishTaskFlows);

  SpeechEventModel buildUrgingDishSpeechEvent(List<TaskFlowModel> urgingTaskFlows);

  void sendUrgingDishSpeechEvent(List<String> urgingTaskFlowIds);

  SpeechEventModel buildRefundDishSpeechEvent(List<TaskFlowModel> taskFlowModels);

  void sendRefundDishSpeechEvent(List<String> kitchenOrderItemIds);

  void sendFirstTaskSpeechEvent(List<TaskFlowModel> filterTaskFlowModels);

  SpeechEventModel buildFirstTaskSpeechEvent(List<TaskFlowModel> filterTaskFlowModels);

  void sendOutTimeSpeechEvent(List<String> taskFlowIds);

  SpeechEventModel buildCallSpeechEvent(Long stationId, UserInfo userInfo, List<OrderItemModel> kitchenOrderItems);

  void sendNewOrderSpeechEvent(List<TaskFlowModel> filterTaskFlowModels);
}
