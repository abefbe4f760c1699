/*
 * Converts fulfillment task detail records between their stored form (DO) and their in-memory
 * model, copies models, and builds new details from order items. The DO-to-model and sync
 * model-to-DO paths pass straight through the mapper. The plain model-to-DO path also fills in
 * creation time, status flag and env when they are missing, and always refreshes the modification
 * time. buildTaskDetailModel creates a detail tied to a task and order item and marks it for
 * insert. mergeTaskDetailModel reuses it for a split parent item, then has the injected
 * TaskFlowTransform merge the flows and attaches them to both the detail and the parent item.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.TaskDetailCovert;
import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 出品任务商品转换
 *
 */
@Component
public class TaskDetailTransformImpl implements TaskDetailTransform {

    /**
     * Used only by mergeTaskDetailModel, to merge the flows of split items.
     */
    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Override
    public TaskDetailModel transTaskDetailDoToModel(TaskDetailDO taskDetailDO) {
        TaskDetailModel taskDetailModel = TaskDetailCovert.INSTANCE.covertTaskDetailDoToModel(taskDetailDO);
        return taskDetailModel;
    }

    @Override
    public List<TaskDetailModel> transTaskTailDosToModels(List<TaskDetailDO> taskDetailDOs) {
        // A null or empty input gives a new empty list rather than null.
        if (CollectionUtil.isEmpty(taskDetailDOs)) {
            return ListUtil.list(false);
        }
        List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
        for (TaskDetailDO taskDetailDO : taskDetailDOs) {
            taskDetailModels.add(transTaskDetailDoToModel(taskDetailDO));
        }
        return taskDetailModels;
    }

    @Override
    public TaskDetailDO transTaskDetailModelToDo(TaskDetailModel taskDetailModel) {
        TaskDetailDO taskDetailDO = TaskDetailCovert.INSTANCE.covertTaskDetailModelToDo(taskDetailModel);
        // Only missing values get defaults, so a DO that already carries a creation time, status
        // flag or env keeps them; gmtModified alone is overwritten on every call.
        if (ObjectUtil.isNull(taskDetailDO.getGmtCreate())) {
            taskDetailDO.setGmtCreate(new Date());
        }
        if (StringUtil.isBlank(taskDetailDO.getStatusFlag())) {
            taskDetailDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(taskDetailDO.getEnv())) {
            // The env code is read from the running server context, so the stored value depends on
            // which environment performs the conversion.
            taskDetailDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        taskDetailDO.setGmtModified(new Date());
        return taskDetailDO;
    }

    @Override
    public TaskDetailDO transSyncTaskDetailModelToDo(TaskDetailModel taskDetailModel) {
        // Unlike transTaskDetailModelToDo, this applies no defaults and no timestamps; the DO
        // holds exactly what the mapper produced.
        return TaskDetailCovert.INSTANCE.covertTaskDetailModelToDo(taskDetailModel);
    }

    @Override
    public List<TaskDetailDO> transTaskDetailsModelToDos(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return ListUtil.list(false);
        }
        List<TaskDetailDO> taskDetailDos = ListUtil.list(false);
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            // Each element goes through the defaulting path, so every DO in the result gets a
            // fresh gmtModified.
            taskDetailDos.add(transTaskDetailModelToDo(taskDetailModel));
        }
        return taskDetailDos;
    }

    @Override
    public List<TaskDetailDO> transSyncTaskDetailsModelToDos(List<TaskDetailModel> taskDetailModels){
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return ListUtil.list(false);
        }
        List<TaskDetailDO> taskDetailDos = ListUtil.list(false);
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            // Each element goes through the sync path, so the fields stay exactly as mapped.
            taskDetailDos.add(transSyncTaskDetailModelToDo(taskDetailModel));
        }
        return taskDetailDos;
    }


    @Override
    public TaskDetailModel copyTaskDetailsModel(TaskDetailModel taskDetailModel) {
        TaskDetailModel newTaskDetailModel = TaskDetailCovert.INSTANCE.copyTaskDetailModel(taskDetailModel);
        return newTaskDetailModel;
    }

    @Override
    public TaskDetailModel copyTaskDetailsModelExceptTaskFlow(TaskDetailModel taskDetailModel) {
        TaskDetailModel newTaskDetailModel = TaskDetailCovert.INSTANCE.copyTaskDetailModel(taskDetailModel);
        // The copy always starts with an empty flow list, whatever the source held, so a caller
        // can attach a different set of flows.
        newTaskDetailModel.setTaskFlowModels(new ArrayList<>());
        return newTaskDetailModel;
    }

    @Override
    public List<TaskDetailModel> copyTaskDetailsModels(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            // A null or empty input returns ListUtil.empty(), not the ListUtil.list(false) that
            // the other list methods return.
            return ListUtil.empty();
        }
        List<TaskDetailModel> newTaskDetailMode = ListUtil.list(false);
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            newTaskDetailMode.add(copyTaskDetailsModel(taskDetailModel));
        }
        return newTaskDetailMode;
    }

    @Override
    public TaskDetailModel buildTaskDetailModel(TaskModel taskModel, OrderItemModel orderItemModel){
        TaskDetailModel taskDetailModel = new TaskDetailModel();
        taskDetailModel.setTaskId(taskModel.getId());
        // The id comes from the shared generator under the task-detail id type, with null passed
        // as the second argument.
        taskDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_DETAIL, null));
        taskDetailModel.setItemNum(orderItemModel.getItemNum());
        // kitchenOrderItemId takes the order item's own id, while itemNum is copied unchanged.
        taskDetailModel.setKitchenOrderItemId(orderItemModel.getId());
        taskDetailModel.setOrderItemModel(orderItemModel);
        taskDetailModel.setBrandId(orderItemModel.getBrandId());
        taskDetailModel.setShopId(orderItemModel.getShopId());
        taskDetailModel.setGmtCreate(new Date());
        taskDetailModel.setGmtModified(new Date());
        taskDetailModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        taskDetailModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        // The INSERT save type marks the detail as a new row for the persistence step.
        BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.INSERT.getCode());
        return taskDetailModel;
    }

    @Override
    public TaskDetailModel mergeTaskDetailModel(OrderItemModel divideParentItem, List<OrderItemModel> divideItems, TaskModel taskModel, List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> taskFlowDetailModels) {
        // The parent's status is first merged from the split items; the returned item replaces the
        // parameter and is used for every step below.
        divideParentItem = OrderItemHelper.mergeDivideItemsStatus(divideParentItem,divideItems);
        TaskDetailModel taskDetailModel = buildTaskDetailModel(taskModel,divideParentItem);
        // The generated id from buildTaskDetailModel is overwritten with a fixed one built from
        // the parent's orderItemId. For example, orderItemId 123 gives "DIVIDE_123", so merging
        // the same parent again yields the same id.
        taskDetailModel.setId("DIVIDE_"+divideParentItem.getOrderItemId());
        List<TaskFlowModel> mergeTaskFlowModels = taskFlowTransform.mergeTaskFlowModel(divideParentItem,taskDetailModel,
                taskFlowModels,taskFlowDetailModels);
        // The merged flows are appended to the parent item's existing flow list, which must be
        // non-null or addAll throws. Calling this again for the same parent appends the flows a
        // second time.
        divideParentItem.getTaskFlowModels().addAll(mergeTaskFlowModels);
        taskDetailModel.setTaskFlowModels(mergeTaskFlowModels);
        taskDetailModel.setOrderItemModel(divideParentItem);
        return taskDetailModel;
    }
}
