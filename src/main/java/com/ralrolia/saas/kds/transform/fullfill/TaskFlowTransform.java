/*
 * Declares the conversions the fulfillment flow layer relies on: stored task flow records to
 * models and back, domain models to order item, stall, unfulfilled, statistics and monitor table
 * views, and speech records to speech models. It also declares builders for search tip lists,
 * refund DTOs and outbound FulfillFlowDTO values. Most conversions come as a single-item form and
 * a list form with matching element types. Several methods share identical parameter and return
 * types, such as the plain and sync model-to-record pairs, so the compiler cannot catch a call to
 * the wrong one and only the method name selects the behaviour.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDTO;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundFulfillDTO;
import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStatisticsDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskUnFulfillItemDO;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface TaskFlowTransform {

    /**
     * DO转Model
     *
     * @param taskFlowDO
     * @return
     */
    TaskFlowModel transTaskFlowDoToModel(TaskFlowDO taskFlowDO);

    /**
     * Takes and returns exactly the same types as transTaskFlowModesStrokeByCode below, so only
     * the name tells the two apart at a call site.
     */
    List<TaskFlowModel> transTaskFlowDosToModels(List<TaskFlowDO> taskFlowDOs);

    List<TaskFlowModel> transTaskFlowModesStrokeByCode(List<TaskFlowDO> taskFlowDOs);

    /**
     * Same signature as transSyncTaskFlowModelToDo; the plain and sync variants are told apart
     * only by name, so pick deliberately when writing records.
     */
    TaskFlowDO transTaskFlowModelToDo(TaskFlowModel taskFlowModel);

    TaskFlowDO transSyncTaskFlowModelToDo(TaskFlowModel taskFlowModel);

    /**
     * The list forms keep the same plain versus sync split as the single-item pair above.
     */
    List<TaskFlowDO> transTaskFlowModelsToDos(List<TaskFlowModel> taskFlowModels);

    List<TaskFlowDO> transSyncTaskFlowModelsToDos(List<TaskFlowModel> taskFlowModels);

    TaskOrderItemModel transTaskFlowOrderItemDOToModel(TaskOrderItemDO taskOrderItemDO);

    /**
     * List form over monitor table tasks; the single form below also needs the join main row's
     * model, which this signature does not take.
     */
    List<TaskTableItemModel> transToTaskTableItemModels(List<MonitorTableFulfillTaskModel> monitorTableFulfillTaskModels);

    /**
     * Both arguments have the same type, so swapping them still compiles. The second one is the
     * multi-eating join main row's model.
     */
    TaskTableItemModel transToTaskTableItemModel(MonitorTableFulfillTaskModel tableFulfillTask, MonitorTableFulfillTaskModel meJoinTableFulfillTask);

    /**
     * Needs only the domain model, whereas the list form below also takes five quantity maps and
     * the flow detail list.
     */
    TaskOrderItemModel transFulfillModelToTaskOrderItemModel(FulfillTaskDomainModel fulfillTaskDomainModel);

    /**
     * The five maps share one type, Map<String, BigDecimal>. The compiler will not catch a mix-up,
     * so keep this order: item quantity, batch quantity, batch finished, order quantity, order
     * finished.
     */
    List<TaskOrderItemModel> transTaskFlowOrderItemDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels,
                                                              Map<String, BigDecimal> mapTaskOrderItemNum,
                                                              Map<String, BigDecimal> batchItemNumMap,
                                                              Map<String, BigDecimal> batchFinishItemNumMap,
                                                              Map<String, BigDecimal> orderItemNumMap,
                                                              Map<String, BigDecimal> orderFinishItemNumMap,
                                                              List<TaskFlowDetailModel> taskFlowDetailModels);

    /**
     * Three booleans in a row can be swapped without a compile error. Pass them as add ahead
     * process unfinished, then part fulfilling contains ahead process unfinished, then from
     * monitor.
     */
    List<TaskStallItemModel> transTaskUnFinishItemDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels,
                                                             boolean addAheadProcessUnfinished,
                                                             boolean partFulfillingContainAheadProcessUnfinished,
                                                             boolean isFromMonitor);

    /**
     * Three routes lead to TaskUnFulfillItemModel: a list of domain models, one domain model, or
     * one stored TaskUnFulfillItemDO.
     */
    List<TaskUnFulfillItemModel> transTaskUnfulfillItemDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels);

    TaskUnFulfillItemModel transFulfillTaskDomainModelToModel(FulfillTaskDomainModel fulfillTaskDomainModel);

    TaskUnFulfillItemModel transTaskUnfulfillItemDOToModel(TaskUnFulfillItemDO taskUnFulfillItemDO);

    /**
     * The list form reads domain models, while the single form reads a stored TaskStatisticsDO, so
     * they are not interchangeable element by element.
     */
    List<TaskStatisticsModel> transTaskStatisticsDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels);

    TaskStatisticsModel transTaskStatisticsDOToModel(TaskStatisticsDO taskStatisticsDO);

    List<StallTaskDTO> transTaskFlowToStallTaskDTOs(List<TaskFlowModel> taskFlowModels);

    /**
     * Reads the same TaskUrgingSpeechDO list as transTaskUrgingSpeechDOsToModels but yields
     * TaskCallDishSpeechModel, so the chosen method decides which speech model the records become.
     */
    List<TaskCallDishSpeechModel> transTaskCallDishSpeechDOsToModels(List<TaskUrgingSpeechDO> taskUrgingSpeechDOList);

    List<TaskUrgingSpeechModel> transTaskUrgingSpeechDOsToModels(List<TaskUrgingSpeechDO> taskUrgingSpeechDOList);

    TaskUrgingSpeechModel transTaskUrgingSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO);

    /**
     * Refund and timeout speech each offer a list form and a single-record form with matching
     * types.
     */
    List<TaskRefundSpeechModel> transTaskRefundSpeechDOsToModels(List<TaskRefundSpeechDO> taskRefundSpeechDOList);

    TaskRefundSpeechModel transTaskRefundSpeechDOToModel(TaskRefundSpeechDO taskRefundSpeechDO);

    List<TaskOutTimeSpeechModel> transTaskOutTimeSpeechDOsToModels(List<TaskOutTimeSpeechDO> taskOutTimeSpeechDOList);

    TaskOutTimeSpeechModel transTaskOutTimeSpeechDOToModel(TaskOutTimeSpeechDO taskOutTimeSpeechDO);

    /**
     * A single RefundTypeEnum is passed for the whole refund item list, so every item in one call
     * is handled under that one refund type.
     */
    RefundFulfillDTO transTaskFlowModelsToDto(List<RefundItemModel> refundItemModels, RefundTypeEnum refundTypeEnum);

    /**
     * copyTaskFlowModel and copyTaskFlowModelExceptTaskFlowDetail share a signature, so only the
     * name selects which one runs.
     */
    TaskFlowModel copyTaskFlowModel(TaskFlowModel taskFlowModel);

    TaskFlowModel copyTaskFlowModelExceptTaskFlowDetail(TaskFlowModel taskFlowModel);

    List<TaskFlowModel> copyTaskFlowModels(List<TaskFlowModel> taskFlowModels);

    /**
     * Builds a task flow model from three inputs: an order item, a dish stall model and a worker
     * model.
     */
    TaskFlowModel buildTaskFlowModel(OrderItemModel orderItemModel, KdsDishStallModel kdsDishStallModel, WorkerModel workerModel);

    FulfillFlowDTO transFulfillFlowDTO(OrderItemModel goodsItem, TaskFlowModel taskFlowModel);

    /**
     * The single form receives its OrderItemModel directly; this list form takes a String-keyed
     * map of OrderItemModel values instead.
     */
    List<FulfillFlowDTO> transFulfillFlowDTOs(List<TaskFlowModel> taskFlowModels, Map<String, OrderItemModel> orderItemModelMap);

    /**
     * The containUnMake flag is the only signature difference from
     * transUnMakeItemDoToSearchModelList.
     */
    List<SearchItemTipModel> transTaskStallItemDoToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModels, boolean containUnMake);

    List<SearchItemTipModel> transUnMakeItemDoToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModels);

    /**
     * The public modifier is implicit on interface methods, so these declarations behave exactly
     * like the others.
     */
    public List<KdsDishStallModel> copyDishStallModels(List<KdsDishStallModel> dishStallModels);

    public KdsDishStallModel copyDishStallModel(KdsDishStallModel dishStallModel);

    /**
     * Like transTaskFlowModelsToDto, refund search tips take one RefundTypeEnum for the whole
     * list.
     */
    public List<SearchItemTipModel> transRefundToSearchModelList(List<RefundItemDO> refundItemList, RefundTypeEnum refundTypeEnum);

    public List<SearchItemTipModel> transAllocationToSearchModelList(List<FulfillTaskDomainModel> allotItemList);

    public List<SearchItemTipModel> transDOToSearchModelList(List<SearchTipDO> searchTipDOList);

    /**
     * Combines an order item, a task detail, existing task flows and their detail rows into a list
     * of task flows.
     */
    public List<TaskFlowModel> mergeTaskFlowModel(OrderItemModel orderItemModel, TaskDetailModel taskDetailModel, List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> taskFlowDetailModels);

    /**
     * The four String arguments are unchecked against each other, so keep them in order: key word,
     * search type, display model. The two trailing booleans follow the same rule.
     */
    List<TaskOrderItemModel> transTaskFlowOrderItemModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels, List<TaskFlowDetailModel> taskFlowDetails, String keyWord, String searchType, String displayModel, boolean isContainFinish, boolean calOrderFinishNum);
}
