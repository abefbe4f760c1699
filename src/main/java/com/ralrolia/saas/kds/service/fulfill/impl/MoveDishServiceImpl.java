/*
 * Copies a set of kitchen order items, with their task details, task flows and flow details, into
 * a destination order. Each copy gets a fresh id, and its references are remapped through an id
 * map, while the source rows are marked invalid. The calls must run in order:
 * buildMoveOrderItemModel loads the source lists and resets the working lists kept in instance
 * fields, then moveOrderItems builds the copies and attaches them to the destination model. After
 * that, saveData writes every insert and update in one transaction, and getBatchNos reports the
 * batch numbers touched. Each model is tagged INSERT or UPDATE so the batch writers know what to
 * do with it.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.MoveDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MoveDishServiceImpl implements MoveDishService {

    /**
     * Source order items; moveOrderItems tags each as UPDATE and moveOrderItem sets its status
     * flag to N, and saveData batch-updates this whole list.
     */
    private List<OrderItemModel> orderItemModels;

    /**
     * Source task details, grouped by kitchen item id at the start of moveOrderItems and looked up
     * by each source item's id.
     */
    private List<TaskDetailModel> taskDetailModels;

    /**
     * Source task flows, grouped by task detail id; each one visited by moveTaskFlowModels is
     * flagged N and tagged UPDATE, and saveData batch-updates this list.
     */
    private List<TaskFlowModel> taskFlowModels;

    /**
     * Source flow details, grouped by flow id; only those whose status flag is not N are copied.
     */
    private List<TaskFlowDetailModel> taskFlowDetailModels;

    /**
     * Copies of both top-level items and divide-single children, appended to the destination
     * order's item list and batch-inserted by saveData.
     */
    private List<OrderItemModel> newOrderItemModels;

    /**
     * Original divide-single children flagged invalid and marked changed, batch-updated by
     * saveData.
     */
    private List<OrderItemModel> modifyDivideItems;

    /**
     * Copied task details, each pointing at the new item id and at the single new task built per
     * move.
     */
    private List<TaskDetailModel> newTaskDetailModels;

    /**
     * Copied task flows, re-chained through their pre and next ids in source list order.
     */
    private List<TaskFlowModel> newTaskFlowModels;

    /**
     * Copied active flow details, also attached to their new flow's detail list.
     */
    private List<TaskFlowDetailModel> newTaskFlowDetailModels;

    /**
     * Maps source ids and numbers to destination ones; the order id and order number are looked up
     * unconditionally, so a missing key gives null, while the other references are replaced only
     * when their key is present.
     */
    private Map<String,String> mapIds;

    /**
     * Batch numbers of every source item plus a non-blank destination batch number; a set, so
     * duplicates collapse.
     */
    private Set<String> setBatchNos;

    private List<TaskModel> taskModels;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Autowired
    private TaskTransform taskTransform;

    @Autowired
    private TaskFlowDetailTransform taskFlowDetailTransform;

    @Autowired
    private TaskDetailService taskDetailService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private TaskService taskService;

    /**
     * Holds the passed lists by reference, so the marks that later steps set on the source models
     * are the ones saveData writes back.
     */
    @Override
    public void buildMoveOrderItemModel(List<OrderItemModel> orderItemModels, List<TaskDetailModel> taskDetailModels,
                                        List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> taskFlowDetailModels, Map<String, String> mapIds, List<TaskModel> taskModels) {
        this.orderItemModels = orderItemModels;
        this.taskDetailModels = taskDetailModels;
        this.taskFlowModels = taskFlowModels;
        this.taskFlowDetailModels = taskFlowDetailModels;
        this.mapIds = mapIds;
        // Fresh working set and lists on each call, so copies and batch numbers from an earlier
        // move are not written again.
        this.setBatchNos = new HashSet<>();

        this.newOrderItemModels = ListUtil.list(false);
        this.newTaskFlowModels = ListUtil.list(false);
        this.newTaskFlowDetailModels = ListUtil.list(false);
        this.newTaskDetailModels = ListUtil.list(false);
        this.modifyDivideItems = ListUtil.list(false);
        this.taskModels = taskModels;
    }

    @Override
    public void moveOrderItems(MoveDishModel moveDishModel, Map<String, List<OrderItemModel>> mapDivideItems, String destBatchNo, Boolean isChangeTable) {
        if (StringUtil.isNotBlank(destBatchNo)) {
            setBatchNos.add(destBatchNo);
        }
        // Keyed by kitchen item id, which is why the lookups below use the source item's getId
        // rather than its order item id.
        Map<String, List<TaskDetailModel>> mapTaskDetails = taskDetailService.getTaskDetailsMapByKitchenItemId(taskDetailModels);
        // 按任务详情id分组任务流
        Map<String,List<TaskFlowModel>> mapTaskFLows = taskFlowService.getMapByTaskDetailId(taskFlowModels);

        // Keyed by flow id, and read with the source flow's id inside moveTaskFlowModels.
        Map<String,List<TaskFlowDetailModel>> mapTaskFLowDetails = taskFlowDetailService.getMapByFlowId(taskFlowDetailModels);

        // Sequence numbering continues from this value: each distinct source batch gets the next
        // number in first-seen order.
        Integer lastBatchSeqNo = CompleteOrderHelper.queryBatchCount(moveDishModel.getDestCompleteOrderModel());
        Map<String, Integer> batchSeqNoMap = new HashMap<String, Integer>();
        // Move info is keyed by order item id, matching the lookup inside the loop.
        Map<String, MoveOrderItemModel> mapMoveOrderItem = moveDishModel.genMoveOrderItemMap();

        // 构建新的任务
        TaskModel newTaskModel = taskTransform.buildTask(moveDishModel.getDestCompleteOrderModel().getOrderModel());
        // One new task is shared by every task detail copied in this move; it is added to the
        // destination even when no details are copied.
        for (OrderItemModel orderItemModel : orderItemModels) {
            // The source row stays an UPDATE, and moveOrderItem sets its status flag to N, so
            // saveData turns it invalid.
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            setBatchNos.add(orderItemModel.getBatchNo());

            // 拷贝新的订单item
            com.ralrolia.saas.kds.model.order.OrderItemModel newOrderItem =  moveOrderItem(orderItemModel, isChangeTable);

            // 存在移动信息时，更新额外信息
            MoveOrderItemModel moveOrderItemModel = mapMoveOrderItem.get(orderItemModel.getOrderItemId());
            // Ext info is merged into the copy after moveOrderItem, on top of any change-table
            // flag it already set.
            if(ObjectUtil.isNotNull( moveOrderItemModel )) {
                OrderItemHelper.modifyItemExtInfo(newOrderItem, moveOrderItemModel.getExtInfo());
            }
            String batchNo = orderItemModel.getBatchNo();
            Integer batchSeqNo = batchSeqNoMap.get(batchNo);
            // Example: with a starting value of 2 and source batches A, A, B, batch A gets 3, the
            // second A reuses 3, and B gets 4.
            if (batchSeqNo == null) {
                batchSeqNo = lastBatchSeqNo + 1;
                batchSeqNoMap.put(batchNo, batchSeqNo);
                lastBatchSeqNo = batchSeqNo;
            }
            newOrderItem.setBatchSeqNo(String.valueOf(batchSeqNo));
            // The destination batch number replaces the source one, but the sequence number still
            // follows the source batch grouping.
            if (StringUtil.isNotBlank(destBatchNo)) {
                newOrderItem.setBatchNo(destBatchNo);
            }
            // Top-level copies are tagged INSERT here, while moveDivideOrderItem tags divide
            // copies itself.
            BaseModelUtil.setSaveType(newOrderItem, SaveTypeEnum.INSERT.getCode());
            newOrderItemModels.add(newOrderItem);
            // 更新中间表
            moveTaskDetail(newOrderItem, mapTaskDetails.get(orderItemModel.getId()), mapTaskFLows, mapTaskFLowDetails, newTaskModel);
            // The children of a divide parent are found by the parent's source order item id and
            // inherit the parent's batch sequence number.
            if (OrderItemHelper.isDivideParent(orderItemModel)) {
                List<OrderItemModel> divideItems = mapDivideItems.get(orderItemModel.getOrderItemId());
                moveDivideItems(divideItems, destBatchNo, String.valueOf(batchSeqNo),
                        mapTaskDetails,   mapTaskFLows, mapTaskFLowDetails, isChangeTable, newTaskModel);
            }
        }

        // The destination model receives the new task, details and items, and each list is created
        // when null; new flows and flow details reach it only through the items and flows they
        // hang on.
        CompleteOrderModel newCompleteOrderModel = moveDishModel.getDestCompleteOrderModel();
        // 新增任务
        if (newCompleteOrderModel.getTaskModelList() == null) {
            newCompleteOrderModel.setTaskModelList(new ArrayList<TaskModel>());
        }
        newCompleteOrderModel.getTaskModelList().add(newTaskModel);
        // 新增中间表
        if(newCompleteOrderModel.getTaskDetailModels() == null) {

            newCompleteOrderModel.setTaskDetailModels(new ArrayList<TaskDetailModel>());
        }

        newCompleteOrderModel.getTaskDetailModels().addAll(newTaskDetailModels);

        // 新增 订单项
        if(newCompleteOrderModel.getOrderItemList() == null) {
            newCompleteOrderModel.setOrderItemList(new ArrayList<OrderItemModel>());
        }
        // Skips the append when nothing was copied, leaving an empty list in place.
        if(CollectionUtil.isNotEmpty(newOrderItemModels)) {
            newCompleteOrderModel.getOrderItemList().addAll(newOrderItemModels);
        }
    }


    /**
     * Copies only children that pass isDivideSingle and skips the rest; a null or empty list
     * returns at once.
     */
    private void moveDivideItems(List<OrderItemModel> orderItemModels, String destBatchNo, String batchSeqNo,
                                 Map<String, List<TaskDetailModel>> mapTaskDetails,  Map<String,List<TaskFlowModel>> mapTaskFLows,
                                 Map<String,List<TaskFlowDetailModel>> mapTaskFLowDetails, boolean isChangeTable, TaskModel newTaskModel
    ) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return;
        }
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (BooleanUtil.isFalse(OrderItemHelper.isDivideSingle(orderItemModel))) {
                continue;
            }
            OrderItemModel newOrderItem = moveDivideOrderItem(orderItemModel, isChangeTable);
            newOrderItem.setBatchSeqNo(String.valueOf(batchSeqNo));
            if (StringUtil.isNotBlank(destBatchNo)) {
                newOrderItem.setBatchNo(destBatchNo);
            }
            // The original child becomes invalid and is marked changed, and is then collected for
            // the batch update in saveData.
            orderItemModel.setStatusFlag(YesOrNoEnum.N.getCode());
            orderItemModel.setChange(true);
            // 更新原拆分子订单
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            modifyDivideItems.add(orderItemModel);

            // Divide copies share the list with top-level copies, so they land in the destination
            // order and in the batch insert alike.
            newOrderItemModels.add(newOrderItem);

            // 复制新的 任务详情 任务详情流 和 流细节
            moveTaskDetail(newOrderItem, mapTaskDetails.get(orderItemModel.getId()),
                                    mapTaskFLows, mapTaskFLowDetails,  newTaskModel);
        }
    }

    /**
     * 转移任务相关的中间表
     */
    private void moveTaskDetail(OrderItemModel newOrderItemModel, List<TaskDetailModel> taskDetails,
                                Map<String,List<TaskFlowModel>> mapTaskFLow, Map<String,List<TaskFlowDetailModel>> mapTaskFLowDetails, TaskModel newTaskModel){

        // Null when the source item had no task details, in which case nothing is copied.
        if(CollectionUtil.isEmpty(taskDetails)) {
            return;
        }

        for(TaskDetailModel taskDetail : taskDetails){
            TaskDetailModel newTaskDetailModel = taskDetailService.copyTaskDetailsModelExceptTaskFlow(taskDetail);
            // The new id is set before moveTaskFlowModels, because the flows it copies take their
            // task detail id from this model.
            newTaskDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_DETAIL, null));
            // The item's id here is the fresh one assigned in moveOrderItem or
            // moveDivideOrderItem, not the source id.
            newTaskDetailModel.setKitchenOrderItemId(newOrderItemModel.getId());
            newTaskDetailModel.setTaskId(newTaskModel.getId());

            // 生产新的任务流
            moveTaskFlowModels(newOrderItemModel, newTaskDetailModel,mapTaskFLow.get(taskDetail.getId()),mapTaskFLowDetails);

            BaseModelUtil.setSaveType(newTaskDetailModel, SaveTypeEnum.INSERT.getCode());

            newTaskDetailModels.add(newTaskDetailModel);

        }

    }

    /**
     * 转移订单项
     */
    private OrderItemModel moveOrderItem(OrderItemModel orderItemModel, boolean isChangeTable) {
        // Copies the item without its task flows, then rewrites the copy; the only change to the
        // source is its status flag.
        OrderItemModel newOrderItem = orderItemTransform.copyExceptTaskFlow(orderItemModel);
        // 1. 将之前的订单项设置成无效的
        orderItemModel.setStatusFlag(YesOrNoEnum.N.getCode());
        //  重新生产 订单项的id
        newOrderItem.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
        // 3. agg order
        newOrderItem.setOrderId(mapIds.get(newOrderItem.getOrderId()));
        newOrderItem.setOrderNo(mapIds.get(newOrderItem.getOrderNo()));
        // 4. source order item
        if (mapIds.containsKey(newOrderItem.getOrderItemId())) {
            newOrderItem.setOrderItemId(mapIds.get(newOrderItem.getOrderItemId()));
        }
        // 5. parent id
        if (mapIds.containsKey(newOrderItem.getParentId())) {
            newOrderItem.setParentId(mapIds.get(newOrderItem.getParentId()));
        }
        // 6. main source order item
        if (mapIds.containsKey(newOrderItem.getMainOrderItemId())) {
            newOrderItem.setMainOrderItemId(mapIds.get(newOrderItem.getMainOrderItemId()));
        }
        // 7. 转台
        if (isChangeTable == true) {
            Map<String, String> mapExt = newOrderItem.getExtInfo();
            if (ObjectUtil.isNull(mapExt)) {
                mapExt = new HashMap<String, String>();
            }
            mapExt.put(ExtraKey.CHANGE_TABLE, YesOrNoEnum.Y.getCode());
            newOrderItem.setExtInfo(mapExt);

        }

        // 8. kitchen order
        if (mapIds.containsKey(newOrderItem.getKitchenOrderId())) {
            newOrderItem.setKitchenOrderId(mapIds.get(newOrderItem.getKitchenOrderId()));
        }
        // 9.重新设置mergeKey
        newOrderItem.setMergeKey(orderItemService.getMergeKey(newOrderItem));

        // 10. 设置未被厨打
        newOrderItem.setPushFlag(YesOrNoEnum.N.getCode());
        return newOrderItem;
    }

    /**
     * Works like moveOrderItem, except that the order item id is rebuilt from the remapped divide
     * parent id rather than looked up directly.
     */
    private OrderItemModel moveDivideOrderItem(OrderItemModel orderItemModel, boolean isChangeTable) {
        OrderItemModel newOrderItem = orderItemTransform.copyExceptTaskFlow(orderItemModel);

        orderItemModel.setStatusFlag(YesOrNoEnum.N.getCode());
        BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());

        // 重新生产 订单item的id
        newOrderItem.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));

        // 设置新的 源订单id
        newOrderItem.setOrderId(mapIds.get(newOrderItem.getOrderId()));
        newOrderItem.setOrderNo(mapIds.get(newOrderItem.getOrderNo()));
        // 设置新的拆分商品父ID
        String newDivideParentId = mapIds.get(newOrderItem.getDivideParentId());
        // Example: a child id "P1-2" with divide parent "P1" mapped to "Q9" becomes "Q9-2",
        // because String.replace swaps each occurrence of the parent id; with no mapping, both ids
        // are kept.
        if (StringUtil.isNotBlank(newDivideParentId)) {
            // 替换拆分子商品订单项id中的父id
            newOrderItem.setOrderItemId(newOrderItem.getOrderItemId().replace(newOrderItem.getDivideParentId(), newDivideParentId));
            newOrderItem.setDivideParentId(newDivideParentId);
        }
        if (mapIds.containsKey(newOrderItem.getParentId())) {
            newOrderItem.setParentId(mapIds.get(newOrderItem.getParentId()));
        }
        if (mapIds.containsKey(newOrderItem.getMainOrderItemId())) {
            newOrderItem.setMainOrderItemId(mapIds.get(newOrderItem.getMainOrderItemId()));
        }

        if (isChangeTable == true) {
            Map<String, String> mapExt = newOrderItem.getExtInfo();
            if (ObjectUtil.isNull(mapExt)) {
                mapExt = new HashMap<String, String>();
            }
            mapExt.put(ExtraKey.CHANGE_TABLE, YesOrNoEnum.Y.getCode());
            newOrderItem.setExtInfo(mapExt);
        }

        if (mapIds.containsKey(newOrderItem.getKitchenOrderId())) {
            newOrderItem.setKitchenOrderId(mapIds.get(newOrderItem.getKitchenOrderId()));
        }
        newOrderItem.setMergeKey(orderItemService.getMergeKey(newOrderItem));
        newOrderItem.setPushFlag(YesOrNoEnum.N.getCode());


        // Unlike moveOrderItem, this tags its own copy as INSERT.
        BaseModelUtil.setSaveType(newOrderItem, SaveTypeEnum.INSERT.getCode());
        return newOrderItem;
    }

    /**
     * 移动任务流程
     */
    private void moveTaskFlowModels(OrderItemModel newOrderItemModel, TaskDetailModel taskDetailModel ,
                                    List<TaskFlowModel> taskFlowModels, Map<String, List<TaskFlowDetailModel>> mapTaskFLowDetails ) {
        // Null or empty when the source detail has no flows.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }

        // The last copied flow, used to link each new copy to the one before it.
        TaskFlowModel preTaskFlowModel = null;

        for(TaskFlowModel taskFlowModel : taskFlowModels){
            TaskFlowModel newTaskFLowModel = taskFlowTransform.copyTaskFlowModelExceptTaskFlowDetail(taskFlowModel);
            // Each source flow visited is flagged invalid and tagged UPDATE for the batch update
            // in saveData.
            taskFlowModel.setStatusFlag(YesOrNoEnum.N.getCode());
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());

           // 重新设置id
            newTaskFLowModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null));
            newTaskFLowModel.setKitchenOrderItemId(newOrderItemModel.getId());
            newTaskFLowModel.setOrderNo(newOrderItemModel.getOrderNo());
            newTaskFLowModel.setKitchenOrderId(newOrderItemModel.getKitchenOrderId());
            newTaskFLowModel.setTaskDetailId(taskDetailModel.getId());

            // The source flow is removed from smart allocation with its valid item count, and the
            // copy is added with its own count.
            smartAllocationService.removeFulfillTaskFlow(newOrderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);
            smartAllocationService.addFulfillTaskFlow(newOrderItemModel, newTaskFLowModel, newTaskFLowModel.getValidItemNum());

            // Example: flows F1, F2 and F3 copied as N1, N2 and N3 give N1 a next of N2, N2 a pre
            // of N1 and a next of N3, and N3 a pre of N2; other links come from the copy.
            if( ObjectUtil.isNull(preTaskFlowModel)) {
                preTaskFlowModel =  newTaskFLowModel;
            } else {
                preTaskFlowModel.setNextTaskFlowId(newTaskFLowModel.getId());
                newTaskFLowModel.setPreTaskFlowId(preTaskFlowModel.getId());
                preTaskFlowModel =  newTaskFLowModel;
            }

            BaseModelUtil.setSaveType(newTaskFLowModel, SaveTypeEnum.INSERT.getCode());

            newTaskFlowModels.add(newTaskFLowModel);
            // Relies on the copied item exposing a non-null task flow list.
            newOrderItemModel.getTaskFlowModels().add(newTaskFLowModel);

            // 复制新的任务流细节
            moveTaskFLowDetailModels(newTaskFLowModel, mapTaskFLowDetails.get(taskFlowModel.getId()));

        }

    }

    private void moveTaskFLowDetailModels(TaskFlowModel newTaskFlow, List<TaskFlowDetailModel> taskFlowDetails){
        if(CollectionUtil.isEmpty(taskFlowDetails)) {
            return;
        }

        // Details flagged N are skipped, so only active details carry over to the new flow.
        for(TaskFlowDetailModel taskFlowDetail : taskFlowDetails){
            if (StringUtil.equals(taskFlowDetail.getStatusFlag(), YesOrNoEnum.N.getCode())){
                continue;
            }

            TaskFlowDetailModel newTaskFlowDetail = taskFlowDetailTransform.copy(taskFlowDetail);

            // 重新生产id
            newTaskFlowDetail.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL, null));
            // Takes the item id from the new flow, which moveTaskFlowModels has already set to the
            // new item's id.
            newTaskFlowDetail.setKitchenOrderItemId(newTaskFlow.getKitchenOrderItemId());
            newTaskFlowDetail.setTaskFlowId(newTaskFlow.getId());
            BaseModelUtil.setSaveType(newTaskFlowDetail, SaveTypeEnum.INSERT.getCode());
            // Relies on the new flow exposing a non-null detail list.
            newTaskFlow.getFlowDetailModelList().add(newTaskFlowDetail);
            newTaskFlowDetailModels.add(newTaskFlowDetail);

        }
    }


    @Override
    public Boolean saveData(final OrderItemRepository orderItemRepository, final TaskFlowRepository taskFlowRepository) {
        // Every write runs inside one transaction callback: new items are inserted, then the
        // source items and divide children are updated, then details, the source flows, the new
        // flows and their details follow.
        Boolean bool = kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Boolean>() {
            @Override
            public Boolean doAction() {
                // 1.insert 订单项
                orderItemService.batchInsert(newOrderItemModels);
                // 2.update 原订单项为无效
                orderItemService.batchUpdate(orderItemModels);
                // 3.update 拆分商品子订单
                orderItemService.batchUpdate(modifyDivideItems);
                taskDetailService.batchInsert(newTaskDetailModels);
                taskFlowRepository.batchUpdate(taskFlowModels);

                taskFlowRepository.batchInsert(newTaskFlowModels);
                taskFlowDetailService.batchInsert(newTaskFlowDetailModels);
                return true;
            }
        });
        // Returns whatever the transaction template hands back from the callback.
        return bool;
    }

    @Override
    public List<String> getBatchNos() {
        // A list snapshot of the set; its order is not defined because the set is a HashSet, and
        // it is meaningful only after moveOrderItems.
        return ListUtil.toList(setBatchNos);
    }
}
