/*
 * Turns kitchen task flows, order items or bare id lists into typed speech events and publishes
 * them on the KDS_SPEECH event channel. Each event is a SpeechEventModel that carries a
 * SpeechTypeEnum and a payload specific to that type. Most payloads take brand and shop from the
 * LocalServerSpringHolder context rather than from the input. Build methods return the event, or
 * null when the input is empty or nothing qualifies, and leave publishing to the caller or to
 * sendSpeechEvent. Send methods build and publish in one call. The class holds no fields, so each
 * call depends only on its arguments and the current context.
 */
package com.ralrolia.saas.kds.service.speech.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.CallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.CallSpeechModel;
import com.ralrolia.saas.kds.model.speech.FirstTaskSpeechModel;
import com.ralrolia.saas.kds.model.speech.NewOrderSpeechModel;
import com.ralrolia.saas.kds.model.speech.OutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.RefundDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.model.speech.UrgingDishSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * 播报事件服务
 */
@Service
public class SpeechEventServiceImpl implements SpeechEventService {


  /**
   * Publishes each model as its own KDS_SPEECH event, in list order; an empty list publishes
   * nothing.
   */
  @Override
  public void sendSpeechEvent(List<SpeechEventModel> speechEventModels) {
    if (CollectionUtil.isEmpty(speechEventModels)) {
      return;
    }
    for (SpeechEventModel speechEventModel : speechEventModels) {
      EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechEventModel);
    }
  }

  /**
   * Collects every task-flow id in input order and the distinct kitchen order ids, then wraps them
   * in a CALL_DISH_SPEECH event. Example: flows t1 and t2 of order k1 plus t3 of order k2 give
   * taskFlowIds [t1, t2, t3] and kitchenOrderIds holding k1 and k2 once each.
   */
  @Override
  public SpeechEventModel buildCallDishSpeechEvent(List<TaskFlowModel> callDishTaskFlows) {
    if (CollectionUtil.isEmpty(callDishTaskFlows)) {
      return null;
    }
    // The HashSet drops repeated kitchen order ids, and its iteration order, which becomes the
    // order of the resulting list, is not tied to input order.
    Set<String> kitchenOrderIdSet = new HashSet<>();
    List<String> callDishTaskFlowIds = new ArrayList<>();
    for (TaskFlowModel callDishTaskFlow : callDishTaskFlows) {
      callDishTaskFlowIds.add(callDishTaskFlow.getId());
      kitchenOrderIdSet.add(callDishTaskFlow.getKitchenOrderId());
    }
    CallDishSpeechModel callDishSpeechModel = new CallDishSpeechModel();
    // Brand and shop come from the local server context, not from the task flows, so that context
    // must already hold the current brand and shop.
    callDishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
    callDishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
    callDishSpeechModel.setTaskFlowIds(callDishTaskFlowIds);
    callDishSpeechModel.setKitchenOrderIds(new ArrayList<>(kitchenOrderIdSet));
    SpeechEventModel<CallDishSpeechModel> speechModelSpeechEventModel = new SpeechEventModel<>();
    speechModelSpeechEventModel.setSpeechType(SpeechTypeEnum.CALL_DISH_SPEECH);
    speechModelSpeechEventModel.setData(callDishSpeechModel);
    return speechModelSpeechEventModel;
  }

  /**
   * 构建催菜播报
   * @param urgingTaskFlows
   */
  @Override
  public SpeechEventModel buildUrgingDishSpeechEvent(List<TaskFlowModel> urgingTaskFlows) {
    // Empty input yields null; otherwise ids are gathered as in the call-dish build, with
    // task-flow ids kept in order and kitchen order ids deduplicated, and the event is tagged
    // URGING_DISH_SPEECH.
    if (CollectionUtil.isEmpty(urgingTaskFlows)) {
      return null;
    }
    Set<String> kitchenOrderIdSet = new HashSet<>();
    List<String> urgingTaskFlowIds = new ArrayList<>();
    for (TaskFlowModel urgingTaskFlow : urgingTaskFlows) {
      urgingTaskFlowIds.add(urgingTaskFlow.getId());
      kitchenOrderIdSet.add(urgingTaskFlow.getKitchenOrderId());
    }
    UrgingDishSpeechModel urgingDishSpeechModel = new UrgingDishSpeechModel();
    urgingDishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
    urgingDishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
    urgingDishSpeechModel.setTaskFlowIds(urgingTaskFlowIds);
    urgingDishSpeechModel.setKitchenOrderIds(new ArrayList<>(kitchenOrderIdSet));
    SpeechEventModel<UrgingDishSpeechModel> speechModelSpeechEventModel = new SpeechEventModel<>();
    speechModelSpeechEventModel.setSpeechType(SpeechTypeEnum.URGING_DISH_SPEECH);
    speechModelSpeechEventModel.setData(urgingDishSpeechModel);
    return speechModelSpeechEventModel;
  }

  /**
   * Takes task-flow ids directly instead of task flows. The ids pass through as given,
   * kitchenOrderIds is never set because no task flows are available, and the event is published
   * immediately. An empty list sends nothing.
   */
  @Override
  public void sendUrgingDishSpeechEvent(List<String> urgingTaskFlowIds) {
    if (CollectionUtil.isEmpty(urgingTaskFlowIds)) {
      return;
    }
    UrgingDishSpeechModel urgingDishSpeechModel = new UrgingDishSpeechModel();
    urgingDishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
    urgingDishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
    urgingDishSpeechModel.setTaskFlowIds(urgingTaskFlowIds);
    SpeechEventModel<UrgingDishSpeechModel> speechModelSpeechEventModel = new SpeechEventModel<>();
    speechModelSpeechEventModel.setSpeechType(SpeechTypeEnum.URGING_DISH_SPEECH);
    speechModelSpeechEventModel.setData(urgingDishSpeechModel);
    EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechModelSpeechEventModel);
  }


  /**
   * 构建退菜播报
   * @param taskFlowModels
   * @return
   */
  @Override
  public SpeechEventModel buildRefundDishSpeechEvent(List<TaskFlowModel> taskFlowModels) {
    // Unlike the call-dish and urging builds, this keys on kitchen order item ids, and both item
    // ids and kitchen order ids are deduplicated. Example: two task flows of item i1 and one of
    // item i2, all in order k1, give item ids {i1, i2} and kitchen order ids {k1}.
    if (CollectionUtil.isEmpty(taskFlowModels)) {
      return null;
    }
    Set<String> kitchenOrderItemIds = new HashSet<>();
    Set<String> kitchenOrderIds = new HashSet<>();
    for (TaskFlowModel taskFlowModel : taskFlowModels) {
      kitchenOrderItemIds.add(taskFlowModel.getKitchenOrderItemId());
      kitchenOrderIds.add(taskFlowModel.getKitchenOrderId());
    }
    RefundDishSpeechModel refundDishSpeechModel = new RefundDishSpeechModel();
    refundDishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
    refundDishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
    refundDishSpeechModel.setKitchenOrderItemIds(new ArrayList<>(kitchenOrderItemIds));
    refundDishSpeechModel.setKitchenOrderIds(new ArrayList<>(kitchenOrderIds));
    SpeechEventModel<RefundDishSpeechModel> speechModelSpeechEventModel = new SpeechEventModel<>();
    speechModelSpeechEventModel.setSpeechType(SpeechTypeEnum.REFUND_DISH_SPEECH);
    speechModelSpeechEventModel.setData(refundDishSpeechModel);
    return speechModelSpeechEventModel;
  }

  /**
   * Publishes a REFUND_DISH_SPEECH event straight from item ids. The list is used as given without
   * deduplication, and kitchenOrderIds stays unset. Empty input sends nothing.
   */
  @Override
  public void sendRefundDishSpeechEvent(List<String> kitchenOrderItemIds) {
    if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
      return;
    }
    RefundDishSpeechModel refundDishSpeechModel = new RefundDishSpeechModel();
    refundDishSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
    refundDishSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
    refundDishSpeechModel.setKitchenOrderItemIds(kitchenOrderItemIds);
    SpeechEventModel<RefundDishSpeechModel> speechModelSpeechEventModel = new SpeechEventModel<>();
    speechModelSpeechEventModel.setSpeechType(SpeechTypeEnum.REFUND_DISH_SPEECH);
    speechModelSpeechEventModel.setData(refundDishSpeechModel);
    EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechModelSpeechEventModel);
  }

  /**
   * Leaves the filtering to buildFirstTaskSpeechEvent and publishes only when it returns an event,
   * so a list in which no flow qualifies sends nothing.
   */
  @Override
  public void sendFirstTaskSpeechEvent(List<TaskFlowModel> filterTaskFlowModels) {
    SpeechEventModel speechEventModel = buildFirstTaskSpeechEvent(filterTaskFlowModels);
    if (speechEventModel != null) {
      EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechEventModel);
    }
  }

  /**
   * Keeps only task flows that are FULFILLING, have a positive valid item count and name a
   * station. Example: A (FULFILLING, 2 items, station 5), B (FULFILLING, 0 items) and C (FINISH)
   * leave only A, which gives stationIds ["5"] and taskFlowIds [A].
   */
  @Override
  public SpeechEventModel buildFirstTaskSpeechEvent(List<TaskFlowModel> filterTaskFlowModels) {
    if (CollectionUtil.isEmpty(filterTaskFlowModels)) {
      return null;
    }
    Set<String> stationIds = new HashSet<>();
    List<String> filterTaskFlowIds = ListUtil.list(false);
    Set<String> kitchenOrderIdSet = new HashSet<>();
    for (TaskFlowModel filterTaskFlowModel : filterTaskFlowModels) {
      if (!StringUtil.equals(filterTaskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
        continue;
      }
      // compareTo ignores scale where equals would not, so a count such as 0.00 is also treated as
      // zero and skipped.
      if (filterTaskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0) {
        continue;
      }
      if (ObjectUtil.isNull(filterTaskFlowModel.getStationId())) {
        continue;
      }
      // Station ids are stored through String.valueOf, so the payload's station list holds
      // strings.
      stationIds.add(String.valueOf(filterTaskFlowModel.getStationId()));
      kitchenOrderIdSet.add(filterTaskFlowModel.getKitchenOrderId());
      filterTaskFlowIds.add(filterTaskFlowModel.getId());
    }
    // stationIds is filled in the same step as the task-flow ids, so an empty set means no flow
    // qualified, and null is returned.
    if (CollectionUtil.isEmpty(stationIds)) {
      return null;
    }
    FirstTaskSpeechModel firstTaskSpeechModel = new FirstTaskSpeechModel();
    firstTaskSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
    firstTaskSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
    firstTaskSpeechModel.setStationIds(ListUtil.toList(stationIds));
    firstTaskSpeechModel.setTaskFlowIds(filterTaskFlowIds);
    firstTaskSpeechModel.setKitchenOrderIds(new ArrayList<>(kitchenOrderIdSet));
    SpeechEventModel<FirstTaskSpeechModel> speechModelSpeechEventModel = new SpeechEventModel<>();
    speechModelSpeechEventModel.setSpeechType(SpeechTypeEnum.FIRST_TASK_SPEECH);
    speechModelSpeechEventModel.setData(firstTaskSpeechModel);
    return speechModelSpeechEventModel;
  }

  /**
   * Wraps the given task-flow ids, unchanged, in an OUTTIME_DISH_SPEECH event with the context's
   * brand and shop, and publishes it at once.
   */
  @Override
  public void sendOutTimeSpeechEvent(List<String> taskFlowIds) {
    OutTimeSpeechModel outTimeSpeechModel = new OutTimeSpeechModel();
    outTimeSpeechModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
    outTimeSpeechModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
    outTimeSpeechModel.setTaskFlowIds(taskFlowIds);
    SpeechEventModel<OutTimeSpeechModel> speechModelSpeechEventModel = new SpeechEventModel<>();
    speechModelSpeechEventModel.setSpeechType(SpeechTypeEnum.OUTTIME_DISH_SPEECH);
    speechModelSpeechEventModel.setData(outTimeSpeechModel);
    EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechModelSpeechEventModel);
  }

  /**
   * Builds a KDS_CALL event from order items rather than task flows. Distinct order ids and
   * distinct item ids go into the payload together with the station id, and the caller's UserInfo
   * is carried on the event itself. Empty items yield null.
   */
  @Override
  public SpeechEventModel buildCallSpeechEvent(Long stationId,
                                               UserInfo userInfo,
                                               List<OrderItemModel> kitchenOrderItems) {
    if (CollectionUtil.isEmpty(kitchenOrderItems)) {
      return null;
    }
    Set<String> orderIdSet = new HashSet<>();
    Set<String> kitchenOrderItemIdSet = new HashSet<>();
    for (OrderItemModel kitchenOrderItem : kitchenOrderItems) {
      orderIdSet.add(kitchenOrderItem.getOrderId());
      kitchenOrderItemIdSet.add(kitchenOrderItem.getId());
    }
    CallSpeechModel callSpeechModel = new CallSpeechModel();
    callSpeechModel.setStationId(stationId);
    callSpeechModel.setKitchenOrderItemIds(new ArrayList<>(kitchenOrderItemIdSet));
    callSpeechModel.setOrderIds(new ArrayList<>(orderIdSet));
    SpeechEventModel<CallSpeechModel> speechModelSpeechEventModel = new SpeechEventModel<>();
    speechModelSpeechEventModel.setSpeechType(SpeechTypeEnum.KDS_CALL);
    speechModelSpeechEventModel.setUserInfo(userInfo);
    speechModelSpeechEventModel.setData(callSpeechModel);
    // When a current RPC context exists, its token and device id are copied onto the event;
    // otherwise both stay unset and the event is still returned.
    RpcContext rpcContext = RpcContextManager.getRpcContext();
    if (ObjectUtil.isNotNull(rpcContext)) {
      speechModelSpeechEventModel.setToken(rpcContext.getToken());
      speechModelSpeechEventModel.setDeviceId(rpcContext.getDeviceId());
    }
    return speechModelSpeechEventModel;
  }

  /**
   * Publishes a NEW_ORDER_SPEECH event for task flows that are not FINISH and that name a station;
   * unlike the first-task build, there is no item-count check. Example: flows on station 3 stall 7
   * and on station 4 stall 7 give stationIds {"3", "4"} and stallIds {7}.
   */
  @Override
  public void sendNewOrderSpeechEvent(List<TaskFlowModel> filterTaskFlowModels) {
    if (CollectionUtil.isEmpty(filterTaskFlowModels)) {
      return;
    }
    Set<String> stationIds = new HashSet<>();
    // Stall ids are kept as Long values, unlike station ids, which are converted to strings.
    Set<Long> stallIds = new HashSet<>();
    Set<String> kitchenOrderItemIds = new HashSet<>();
    Set<String> kitchenOrderIdSet = new HashSet<>();
    for (TaskFlowModel filterTaskFlowModel : filterTaskFlowModels) {
      if (StringUtil.equals(filterTaskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
        continue;
      }
      if (ObjectUtil.isNull(filterTaskFlowModel.getStationId())) {
        continue;
      }
      stationIds.add(String.valueOf(filterTaskFlowModel.getStationId()));
      stallIds.add(filterTaskFlowModel.getStallId());
      kitchenOrderIdSet.add(filterTaskFlowModel.getKitchenOrderId());
      kitchenOrderItemIds.add(filterTaskFlowModel.getKitchenOrderItemId());
    }
    // All four sets become lists only after the loop, so each id appears once however many flows
    // share it.
    NewOrderSpeechModel newOrderSpeechModel = new NewOrderSpeechModel();
    newOrderSpeechModel.setStationIds(ListUtil.toList(stationIds));
    newOrderSpeechModel.setStallIds(ListUtil.toList(stallIds));
    newOrderSpeechModel.setKitchenOrderItemIds(ListUtil.toList(kitchenOrderItemIds));
    newOrderSpeechModel.setKitchenOrderIds(ListUtil.toList(kitchenOrderIdSet));
    SpeechEventModel<NewOrderSpeechModel> speechModelSpeechEventModel = new SpeechEventModel<>();
    speechModelSpeechEventModel.setSpeechType(SpeechTypeEnum.NEW_ORDER_SPEECH);
    speechModelSpeechEventModel.setData(newOrderSpeechModel);
    EventServiceFactory.create().snd(EventTypeEnum.KDS_SPEECH, speechModelSpeechEventModel);
  }
}
