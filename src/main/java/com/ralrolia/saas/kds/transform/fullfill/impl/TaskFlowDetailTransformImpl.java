/*
 * Maps kitchen task-flow detail records between persistence objects (DO), in-memory models and the
 * fulfil-side FulfillFlowDetailDTO, and builds stroke record items that combine an order item with
 * stroke data. Field-by-field mapping is delegated to the TaskFlowDetailCovert singleton, and the
 * methods here add defaults, copy extra fields and derive quantities. Each list method returns an
 * empty list for empty input and otherwise maps the elements in input order through its
 * single-item counterpart. No state is kept between calls, and the merge method at the end
 * produces re-keyed copies marked for insertion.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.fulfill.common.enums.DeletedEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.TaskFlowDetailCovert;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 任务流程 转换器实现
 *
 */
@Component
public class TaskFlowDetailTransformImpl implements TaskFlowDetailTransform {

    @Override
    public TaskFlowDetailModel transFlowDetailDoToModel(TaskFlowDetailDO taskFlowDetailDO) {
        TaskFlowDetailModel flowDetailModel = TaskFlowDetailCovert.INSTANCE.covertFlowDetailDoToModel(taskFlowDetailDO);
        return flowDetailModel;
    }

    @Override
    public TaskFlowDetailDO transFlowDetailModelToDo(TaskFlowDetailModel taskFlowDetailModel) {
        // Defaults are applied only to empty fields, so values the model already carries survive;
        // gmtModified is the exception and is always overwritten with the current time.
        TaskFlowDetailDO flowDetailDO = TaskFlowDetailCovert.INSTANCE.covertFlowDetailModelToDo(taskFlowDetailModel);
        if (ObjectUtil.isNull(flowDetailDO.getGmtCreate())) {
            flowDetailDO.setGmtCreate(new Date());
        }
        // A blank status flag becomes Y, a value that transFulfillFlowDetailDTO reports as not
        // deleted.
        if (StringUtil.isBlank(flowDetailDO.getStatusFlag())) {
            flowDetailDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(flowDetailDO.getEnv())) {
            // Env falls back to the environment code held by the local server context, so this
            // call needs that context to be available whenever env is blank.
            flowDetailDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        // This uses a separate new Date() from the one given to gmtCreate, so a freshly defaulted
        // record can show the two timestamps a few milliseconds apart.
        flowDetailDO.setGmtModified(new Date());
        return flowDetailDO;
    }

    /**
     * Unlike transFlowDetailModelToDo, this applies no defaults and leaves gmtModified alone, so
     * the DO carries exactly what the mapper produced, including a null creation time, status flag
     * or env.
     */
    @Override
    public TaskFlowDetailDO transSyncFlowDetailModelToDo(TaskFlowDetailModel taskFlowDetailModel) {
        return TaskFlowDetailCovert.INSTANCE.covertFlowDetailModelToDo(taskFlowDetailModel);
    }

    @Override
    public List<TaskFlowDetailDO> transFlowDetailModelsToDos(List<TaskFlowDetailModel> taskFlowDetailModels){
        // Empty input short-circuits to ListUtil.empty() rather than a fresh list; otherwise there
        // is one DO per model, each defaulted and stamped by transFlowDetailModelToDo.
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return ListUtil.empty();
        }
        List<TaskFlowDetailDO> taskFlowDetailDOS = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            taskFlowDetailDOS.add(transFlowDetailModelToDo(taskFlowDetailModel));
        }
        return taskFlowDetailDOS;
    }

    @Override
    public List<TaskFlowDetailDO> transSyncFlowDetailModelsToDos(List<TaskFlowDetailModel> taskFlowDetailModels){
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return ListUtil.empty();
        }
        // This is the same loop as transFlowDetailModelsToDos but goes through the sync mapping,
        // so no defaults or timestamps are applied.
        List<TaskFlowDetailDO> taskFlowDetailDOS = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            taskFlowDetailDOS.add(transSyncFlowDetailModelToDo(taskFlowDetailModel));
        }
        return taskFlowDetailDOS;
    }

    @Override
    public List<TaskFlowDetailModel> transFlowDetailDosToModels(List<TaskFlowDetailDO> taskFlowDetailDOs) {
        if (CollectionUtil.isEmpty(taskFlowDetailDOs)) {
            return ListUtil.empty();
        }
        List<TaskFlowDetailModel> flowDetailModels = ListUtil.list(false);
        for (TaskFlowDetailDO taskFlowDetailDO : taskFlowDetailDOs) {
            flowDetailModels.add(transFlowDetailDoToModel(taskFlowDetailDO));
        }
        return flowDetailModels;
    }

    /**
     * mergeTaskFlowDetailModel re-keys the object returned here before it is inserted.
     */
    @Override
    public TaskFlowDetailModel copy(TaskFlowDetailModel taskFlowDetailModel) {
        TaskFlowDetailModel flowDetailModel = TaskFlowDetailCovert.INSTANCE.copy(taskFlowDetailModel);
        return flowDetailModel;
    }

    @Override
    public StrokeRecordItemModel transStrokeRecordItemDoToModel(StrokeItemDO strokeItemDO) {
        StrokeRecordItemModel strokeRecordItemModel = TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(strokeItemDO);
        return strokeRecordItemModel;
    }

    /**
     * The result starts from the order item's mapping, and stroke data is laid over it. The stroke
     * number is recalculated rather than copied: a per-unit quantity is derived from the order
     * item's item count together with the stroke item's item count and single-item count, and
     * calculateComboFulfillNum combines that quantity with the stroke item's stroke number.
     */
    @Override
    public StrokeRecordItemModel transStrokeRecordItemDoToModel(OrderItemModel orderItemModel, StrokeItemDO strokeItemDO) {
        StrokeRecordItemModel strokeRecordItemModel = TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(orderItemModel);
        BigDecimal singleItemNum = BigDecimalHelper.calculateSingleItemNum(orderItemModel.getItemNum(), strokeItemDO.getItemNum(), strokeItemDO.getSingleItemNum());
        strokeRecordItemModel.setStrokeNum(BigDecimalHelper.calculateComboFulfillNum(strokeItemDO.getStrokeNum(), singleItemNum));
        strokeRecordItemModel.setStrokeTime(strokeItemDO.getStrokeTime());
        strokeRecordItemModel.setFulfillCode(strokeItemDO.getFulfillCode());
        strokeRecordItemModel.setTaskFlowDetailId(strokeItemDO.getTaskFlowDetailId());
        strokeRecordItemModel.setStallId(strokeItemDO.getStallId());
        strokeRecordItemModel.setStallName(strokeItemDO.getStallName());
        strokeRecordItemModel.setSort(strokeItemDO.getSort());
        strokeRecordItemModel.setUserId(strokeItemDO.getUserId());
        strokeRecordItemModel.setUserName(strokeItemDO.getUserName());
        strokeRecordItemModel.setUserSort(strokeItemDO.getUserSort());
        // The order item id always comes from the order item, never from the stroke record.
        strokeRecordItemModel.setOrderItemId(orderItemModel.getOrderItemId());
        strokeRecordItemModel.setDinersNum(strokeItemDO.getDinersNum());
        return strokeRecordItemModel;
    }

    /**
     * This builds a parent-level stroke item from a child stroke model and derives the quantity
     * the same way as the StrokeItemDO overload. Unlike that overload, it copies the batch note,
     * batch numbers, order remark and order type but not the user id, name or sort. It also gives
     * the result an empty sub-item list and clears both join links, so the result starts with no
     * children attached.
     */
    @Override
    public StrokeRecordItemModel transStrokeRecordItemModelToParentModel(OrderItemModel orderItemModel, StrokeRecordItemModel strokeItem) {
        StrokeRecordItemModel strokeRecordItemModel = TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(orderItemModel);
        BigDecimal singleItemNum = BigDecimalHelper.calculateSingleItemNum(orderItemModel.getItemNum(), strokeItem.getItemNum()
                , strokeItem.getSingleItemNum());
        strokeRecordItemModel.setStrokeTime(strokeItem.getStrokeTime());
        strokeRecordItemModel.setStrokeNum(BigDecimalHelper.calculateComboFulfillNum(strokeItem.getStrokeNum(), singleItemNum));
        strokeRecordItemModel.setFulfillCode(strokeItem.getFulfillCode());
        strokeRecordItemModel.setTaskFlowDetailId(strokeItem.getTaskFlowDetailId());
        strokeRecordItemModel.setStallId(strokeItem.getStallId());
        strokeRecordItemModel.setStallName(strokeItem.getStallName());
        strokeRecordItemModel.setBatchNote(strokeItem.getBatchNote());
        strokeRecordItemModel.setSort(strokeItem.getSort());
        strokeRecordItemModel.setOrderRemark(strokeItem.getOrderRemark());
        strokeRecordItemModel.setOrderType(strokeItem.getOrderType());
        strokeRecordItemModel.setDinersNum(strokeItem.getDinersNum());
        strokeRecordItemModel.setBatchNo(strokeItem.getBatchNo());
        strokeRecordItemModel.setBatchSeqNo(strokeItem.getBatchSeqNo());
        // This is an empty list, whereas transMultiMainStrokeRecordItemDoToModel sets sub-items to
        // null.
        strokeRecordItemModel.setSubStrokeItems(new ArrayList<>());
        strokeRecordItemModel.setJoinItems(null);
        strokeRecordItemModel.setJoinParentItem(null);
        return strokeRecordItemModel;
    }

    /**
     * The method returns null when either argument is null, which makes it the only null guard
     * among the stroke builders. The stroke number is not recalculated here, so it keeps whatever
     * the order-item mapping produced. Sub-items and both join links are set to null rather than
     * to an empty list.
     */
    @Override
    public StrokeRecordItemModel transMultiMainStrokeRecordItemDoToModel(OrderItemModel orderItemModel, StrokeItemDO strokeItemDO) {
        if (orderItemModel == null || strokeItemDO == null) {
            return null;
        }
        StrokeRecordItemModel strokeRecordItemModel = TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(orderItemModel);
        strokeRecordItemModel.setStrokeTime(strokeItemDO.getStrokeTime());
        strokeRecordItemModel.setFulfillCode(strokeItemDO.getFulfillCode());
        strokeRecordItemModel.setTaskFlowDetailId(strokeItemDO.getTaskFlowDetailId());
        strokeRecordItemModel.setStallId(strokeItemDO.getStallId());
        strokeRecordItemModel.setStallName(strokeItemDO.getStallName());
        strokeRecordItemModel.setUserId(strokeItemDO.getUserId());
        strokeRecordItemModel.setUserName(strokeItemDO.getUserName());
        strokeRecordItemModel.setUserSort(strokeItemDO.getUserSort());
        strokeRecordItemModel.setBatchNote(strokeItemDO.getBatchNote());
        strokeRecordItemModel.setSort(strokeItemDO.getSort());
        strokeRecordItemModel.setOrderRemark(strokeItemDO.getOrderRemark());
        strokeRecordItemModel.setDinersNum(strokeItemDO.getDinersNum());
        strokeRecordItemModel.setBatchNo(strokeItemDO.getBatchNo());
        strokeRecordItemModel.setBatchSeqNo(strokeItemDO.getBatchSeqNo());
        strokeRecordItemModel.setOrderType(strokeItemDO.getOrderType());
        strokeRecordItemModel.setSubStrokeItems(null);
        strokeRecordItemModel.setJoinItems(null);
        strokeRecordItemModel.setJoinParentItem(null);
        return strokeRecordItemModel;
    }

    /**
     * Only order item fields are mapped; no stroke data is laid over them.
     */
    @Override
    public List<StrokeRecordItemModel> transOrderItemsToStrokeRecordItemModel(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<StrokeRecordItemModel> strokeRecordItems = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            strokeRecordItems.add(TaskFlowDetailCovert.INSTANCE.covertStrokeRecordItemDoToModel(orderItemModel));
        }
        return strokeRecordItems;
    }

    @Override
    public List<StrokeRecordItemModel> transStrokeRecordItemDoToModels(List<StrokeItemDO> strokeItemDO) {
        if (CollectionUtil.isEmpty(strokeItemDO)) {
            return ListUtil.empty();
        }
        // The list is pre-sized to the input, and each element goes through the single-argument
        // overload, which has no order item to derive quantities from.
        List<StrokeRecordItemModel> strokeRecordItems = new ArrayList<>(strokeItemDO.size());
        for (StrokeItemDO itemDO : strokeItemDO) {
            strokeRecordItems.add(transStrokeRecordItemDoToModel(itemDO));
        }
        return strokeRecordItems;
    }

    @Override
    public List<FulfillFlowDetailDTO> transFulfillFlowDetailDTOs(List<TaskFlowDetailModel> taskFlowDetailModels, Map<String, OrderItemModel> mapOrderItem) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return ListUtil.empty();
        }
        List<FulfillFlowDetailDTO> fulfillFlowDetailDTOS = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            // Each detail looks up its order item by kitchenOrderItemId. A missing key passes
            // null, which yields a DTO without order ids. mapOrderItem itself must be non-null
            // whenever the list has elements.
            fulfillFlowDetailDTOS.add(transFulfillFlowDetailDTO(mapOrderItem.get(taskFlowDetailModel.getKitchenOrderItemId()), taskFlowDetailModel));
        }
        return fulfillFlowDetailDTOS;
    }

    @Override
    public FulfillFlowDetailDTO transFulfillFlowDetailDTO(OrderItemModel orderItemModel, TaskFlowDetailModel taskFlowDetailModel) {
        FulfillFlowDetailDTO fulfillFlowDetailDTO = TaskFlowDetailCovert.INSTANCE.covertFulfillFlowDetailDTO(taskFlowDetailModel);
        if (ObjectUtil.isNotNull(orderItemModel)) {
            fulfillFlowDetailDTO.setOrderId(orderItemModel.getOrderId());
            fulfillFlowDetailDTO.setOrderItemId(orderItemModel.getOrderItemId());
        }
        // Only a status flag equal to N marks the DTO deleted; Y, blank, null or any other value
        // maps to not deleted.
        if (StringUtil.equals(taskFlowDetailModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
            fulfillFlowDetailDTO.setDeleted(DeletedEnum.DELETED.getValue());
        } else {
            fulfillFlowDetailDTO.setDeleted(DeletedEnum.UN_DELETED.getValue());
        }
        return fulfillFlowDetailDTO;
    }

    /**
     * Details are grouped by task flow id, keeping input order inside each group. The HashMap
     * gives no order among the groups, and details with a null flow id share the null key.
     */
    @Override
    public Map<String, List<TaskFlowDetailModel>> transMapByFlowId(List<TaskFlowDetailModel> taskFlowDetailModels) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return MapUtil.empty();
        }
        Map<String, List<TaskFlowDetailModel>> mapFlowDetailModels = new HashMap<>();
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            List<TaskFlowDetailModel> flowDetailsByFlowId = mapFlowDetailModels.get(taskFlowDetailModel.getTaskFlowId());
            if (ObjectUtil.isNull(flowDetailsByFlowId)) {
                flowDetailsByFlowId = ListUtil.list(false);
                mapFlowDetailModels.put(taskFlowDetailModel.getTaskFlowId(), flowDetailsByFlowId);
            }
            flowDetailsByFlowId.add(taskFlowDetailModel);
        }
        return mapFlowDetailModels;
    }

    /**
     * For each detail, the setters run on the result of copy rather than on the input element. The
     * copy is pointed at the given order item (its getId, not getOrderItemId) and at the task
     * flow, and its id is prefixed with DIVIDE_, so id 123 becomes DIVIDE_123 and a null id
     * becomes DIVIDE_null. Finally it is marked for INSERT. orderItemModel and taskFlowModel must
     * be non-null whenever the list has elements.
     */
    @Override
    public List<TaskFlowDetailModel> mergeTaskFlowDetailModel(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, List<TaskFlowDetailModel> taskFlowDetailModels) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return ListUtil.empty();
        }
        List<TaskFlowDetailModel> newTaskFlowDetailModels = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            TaskFlowDetailModel newTaskFlowDetail = copy(taskFlowDetailModel);
            newTaskFlowDetail.setKitchenOrderItemId(orderItemModel.getId());
            newTaskFlowDetail.setTaskFlowId(taskFlowModel.getId());
            newTaskFlowDetail.setId("DIVIDE_" + newTaskFlowDetail.getId());
            BaseModelUtil.setSaveType(newTaskFlowDetail, SaveTypeEnum.INSERT.getCode());
            newTaskFlowDetailModels.add(newTaskFlowDetail);
        }
        return newTaskFlowDetailModels;
    }

}
