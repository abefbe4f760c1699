/*
 * Declares conversions around task flow details and stroke items. It maps TaskFlowDetailDO and
 * TaskFlowDetailModel both ways, with plain and Sync model-to-DO variants. It builds
 * StrokeRecordItemModel from StrokeItemDO, OrderItemModel, or both. It turns flow details into the
 * fulfil client's FulfillFlowDetailDTO, given a String-keyed map of OrderItemModel. It also groups
 * flow details into a String-keyed map and merges flow details for one item and flow.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;
import java.util.Map;

/**
 * TaskFlowDetail Transform
 *
 **/
public interface TaskFlowDetailTransform {

    TaskFlowDetailModel transFlowDetailDoToModel(TaskFlowDetailDO taskFlowDetailDO);

    TaskFlowDetailDO transFlowDetailModelToDo(TaskFlowDetailModel taskFlowDetailModel);

    /**
     * Has the same types as transFlowDetailModelToDo, so callers choose between the plain and Sync
     * versions by name alone.
     */
    TaskFlowDetailDO transSyncFlowDetailModelToDo(TaskFlowDetailModel taskFlowDetailModel);

    List<TaskFlowDetailDO> transFlowDetailModelsToDos(List<TaskFlowDetailModel> taskFlowDetailModels);

    List<TaskFlowDetailDO> transSyncFlowDetailModelsToDos(List<TaskFlowDetailModel> taskFlowDetailModels);

    List<TaskFlowDetailModel> transFlowDetailDosToModels(List<TaskFlowDetailDO> taskFlowDetailDOS);

    /**
     * copy 对象
     *
     * @param taskFlowDetailModel
     * @return
     */
    TaskFlowDetailModel copy(TaskFlowDetailModel taskFlowDetailModel);

    /**
     * 转换加工项
     *
     * @param strokeItemDO
     * @return
     */
    StrokeRecordItemModel transStrokeRecordItemDoToModel(StrokeItemDO strokeItemDO);

    /**
     * 转换加工项
     *
     * @param strokeItemDO
     * @return
     */
    StrokeRecordItemModel transStrokeRecordItemDoToModel(OrderItemModel orderItemModel, StrokeItemDO strokeItemDO);

    /**
     * Takes an OrderItemModel and an existing StrokeRecordItemModel and returns a
     * StrokeRecordItemModel, the same parent pattern as OrderItemTransform's toParent methods.
     */
    StrokeRecordItemModel transStrokeRecordItemModelToParentModel(OrderItemModel orderItemModel, StrokeRecordItemModel strokeRecordItemModel);

    /**
     * 转换加工项
     *
     * @param strokeItemDO
     * @return
     */
    StrokeRecordItemModel transMultiMainStrokeRecordItemDoToModel(OrderItemModel orderItemModel, StrokeItemDO strokeItemDO);

    /**
     * Starts from order items with no StrokeItemDO at all, unlike the other StrokeRecordItemModel
     * builders here.
     */
    List<StrokeRecordItemModel> transOrderItemsToStrokeRecordItemModel(List<OrderItemModel> orderItemModels);

    /**
     * List form of the single-argument StrokeItemDO overload; it takes no OrderItemModel.
     */
    List<StrokeRecordItemModel> transStrokeRecordItemDoToModels(List<StrokeItemDO> strokeItemDO);


    /**
     * FulfillFlowDetailDTO
     *
     * @param taskFlowDetailModels
     * @return
     */
    List<FulfillFlowDetailDTO> transFulfillFlowDetailDTOs(List<TaskFlowDetailModel> taskFlowDetailModels, Map<String, OrderItemModel> orderItemModelMap);

    /**
     * Single-item form that receives the OrderItemModel directly, instead of the String-keyed map
     * taken by the list method.
     */
    FulfillFlowDetailDTO transFulfillFlowDetailDTO(OrderItemModel orderItemModel, TaskFlowDetailModel taskFlowDetailModel);

    /**
     * tranTaskFlowDetailMapByFlowId
     *
     * @param taskFlowDetailModels
     * @return
     */
    Map<String, List<TaskFlowDetailModel>> transMapByFlowId(List<TaskFlowDetailModel> taskFlowDetailModels);

    /**
     * Takes one order item, one TaskFlowModel and a list of flow details, and returns a list of
     * TaskFlowDetailModel. Compare mergeTaskDetailModel in TaskDetailTransform, which takes lists
     * of flows and flow details and returns a single TaskDetailModel.
     */
    List<TaskFlowDetailModel> mergeTaskFlowDetailModel(OrderItemModel orderItemModel,
                                         TaskFlowModel taskFlowModel,
                                         List<TaskFlowDetailModel> taskFlowDetailModels);

}
