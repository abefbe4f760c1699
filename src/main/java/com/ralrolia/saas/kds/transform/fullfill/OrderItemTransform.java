/*
 * Declares the conversions for order items across layers. These cover OrderItemDO and
 * OrderItemModel, task-level item models, the fulfil and stall DTOs, BBQ and noodle stall views,
 * refund print and call-speech models, and the fulfil client's FulfillOrderItemDTO. Several
 * targets come in single, list, divide and copy forms, where a divide method turns one object into
 * a list of the same type. Only the DO-to-model conversion carries explicit MapStruct mapping
 * annotations.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StallFulfillDishModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.UnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * OrderItem Transform
 *
 */
public interface OrderItemTransform {

    /**
     * dataobject to model
     *
     * @param taskOrderItemDO
     * @return
     */
    @Mappings({
            // MapStruct inserts each expression into the generated mapper as Java source. That
            // source names the parameter taskOrderItemDO and the helper TaskFlowCovertUtils by its
            // full path. Renaming that parameter, or moving the helper class, shows up as an error
            // only when the mapper is generated. The helpers receive the DO's own categoryId and
            // categoryName, and what they return becomes the model's value.
            @Mapping(target = "categoryId", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryId(taskOrderItemDO.getCategoryId()))"),
            @Mapping(target = "categoryName", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryName(taskOrderItemDO.getCategoryName()))")
    })
    OrderItemModel transOrderDoToModel(OrderItemDO taskOrderItemDO);

    /**
     * List form of the DO-to-model conversion. MapStruct reuses a declared single-element method
     * with matching types for each element, which is how the two category expressions above reach
     * list elements too.
     */
    List<OrderItemModel> transOrderDosToModels(List<OrderItemDO> orderItemDos);

    OrderItemDO transOrderModelToDo(OrderItemModel orderItemModel);

    /**
     * Has the same source and target types as transOrderModelToDo, so only the name tells the two
     * apart; swapping one for the other still compiles.
     */
    OrderItemDO transSyncOrderModelToDo(OrderItemModel orderItemModel);

    List<OrderItemDO> transOrdersModelToDos(List<OrderItemModel> orderItemModels);

    List<OrderItemDO> transSyncOrdersModelToDos(List<OrderItemModel> orderItemModels);

    /**
     * Returns the kds.dto FulfillOrderItemDTO. The client-package FulfillOrderItemDTO built from
     * OrderItemModel further down is a different class with the same simple name, which is why
     * that one is written fully qualified.
     */
    FulfillOrderItemDTO toFulfillOrderItemDTO(TaskOrderItemModel taskOrderItemModel);

    /**
     * Turns one FulfillOrderItemDTO into a list of the same type. The same one-to-many shape
     * repeats for FulfillItemDTO, FulfillItemModel, and OrderItemModel in
     * divideDoubleUnitWeighDish.
     */
    List<FulfillOrderItemDTO> divideFulfillOrderItemDTO(FulfillOrderItemDTO fulfillOrderItemDTO);

    /**
     * One of four copy overloads in this interface, picked by the compile-time type of the
     * argument. A bare null literal as the argument does not compile, because the call is
     * ambiguous.
     */
    FulfillOrderItemDTO copy(FulfillOrderItemDTO fulfillOrderItemDTO);

    List<FulfillOrderItemDTO> toFulfillOrderItemDTOS(List<TaskOrderItemModel> taskOrderItemModels);

    /**
     * Builds a FulfillItemDTO from the order, the item and its task flows together. The other
     * toFulfillItemDTO overloads each take a single source object, or a stall item plus a flag.
     */
    FulfillItemDTO toFulfillItemDTO(OrderModel orderModel,
                                    OrderItemModel orderItemModel,
                                    List<TaskFlowModel> taskFlowModels);

    FulfillItemDTO toFulfillItemDTO(OrderItemModel orderItemModel);

    FulfillItemDTO toFulfillItemDTO(UnFulfillItemModel unFulfillItemModel);

    List<FulfillItemDTO> toFulfillItemDTOs(List<UnFulfillItemModel> unFulfillItemModels);

    FulfillItemDTO toUnFulfillItemDTO(TaskUnFulfillItemModel taskUnFulfillItemModel);

    StallFulfillDishModel toStallFulfillDishModel(TaskStallItemModel taskStallItemModel);

    /**
     * The partFulfillingContainAheadProcessUnfinished flag is supplied by the caller alongside the
     * stall item rather than being part of TaskStallItemModel.
     */
    FulfillItemDTO toFulfillItemDTO(TaskStallItemModel taskStallItemModel, boolean partFulfillingContainAheadProcessUnfinished);

    List<FulfillItemDTO> divideFulfillItemDTO(FulfillItemDTO fulfillItemDTO);

    FulfillItemDTO copy(FulfillItemDTO fulfillItemDTO);

    /**
     * Maps TaskTableItemModel, a monitor-package type, directly to FulfillItemDTO, and only in
     * list form.
     */
    List<FulfillItemDTO> toFulfillItemDTOList(List<TaskTableItemModel> taskTableItemModels);

    FulfillItemModel toFulfillItemModel(TaskStallItemModel taskStallItemModel);

    List<FulfillItemModel> divideFulfillItemModel(FulfillItemModel fulfillItemModel);

    FulfillItemModel copy(FulfillItemModel fulfillItemModel);

    FulfillItemDTO toFulfillItemDTO(FulfillItemModel fulfillItemModel);

    /**
     * Shares the name toFulfillItemModel with the TaskStallItemModel method. It takes
     * FulfillItemModel elements and returns FulfillItemDTO elements, matching the types of
     * toFulfillItemDTO(FulfillItemModel).
     */
    List<FulfillItemDTO> toFulfillItemModel(List<FulfillItemModel> fulfillItemModels);

    List<RefundDishPrintModel> transRefundDishPrintDosToModels(List<RefundDishPrintDO> refundDishPrintDOList);

    RefundDishPrintModel transRefundDishPrintDoToModel(RefundDishPrintDO refundDishPrintDO);

    /**
     * Its source is a LaneModel plus the isWorkerModel flag, not a stall item.
     * toBBQFulfillItemModel is the per-item builder that starts from TaskStallItemModel.
     */
    BBQStallFulfillItemModel toStallBBQFulfilItemModel(LaneModel laneModel, boolean isWorkerModel);

    BBQFulfillItemModel toBBQFulfillItemModel(TaskStallItemModel taskStallItemModel);

    BBQStallFulfillItemDTO toBBQStallFulfillItemDTO(BBQStallFulfillItemModel bbqStallFulfillItemModel);

    List<BBQStallFulfillItemDTO> toBBQStallFulfillItemDTOs(List<BBQStallFulfillItemModel> bbqStallFulfillItemModels);

    NoodleStallFulfillItemDTO toNoodleStallFulfillItemDTO(NoodleStallFulfillItemModel noodleStallFulfillItemModel);

    List<NoodleStallFulfillItemDTO> toNoodleStallFulfillItemDTOs(List<NoodleStallFulfillItemModel> noodleStallFulfillItemModels);

    CallItemSpeechModel toCallSpeechModel(CallSpeechDO callSpeechDO);

    List<CallItemSpeechModel> toCallSpeechModels(List<CallSpeechDO> callSpeechDOs);

    com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO toFulfillOrderItemDTO(OrderItemModel orderItemModel);

    /**
     * List form of the client-DTO conversion. It also requires a String-to-UserInfo map, which the
     * single-item overload does not take.
     */
    List<com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO> toFulfillOrderItemDTO(List<OrderItemModel> orderItemModels, Map<String, UserInfo> userInfoMap);

    OrderItemModel copy(OrderItemModel orderItemModel);

    /**
     * Has the same parameter and return type as copy(OrderItemModel), so either one compiles where
     * the other is expected; confirm which one a caller needs before changing it.
     */
    OrderItemModel copyExceptTaskFlow(OrderItemModel orderItemModel);

    /**
     * Takes a parent OrderItemModel together with an existing stall item and returns the same
     * stall item type. The table and task-order parent builders below follow this same pattern.
     */
    TaskStallItemModel toParentStallItemModel(OrderItemModel parentItem, TaskStallItemModel taskStallItemModel);

    TaskTableItemModel toParentTableItemModel(OrderItemModel parentItem, TaskTableItemModel taskTableItemModel);

    List<TaskStallItemModel> toStallItemModels(List<OrderItemModel> orderItemModels);

    TaskOrderItemModel toParentTaskOrderItemModel(OrderItemModel orderItemModel, TaskOrderItemModel taskOrderItemModel);

    /**
     * Takes a list of order items plus a single TaskOrderItemModel and returns a list of
     * TaskOrderItemModel.
     */
    List<TaskOrderItemModel> toTaskOrderItemModels(List<OrderItemModel> orderItemModels, TaskOrderItemModel taskOrderItemModel);

    /**
     * Runs in the reverse direction of the TaskOrderItemModel builders, turning a task-order item
     * back into an OrderItemModel, in single and list form.
     */
    OrderItemModel taskOrderItemToOrderItem(TaskOrderItemModel taskOrderItemModel);

    List<OrderItemModel> taskOrderItemsToOrderItems(List<TaskOrderItemModel> taskOrderItemModels);

    List<OrderItemModel> divideDoubleUnitWeighDish(OrderItemModel orderItemModel);

    /**
     * Has the same parameter types and return type as toParentTaskOrderItemModel and differs from
     * it only in name.
     */
    TaskOrderItemModel tranMultiMainTaskOrderItemModel(OrderItemModel orderItemModel, TaskOrderItemModel taskOrderItemModel);
}
