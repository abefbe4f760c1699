/*
 * Splits kitchen order items into several new items according to move instructions, handing each
 * new item its share of task details, task flows, flow detail rows and its fulfill-code relation.
 * buildFulfillDivideOrderItemModel links flat rows into one object graph per item. divideOrderItem
 * cuts the moved shares out of those graphs in place and builds the new graphs in memory.
 * fillNewOrderItem then stamps save types and fresh ids and appends the new rows to the complete
 * order. Quantities are BigDecimal unit counts; unfulfilled units are handed over before
 * already-made ones. removeFulfillTaskFlow is called on source flows during the split, and
 * addFulfillTaskFlow is called for each new flow at fill time.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.covert.fulfill.FulfillCodeRelCovert;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.FulfillDivideOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.DivideDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Working data lives in instance fields between calls. A run therefore calls
 * buildFulfillDivideOrderItemModel, then divideOrderItem, then fillNewOrderItem and
 * getModifyBatchNo, and finally release, which drops that data.
 */
@Service
public class DivideDishServiceImpl implements DivideDishService {

    /**
     * Source items wrapped with their linked task graph and move list. They are filled by
     * buildFulfillDivideOrderItemModel and mutated in place by divideOrderItem, so after a split
     * they hold the reduced quantities.
     */
    List<FulfillDivideOrderItemModel> srcDivideOrderItemModels;
    /**
     * Items split off by the latest divideOrderItem call, each with its own copied task details;
     * replaced by a fresh list at the start of every divide call.
     */
    List<FulfillDivideOrderItemModel> newDivideOrderItemModels;
    /**
     * Batch numbers touched by the split: the batch of every source item that had a move, plus
     * each differing batch named by a move. As a set, repeats collapse to one entry.
     */
    private Set<String> modifyBatchNo;

    /**
     * Caller-supplied lookup that translates a source item's parentId into the parent id written
     * during a split.
     */
    private Map<String, String> mapIds;
    @Autowired
    private TaskDetailService taskDetailService;
    @Autowired
    private TaskFlowTransform taskFlowTransform;
    @Autowired
    private TaskFlowDetailTransform flowDetailTransform;
    @Autowired
    private TaskFlowDetailService flowDetailService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private SmartAllocationService smartAllocationService;
    @Autowired
    private OrderItemTransform orderItemTransform;

    /**
     * Builds the graph the split works on from flat rows. Flows are linked to their neighbours and
     * detail rows, flows are grouped under task details, task details under order items, and each
     * order item is wrapped with its fulfill-code relation and move instructions. Objects are
     * linked, not copied, so changes made later through the wrappers show on the caller's own
     * objects.
     */
    @Override
    public void buildFulfillDivideOrderItemModel(List<OrderItemModel> orderItemModels,
                                                 List<TaskDetailModel> taskDetailModels,
                                                 List<TaskFlowModel> taskFlowModels,
                                                 List<TaskFlowDetailModel> flowDetailModels,
                                                 List<FulfillCodeRelModel> fulfillCodeRelModels,
                                                 Map<String, List<MoveOrderItemModel>> mapDivideItems,
                                                 Map<String, String> mapIds) {
        this.mapIds = mapIds;
        // Index by id so each flow's pre and next ids can be resolved to objects below; a
        // duplicate id keeps the last flow.
        Map<String, TaskFlowModel> mapTaskFlowModeById = new HashMap<>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            mapTaskFlowModeById.put(taskFlowModel.getId(), taskFlowModel);
        }
        // Groups flow detail rows under their task flow id, keeping input order within each group.
        Map<String, List<TaskFlowDetailModel>> mapFLowDetailModes = new HashMap<>();
        for (TaskFlowDetailModel flowDetailModel : flowDetailModels) {
            List<TaskFlowDetailModel> flowDetailModeList = mapFLowDetailModes.get(flowDetailModel.getTaskFlowId());
            if (ObjectUtil.isNull(flowDetailModeList)) {
                flowDetailModeList = ListUtil.list(false);
                mapFLowDetailModes.put(flowDetailModel.getTaskFlowId(), flowDetailModeList);
            }
            flowDetailModeList.add(flowDetailModel);
        }
        // Second pass over the flows: a pre or next id with no matching flow leaves that link
        // null.
        Map<String, List<TaskFlowModel>> mapTaskFlowModeByDetailId = new HashMap<>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (!mapTaskFlowModeByDetailId.containsKey(taskFlowModel.getTaskDetailId())) {
                mapTaskFlowModeByDetailId.put(taskFlowModel.getTaskDetailId(), ListUtil.list(false));
            }
            taskFlowModel.setPreTaskFlowModel(mapTaskFlowModeById.get(taskFlowModel.getPreTaskFlowId()));
            taskFlowModel.setNextTaskFlowModel(mapTaskFlowModeById.get(taskFlowModel.getNextTaskFlowId()));
            // A flow with no detail rows gets null here, not an empty list.
            taskFlowModel.setFlowDetailModelList(mapFLowDetailModes.get(taskFlowModel.getId()));
            mapTaskFlowModeByDetailId.get(taskFlowModel.getTaskDetailId()).add(taskFlowModel);
        }
        // A task detail with no flows gets null as its flow list; details are grouped by kitchen
        // order item id in input order.
        Map<String, List<TaskDetailModel>> mapTaskDetailModels = new HashMap<>();
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            taskDetailModel.setTaskFlowModels(mapTaskFlowModeByDetailId.get(taskDetailModel.getId()));
            if (!mapTaskDetailModels.containsKey(taskDetailModel.getKitchenOrderItemId())) {
                mapTaskDetailModels.put(taskDetailModel.getKitchenOrderItemId(), ListUtil.list(false));
            }
            mapTaskDetailModels.get(taskDetailModel.getKitchenOrderItemId()).add(taskDetailModel);
        }
        // One relation per kitchen order item; if two share an item id, the later one wins.
        Map<String, FulfillCodeRelModel> mapFulfillCodeRel = new HashMap<>();
        for (FulfillCodeRelModel fulfillCodeRelModel : fulfillCodeRelModels) {
            mapFulfillCodeRel.put(fulfillCodeRelModel.getKitchenOrderItemId(), fulfillCodeRelModel);
        }
        srcDivideOrderItemModels = ListUtil.list(false);
        // Each wrapper is keyed two ways. The relation and task details are looked up by the
        // item's own id, while the move instructions are looked up by its orderItemId.
        for (OrderItemModel orderItemModel : orderItemModels) {
            FulfillDivideOrderItemModel divideOrderItemModel = new FulfillDivideOrderItemModel();
            divideOrderItemModel.setOrderItemModel(orderItemModel);
            divideOrderItemModel.setFulfillCodeRelModel(mapFulfillCodeRel.get(orderItemModel.getId()));
            divideOrderItemModel.setTaskDetailModels(mapTaskDetailModels.get(orderItemModel.getId()));
            divideOrderItemModel.setMoveOrderItemModels(mapDivideItems.get(orderItemModel.getOrderItemId()));
            srcDivideOrderItemModels.add(divideOrderItemModel);
        }
        // Recreated on every build so batch numbers from an earlier run don't carry over.
        this.modifyBatchNo = new HashSet<>();
    }

    /**
     * 拆分商品
     *
     * @param isOnPosDinner 为true时在原item上设置母单id和子单id，否则在新item上设置
     */
    @Override
    public void divideOrderItem(CompleteOrderModel oldCompleteOrder, boolean isOnPosDinner) {
        // Reset before the empty check, so a call with no sources leaves an empty result rather
        // than the previous run's items.
        newDivideOrderItemModels = ListUtil.list(false);
        if (CollectionUtil.isEmpty(srcDivideOrderItemModels)) {
            return;
        }
        // Source order is kept, so the new items end up grouped by source, in move order within
        // each source.
        for (FulfillDivideOrderItemModel srcDivideOrderItemModel : srcDivideOrderItemModels) {
            List<FulfillDivideOrderItemModel> fulfillDivideOrderItemModels = divideOrderItem(srcDivideOrderItemModel,
                    isOnPosDinner, oldCompleteOrder);
            if (CollectionUtil.isNotEmpty(fulfillDivideOrderItemModels)) {
                newDivideOrderItemModels.addAll(fulfillDivideOrderItemModels);
            }
        }
    }

    /**
     * 根据item为单位，拆分一个item
     */
    private List<FulfillDivideOrderItemModel> divideOrderItem(FulfillDivideOrderItemModel srcFulfillOrderItem,
                                                              boolean isOnPosDinner,
                                                              CompleteOrderModel oldCompleteOrder) {
        // 用来保存拆分出的多个新fulfillOrderItem
        List<FulfillDivideOrderItemModel> newFulfillDivideOrderItemModels = ListUtil.list(false);
        // The source item is mutated on every pass, so each move sees the quantities left by the
        // previous one.
        OrderItemModel srcOrderItemModel = srcFulfillOrderItem.getOrderItemModel();
        List<MoveOrderItemModel> moveOrderItemModels = srcFulfillOrderItem.getMoveOrderItemModels();
        // Looked up once, so every move from this source gets the same mapped parent id.
        String parentId = mapIds.get(srcOrderItemModel.getParentId());
        for (MoveOrderItemModel moveOrderItemModel : moveOrderItemModels) {
            FulfillDivideOrderItemModel newFulfillDivideOrderItemModel = new FulfillDivideOrderItemModel();
            // 复制orderItem的基础信息
            OrderItemModel newOrderItemModel = orderItemTransform.copyExceptTaskFlow(srcOrderItemModel);
            // 重置orderItem和来源相关的信息
            newOrderItemModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
            // 从拆分调菜信息中取拆分出的份数
            newOrderItemModel.setItemNum(moveOrderItemModel.getItemNum());
            // 根据拆分调菜信息修改菜品属性
            OrderItemHelper.modifyItemExtInfo(newOrderItemModel, moveOrderItemModel.getExtInfo());
            // 计算新item的已制作份数
            BigDecimal unFulfillNum = srcOrderItemModel.getItemNum().subtract(srcOrderItemModel.getFulfillNum());
            // Unfulfilled units go to the new item first; only the excess over them counts as
            // already made. E.g. a source of 5 units with 3 made has 2 unmade. Moving 3 gives the
            // new item 1 made and leaves the source at 2 units with 2 made. Moving 2 or fewer
            // gives the new item 0 made.
            BigDecimal newItemFulfillNum = unFulfillNum.compareTo(moveOrderItemModel.getItemNum()) >= 0
                    ? BigDecimal.ZERO
                    : moveOrderItemModel.getItemNum().subtract(unFulfillNum);
            newOrderItemModel.setFulfillNum(newItemFulfillNum);
            // 重置推单标志
            newOrderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
            // insert
            BaseModelUtil.setSaveType(newOrderItemModel, SaveTypeEnum.INSERT.getCode());
            // 设置母单id和子单id
            if (isOnPosDinner) {
                // In this mode the source item itself takes the destination ids. With several
                // moves, the last move's destination stays on it, and the new item keeps whatever
                // ids the copy gave it.
                srcOrderItemModel.setOrderItemId(moveOrderItemModel.getDestOrderItemId());
                srcOrderItemModel.setParentId(parentId);
            } else {
                newOrderItemModel.setOrderItemId(moveOrderItemModel.getDestOrderItemId());
                newOrderItemModel.setParentId(parentId);
            }
            // 拆分信息带有不同的批次号时，新item使用该批次号
            if (StringUtil.isNotBlank(moveOrderItemModel.getBatchNo())
                    && !StringUtil.equals(moveOrderItemModel.getBatchNo(), newOrderItemModel.getBatchNo())) {
                // Only a move naming a non-blank batch that differs from the copied one starts a
                // new batch, with a fresh creation time.
                newOrderItemModel.setGmtCreate(new Date());
                newOrderItemModel.setBatchNo(moveOrderItemModel.getBatchNo());
                // 新的批次序号：老单批次数+1
                Integer batchCount = CompleteOrderHelper.queryBatchCount(oldCompleteOrder);
                // Taken from the old order on every such move, so all moves into new batches get
                // the same sequence. E.g. a batch count of 2 gives sequence "3".
                int currBatchSeq = batchCount + 1;
                newOrderItemModel.setBatchSeqNo(String.valueOf(currBatchSeq));
                // 需要更新拆单前后发生更新的批次
                modifyBatchNo.add(newOrderItemModel.getBatchNo());
            }
            // 重算合并标志
            newOrderItemModel.setMergeKey(orderItemService.getMergeKey(newOrderItemModel));
            // 更新原来的orderItem的信息。主要是重设份数
            srcOrderItemModel.setItemNum(srcOrderItemModel.getItemNum().subtract(moveOrderItemModel.getItemNum()));
            // Removes from the source exactly the made units given to the new item, so the two
            // fulfill counts together equal the source's count before the move.
            srcOrderItemModel.setFulfillNum(srcOrderItemModel.getFulfillNum().subtract(newOrderItemModel.getFulfillNum()));
            // 重置推单标志
            srcOrderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
            // update
            BaseModelUtil.setSaveType(srcOrderItemModel, SaveTypeEnum.UPDATE.getCode());
            // A source reduced to zero or below is flagged N in statusFlag, yet it is still saved
            // as an update.
            if (srcOrderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                srcOrderItemModel.setStatusFlag(YesOrNoEnum.N.getCode());
            }
            // The source batch is recorded even when the move keeps the same batch.
            modifyBatchNo.add(srcOrderItemModel.getBatchNo());
            // 称重菜需要更改称重数量
            if (orderItemService.isWeighItem(srcOrderItemModel) && ObjectUtil.isNotNull(srcOrderItemModel.getSingleItemNum())
                    && srcOrderItemModel.getItemNum().compareTo(srcOrderItemModel.getSingleItemNum()) > 0) {
                // Weighed items: when the source's remaining quantity exceeds its singleItemNum,
                // both items get their own itemNum as singleItemNum.
                newOrderItemModel.setSingleItemNum(newOrderItemModel.getItemNum());
                srcOrderItemModel.setSingleItemNum(srcOrderItemModel.getItemNum());
            }
            // 设置拆分出的新orderItem
            newFulfillDivideOrderItemModel.setOrderItemModel(newOrderItemModel);
            // 设置拆分出的新fulfillCodeRel
            newFulfillDivideOrderItemModel.setFulfillCodeRelModel(copyFulfillCodeRelModel(
                    srcFulfillOrderItem.getFulfillCodeRelModel(), newOrderItemModel));
            // Task details are split to cover exactly the moved quantity, taking from the source
            // details in order. E.g. with details of 2 and 3 and a move of 4, the first is taken
            // whole (2), then 2 are cut from the second, which is left at 1. The loop stops once 4
            // is reached.
            List<TaskDetailModel> srcOrderItemTaskDetailModels = srcFulfillOrderItem.getTaskDetailModels();
            if (CollectionUtil.isNotEmpty(srcOrderItemTaskDetailModels)) {
                // 拆分taskDetail，并塞入新的fulfillOrderItem中
                newFulfillDivideOrderItemModel.setTaskDetailModels(ListUtil.list(false));
                // Running total handed over so far for this move.
                BigDecimal dividedItemNum = BigDecimal.ZERO;
                for (TaskDetailModel srcTaskDetailModel : srcOrderItemTaskDetailModels) {
                    if (dividedItemNum.compareTo(moveOrderItemModel.getItemNum()) == 0) {
                        break;
                    }
                    BigDecimal divideNum = moveOrderItemModel.getItemNum().subtract(dividedItemNum);
                    // A detail no larger than what is still owed is moved whole; otherwise only
                    // the remainder is cut from it. Both paths pass the full move quantity for
                    // refund capping.
                    if (srcTaskDetailModel.getItemNum().compareTo(divideNum) <= 0) {
                        TaskDetailModel newTaskDetailModel = divideTaskDetail(srcOrderItemModel, srcTaskDetailModel,
                                moveOrderItemModel.getItemNum(), srcTaskDetailModel.getItemNum());
                        newFulfillDivideOrderItemModel.getTaskDetailModels().add(newTaskDetailModel);
                        dividedItemNum = dividedItemNum.add(srcTaskDetailModel.getItemNum());
                    } else {
                        TaskDetailModel newTaskDetailModel = divideTaskDetail(srcOrderItemModel, srcTaskDetailModel,
                                moveOrderItemModel.getItemNum(), divideNum);
                        newFulfillDivideOrderItemModel.getTaskDetailModels().add(newTaskDetailModel);
                        dividedItemNum = dividedItemNum.add(divideNum);
                    }
                }
            }
            // Added even when the source had no task details, in which case the new wrapper
            // carries none.
            newFulfillDivideOrderItemModels.add(newFulfillDivideOrderItemModel);
        }
        return newFulfillDivideOrderItemModels;
    }

    /**
     * Cuts curDivideNum units off one source task detail into a new copy, then walks the detail's
     * flows in order. Refund, pending (valid) and finished counts are moved from each source flow
     * to a copied flow. The source detail and flows are mutated in place; the returned copy gets a
     * new flow list filled in the same order.
     */
    private TaskDetailModel divideTaskDetail(OrderItemModel srcOrderItem, TaskDetailModel srcTaskDetailModel,
                                             BigDecimal totalDivideNum, BigDecimal curDivideNum) {
        // The source detail is reduced first, and each source flow below is set to this remaining
        // count.
        srcTaskDetailModel.setItemNum(srcTaskDetailModel.getItemNum().subtract(curDivideNum));
        TaskDetailModel newTaskDetailModel = taskDetailService.copyTaskDetailsModelExceptTaskFlow(srcTaskDetailModel);
        newTaskDetailModel.setItemNum(curDivideNum);
        newTaskDetailModel.setTaskFlowModels(ListUtil.list(false));
        for (TaskFlowModel srcTaskFlowModel : srcTaskDetailModel.getTaskFlowModels()) {
            TaskFlowModel newTaskFlowMode = taskFlowTransform.copyTaskFlowModelExceptTaskFlowDetail(srcTaskFlowModel);
            newTaskFlowMode.setItemNum(newTaskDetailModel.getItemNum());
            srcTaskFlowModel.setItemNum(srcTaskDetailModel.getItemNum());
            // 重新set冲销份数
            // 新的取total
            if (newTaskFlowMode.getRefundItemNum().compareTo(totalDivideNum) > 0) {
                newTaskFlowMode.setRefundItemNum(totalDivideNum);
                srcTaskFlowModel.setRefundItemNum(srcTaskFlowModel.getRefundItemNum().subtract(totalDivideNum));
            } else {
                srcTaskFlowModel.setRefundItemNum(BigDecimal.ZERO);
            }
            // Pending units are taken first. If this flow holds at least curDivideNum pending, the
            // whole share moves as pending, with nothing finished and no flow details.
            // curDivideNum then drops to zero, so later flows hand over zero pending.
            if (srcTaskFlowModel.getValidItemNum().compareTo(curDivideNum) >= 0) {
                newTaskFlowMode.setValidItemNum(curDivideNum);
                newTaskFlowMode.setFinishItemNum(BigDecimal.ZERO);
                newTaskFlowMode.setFlowDetailModelList(ListUtil.empty());
                srcTaskFlowModel.setValidItemNum(srcTaskFlowModel.getValidItemNum().subtract(curDivideNum));

                // 拆单恢复预留库存
                smartAllocationService.removeFulfillTaskFlow(srcOrderItem, srcTaskFlowModel, curDivideNum);

                curDivideNum = BigDecimal.ZERO;

            } else {
                // Otherwise the new flow keeps the pending count its copy carried, and the
                // shortfall comes out of finished work, with that many flow-detail strokes. E.g. a
                // share of 3 against 1 pending gives the new flow 2 finished and takes 2 off the
                // source's finished count. curDivideNum is then lowered by the new flow's pending
                // count before the next flow.
                newTaskFlowMode.setFinishItemNum(curDivideNum.subtract(srcTaskFlowModel.getValidItemNum()));
                newTaskFlowMode.setFlowDetailModelList(divideTaskFlowDetailModel(srcTaskFlowModel.getFlowDetailModelList(),
                        newTaskFlowMode.getFinishItemNum()));
                srcTaskFlowModel.setValidItemNum(BigDecimal.ZERO);
                srcTaskFlowModel.setFinishItemNum(srcTaskFlowModel.getFinishItemNum().subtract(newTaskFlowMode.getFinishItemNum()));

                // 拆单恢复预留库存
                smartAllocationService.removeFulfillTaskFlow(srcOrderItem, srcTaskFlowModel, newTaskFlowMode.getValidItemNum());
                curDivideNum = curDivideNum.subtract(newTaskFlowMode.getValidItemNum());
            }
            // Either side may now have finished all its units, e.g. a source flow cut to 2 units
            // with 2 finished.
            checkTaskFlowStatus(srcTaskFlowModel);
            checkTaskFlowStatus(newTaskFlowMode);
            newTaskDetailModel.getTaskFlowModels().add(newTaskFlowMode);
        }
        return newTaskDetailModel;
    }

    /**
     * Marks a flow as done once its finished count reaches its unit count. A FULFILLING status
     * becomes FINISH, a missing end time is set to now, and the flow is flagged changed and saved
     * as an update. Other statuses are left as they are, and a flow with units still open is not
     * touched.
     */
    private void checkTaskFlowStatus(TaskFlowModel taskFlowModel) {
        if (taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) <= 0) {
            if (StringUtil.equalsAny(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
            }
            if (ObjectUtil.isNull(taskFlowModel.getEndTime())) {
                taskFlowModel.setEndTime(new Date());
            }
            taskFlowModel.setChange(true);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
        }
    }

    /**
     * Moves divideNum strokes from the active flow detail rows into new copies, in list order. A
     * row that fits wholly is copied in full and the source row is switched to statusFlag N. The
     * row that overshoots is split between copy and source. Rows already flagged N are skipped.
     * E.g. active strokes of 2 and 3 with divideNum 4 give copies of 2 and 2; the first source row
     * is deactivated and the second is left with 1.
     */
    private List<TaskFlowDetailModel> divideTaskFlowDetailModel(List<TaskFlowDetailModel> taskFlowDetailModels,
                                                                BigDecimal divideNum) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels) || divideNum.compareTo(BigDecimal.ZERO) <= 0) {
            return ListUtil.empty();
        }
        List<TaskFlowDetailModel> newTaskFlowDetails = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            if (StringUtil.equals(taskFlowDetailModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            TaskFlowDetailModel newTaskFlowDetailModel = flowDetailTransform.copy(taskFlowDetailModel);
            if (divideNum.compareTo(taskFlowDetailModel.getStrokeNum()) >= 0) {
                taskFlowDetailModel.setStatusFlag(YesOrNoEnum.N.getCode());
                taskFlowDetailModel.setChange(true);
                BaseModelUtil.setSaveType(taskFlowDetailModel, SaveTypeEnum.UPDATE.getCode());
                divideNum = divideNum.subtract(taskFlowDetailModel.getStrokeNum());
            } else {
                newTaskFlowDetailModel.setStrokeNum(divideNum);
                taskFlowDetailModel.setStrokeNum(taskFlowDetailModel.getStrokeNum().subtract(divideNum));
                taskFlowDetailModel.setChange(true);
                BaseModelUtil.setSaveType(taskFlowDetailModel, SaveTypeEnum.UPDATE.getCode());
                divideNum = BigDecimal.ZERO;
            }
            newTaskFlowDetails.add(newTaskFlowDetailModel);
            // Stops at the row that used up the share, so later rows stay untouched.
            if (divideNum.compareTo(BigDecimal.ZERO) <= 0) {
                break;
            }
        }
        return newTaskFlowDetails;
    }

    /**
     * 根据拆分出的item份数修改新fulfillOrderItem下的taskDetail和taskFlow的份数
     */
    private void setNewTaskDetailItemNum(TaskDetailModel newTaskDetailModel, BigDecimal itemNum) {
        newTaskDetailModel.setItemNum(itemNum);
        BigDecimal curDivideNum = itemNum;
        for (TaskFlowModel taskFlowModel : newTaskDetailModel.getTaskFlowModels()) {
            taskFlowModel.setItemNum(itemNum);
            if (curDivideNum.compareTo(BigDecimal.ZERO) == 0) {
                taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                taskFlowModel.setFinishItemNum(BigDecimal.ZERO);
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            } else {
                if (taskFlowModel.getValidItemNum().compareTo(curDivideNum) >= 0) {
                    taskFlowModel.setValidItemNum(curDivideNum);
                    curDivideNum = BigDecimal.ZERO;
                    taskFlowModel.setFinishItemNum(BigDecimal.ZERO);
                } else {
                    curDivideNum = curDivideNum.subtract(taskFlowModel.getValidItemNum());
                    taskFlowModel.setFinishItemNum(curDivideNum);
                }
                if (taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) == 0) {
                    taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
                }
            }
        }
    }

    /**
     * 根据拆分出的item份数修改原fulfillOrderItem下的taskDetail和taskFlow的份数
     */
    private void setSrcTaskDetailItemNum(TaskDetailModel srcTaskDetailModel, BigDecimal itemNum) {
        srcTaskDetailModel.setItemNum(srcTaskDetailModel.getItemNum().subtract(itemNum));
        BigDecimal curDivideNum = itemNum;
        for (TaskFlowModel taskFlowModel : srcTaskDetailModel.getTaskFlowModels()) {
            taskFlowModel.setItemNum(srcTaskDetailModel.getItemNum());
            if (curDivideNum.compareTo(BigDecimal.ZERO) == 0) {
                continue;
            } else {
                if (taskFlowModel.getValidItemNum().compareTo(curDivideNum) >= 0) {
                    taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().subtract(curDivideNum));
                    curDivideNum = BigDecimal.ZERO;
                } else {
                    curDivideNum = curDivideNum.subtract(taskFlowModel.getValidItemNum());
                    taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                    taskFlowModel.setFinishItemNum(taskFlowModel.getItemNum());
                }
                if (taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) == 0) {
                    taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
                }
            }
        }
    }

    /**
     * 返回新拆分出的fulfillCodeRel
     *
     * 在新项下设置新创建的taskDetail和taskFlow
     */
    @Override
    public List<FulfillCodeRelModel> fillNewOrderItem(CompleteOrderModel completeOrder) {
        // step 1: 先更新原订单
        updateSrcOrderInfo(srcDivideOrderItemModels);
        // step 2: 插入新拆分出的订单
        return fillNewOrderItem(newDivideOrderItemModels, completeOrder);
    }

    /**
     * Marks every source item as an update, along with its task details, their flows and the
     * flows' detail rows where those lists are present, since divideOrderItem changed their counts
     * in place.
     */
    private void updateSrcOrderInfo(List<FulfillDivideOrderItemModel> srcDivideOrderItemModels) {
        if (CollectionUtil.isEmpty(srcDivideOrderItemModels)) {
            return;
        }
        List<OrderItemModel> orderItemModels = ListUtil.list(false);
        List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);
        for (FulfillDivideOrderItemModel srcDivideOrderItemModel : srcDivideOrderItemModels) {
            OrderItemModel orderItemModel = srcDivideOrderItemModel.getOrderItemModel();
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            orderItemModels.add(orderItemModel);
            if (CollectionUtil.isEmpty(srcDivideOrderItemModel.getTaskDetailModels())) {
                continue;
            }
            for (TaskDetailModel taskDetailModel : srcDivideOrderItemModel.getTaskDetailModels()) {
                BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.UPDATE.getCode());
                taskDetailModels.add(taskDetailModel);
                if (CollectionUtil.isNotEmpty(taskDetailModel.getTaskFlowModels())) {
                    TaskFlowHelper.setTaskFlowsSaveType(taskDetailModel.getTaskFlowModels(), SaveTypeEnum.UPDATE);
                    taskFlowModels.addAll(taskDetailModel.getTaskFlowModels());
                    for (TaskFlowModel taskFlowModel : taskFlowModels) {
                        if (CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())) {
                            continue;
                        }
                        TaskFlowDetailHelper.setTaskFlowDetailsSaveType(taskFlowModel.getFlowDetailModelList(), SaveTypeEnum.UPDATE);
                        taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                    }
                }
            }
        }
    }

    /**
     * Gives each split-off item's task details, flows and flow detail rows fresh ids that point at
     * their new parents, and marks them all as inserts. Returns the non-null copied fulfill-code
     * relations, in item order.
     */
    private List<FulfillCodeRelModel> fillNewOrderItem(List<FulfillDivideOrderItemModel> newDivideOrderItemModels,
                                                       CompleteOrderModel completeOrder) {
        List<FulfillCodeRelModel> fulfillCodeRelModels = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(newDivideOrderItemModels)) {
            List<OrderItemModel> orderItemModels = ListUtil.list(false);
            List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
            for (FulfillDivideOrderItemModel newDivideOrderItemModel : newDivideOrderItemModels) {
                OrderItemModel orderItemModel = newDivideOrderItemModel.getOrderItemModel();
                // insert
                BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.INSERT.getCode());
                orderItemModels.add(orderItemModel);
                if(ObjectUtil.isNotNull(newDivideOrderItemModel.getFulfillCodeRelModel())) {
                    fulfillCodeRelModels.add(newDivideOrderItemModel.getFulfillCodeRelModel());
                }
                if (CollectionUtil.isEmpty(newDivideOrderItemModel.getTaskDetailModels())) {
                    continue;
                }
                for (TaskDetailModel taskDetailModel : newDivideOrderItemModel.getTaskDetailModels()) {
                    // 不区分是否有排菜，统统切
                    taskDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_DETAIL, null));
                    taskDetailModel.setKitchenOrderItemId(orderItemModel.getId());
                    BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.INSERT.getCode());
                    taskDetailModels.add(taskDetailModel);
                    if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) {
                        continue;
                    }
                    // The item is given its task detail's flow list; with several details, the
                    // last one that has flows wins.
                    orderItemModel.setTaskFlowModels(taskDetailModel.getTaskFlowModels());
                    // Reset per task detail, so pre/next links chain only the flows of one detail,
                    // in list order.
                    TaskFlowModel preTaskFlowModel = null;
                    for (TaskFlowModel taskFlowModel : taskDetailModel.getTaskFlowModels()) {
                        // 不区分是否有流转卡，统统切
                        taskFlowModel.setTaskDetailId(taskDetailModel.getId());
                        taskFlowModel.setKitchenOrderItemId(newDivideOrderItemModel.getOrderItemModel().getId());
                        taskFlowModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null));
                        // The reservation added next uses the new flow's pending count, which is
                        // the same figure divideTaskDetail passed to removeFulfillTaskFlow for
                        // this share.
                        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.INSERT.getCode());
                        // 给每个流转卡添加预留库存
                        smartAllocationService.addFulfillTaskFlow(newDivideOrderItemModel.getOrderItemModel(),
                                taskFlowModel, taskFlowModel.getValidItemNum());

                        // 串联前后流转卡
                        if (preTaskFlowModel != null) {
                            // The previous flow's id was already regenerated, so both directions
                            // of the link use the new ids.
                            taskFlowModel.setPreTaskFlowId(preTaskFlowModel.getId());
                            taskFlowModel.setPreTaskFlowModel(preTaskFlowModel);
                            preTaskFlowModel.setNextTaskFlowId(taskFlowModel.getId());
                            preTaskFlowModel.setNextTaskFlowModel(taskFlowModel);
                        }
                        preTaskFlowModel = taskFlowModel;
                        // 重设流转明细的归属并生成新id
                        if (CollectionUtil.isNotEmpty(taskFlowModel.getFlowDetailModelList())) {
                            taskFlowModel.setFlowDetailModelList(taskFlowModel.getFlowDetailModelList());
                            for (TaskFlowDetailModel flowDetailModel : taskFlowModel.getFlowDetailModelList()) {
                                // Detail rows are re-parented to the flow's new id and the new
                                // item, and each becomes an insert with its own id.
                                flowDetailModel.setTaskFlowId(taskFlowModel.getId());
                                flowDetailModel.setKitchenOrderItemId(taskFlowModel.getKitchenOrderItemId());
                                // 不为空的都要插入
                                flowDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL, null));
                                BaseModelUtil.setSaveType(flowDetailModel, SaveTypeEnum.INSERT.getCode());
                            }
                        }
                    }
                }
            }
            // Requires completeOrder's lists to be present and able to grow. Only items and task
            // details are appended, and the flows and their detail rows travel inside them.
            // Nothing is appended when there were no new items.
            completeOrder.getOrderItemList().addAll(orderItemModels);
            completeOrder.getTaskDetailModels().addAll(taskDetailModels);
        }
        return fulfillCodeRelModels;
    }

    /**
     * Copies a source fulfill-code relation for a split-off item, with a new id and the new item's
     * id. When the converter yields null, null is returned and fillNewOrderItem leaves it out.
     */
    public FulfillCodeRelModel copyFulfillCodeRelModel(FulfillCodeRelModel fulfillCodeRelModel, OrderItemModel orderItemModel) {
        FulfillCodeRelModel newFulfillCodeRelModel = FulfillCodeRelCovert.INSTANCE.copyFulfillCodeRelModel(fulfillCodeRelModel);
        if (newFulfillCodeRelModel != null) {
            newFulfillCodeRelModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_CODE_REL, null));
            newFulfillCodeRelModel.setKitchenOrderItemId(orderItemModel.getId());
        }
        return newFulfillCodeRelModel;
    }

    /**
     * Returns the batch numbers collected since the last build, as a list in the set's iteration
     * order, which a HashSet does not fix.
     */
    @Override
    public List<String> getModifyBatchNo() {
        return ListUtil.toList(this.modifyBatchNo);
    }

    /**
     * Drops all per-run state; buildFulfillDivideOrderItemModel must run again before the next
     * split.
     */
    @Override
    public void release() {
        this.modifyBatchNo = null;
        srcDivideOrderItemModels = null;
        newDivideOrderItemModels = null;
        mapIds = null;
    }
}
