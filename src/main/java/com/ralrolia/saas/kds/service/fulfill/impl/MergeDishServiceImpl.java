/*
 * Merges dishes from one or more source kitchen orders into a destination order, along with their
 * task details, production flows, flow details and fulfilment-code links. mergeDish first calls
 * initParams, which indexes the request's items, task details, flows and codes into instance maps.
 * For each move request it then either copies a source item into the destination or folds it into
 * an existing destination item, and finally renumbers batch sequences. The maps and result lists
 * live in fields of this Spring bean and hold the state of one merge. Callers read them through
 * the getters and clear them with resetData; mergeOrder separately marks whole source orders as
 * merged.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.FulfillCodeHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.message.JoinMergeMsgModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.MergeDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 合并订单服务实现
 */
@Service
public class MergeDishServiceImpl implements MergeDishService {

    /**
     * Used to build item lookup maps keyed by order item id, and to recompute each item's merge
     * key after renumbering.
     */
    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    /**
     * Copies an order item without its flows; the move and merge paths then give the copy a new id
     * and rebuild its flows themselves.
     */
    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private TaskDetailService taskDetailService;

    @Autowired
    private TaskDetailTransform taskDetailTransform;

    /**
     * The flow, detail and station collaborators below are used only to copy models or look up
     * stations; all of this class's state changes happen on the in-memory models.
     */
    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private TaskFlowDetailTransform taskFlowDetailTransform;

    /**
     * Looks up the destination flow's station and the devices of each source station when transfer
     * notices are built.
     */
    @Autowired
    private KdsStationService stationService;

    /**
     * Builds the single new task that every moved item's task detail is attached to.
     */
    @Autowired
    private TaskTransform taskTransform;

    /**
     * 原订单Map
     */
    private Map<String, CompleteOrderModel> mapSrcOrder;

    /**
     * 目的订单商品项
     */
    private Map<String, OrderItemModel> mapDestOrderItem;

    /**
     * 源订单 分餐商品
     */
    private Map<String, List<OrderItemModel>> mapSrcDivideItemByDivideParentId;

    /**
     * 源订单商品项
     */
    private Map<String, OrderItemModel> mapSrcOrderItem;

    /**
     * 商品ID与时清单项Map
     */
    private Map<String, TaskDetailModel> mapTaskDetailByItemId;

    /**
     * 商品Id与制作单Map
     */
    private Map<String, List<TaskFlowModel>> mapTaskFlowByItemId;

    /**
     * 源ID与目标ID Map
     */
    private Map<String, String> mapIds;

    /**
     * 流转单Map
     */
    private Map<String, List<TaskFlowDetailModel>> mapTaskFlowDetailByFlowId;

    /**
     * 商品Id与履约码Map
     */
    private Map<String, List<FulfillCodeRelModel>> mapFulfilCodeByKItemId;

    /**
     * New destination items created by moves and divide-item merges, in creation order. Created
     * empty by initParams, read through getAddOrderItems and set to null by resetData.
     */
    private List<OrderItemModel> addOrderItemModels;

    /**
     * Created empty by initParams and returned by getAddTaskDetails; the shown methods add nothing
     * to it.
     */
    private List<TaskDetailModel> addTaskDetailModels;

    /**
     * Created empty by initParams and returned by getAddTaskFlows; the shown methods add nothing
     * to it.
     */
    private List<TaskFlowModel> addTaskFlowModels;

    /**
     * Created empty by initParams and returned by getAddTaskFlowDetails; the shown methods add
     * nothing to it.
     */
    private List<TaskFlowDetailModel> addTaskFlowDetailModels;

    /**
     * Transfer notices grouped by the string form of the source station id. Each entry keeps the
     * device list from the first flow seen for that station and collects one hint line per flow.
     */
    private Map<String, JoinMergeMsgModel> mapMergeMsgByStation;

    /**
     * Runs one full merge. Each move pairs a source order item id with a destination order item
     * id. If the destination item is absent but the source exists, the source item is copied into
     * the destination. If the destination exists, the source is merged into it, and the source may
     * be null. If both are absent, nothing happens for that move.
     */
    @Override
    public void mergeDish(MergeDishModel mergeDishModel) {
        // Must run first, because every step below reads the maps it fills and writes to the lists
        // it creates.
        initParams(mergeDishModel);
        List<MoveOrderItemModel> moveOrderItemModels = mergeDishModel.getMoveOrderItems();
        boolean hasMove = false;
        // The new task is built up front so moved task details can take its id. It is attached to
        // the destination only if at least one move happened.
        TaskModel newTaskModel = taskTransform.buildTask(mergeDishModel.getDestCompleteOrder().getOrderModel());
        for (MoveOrderItemModel moveOrderItemModel : moveOrderItemModels) {

            // 目的订单商品项
            OrderItemModel destOrderItem = mapDestOrderItem.get(moveOrderItemModel.getDestOrderItemId());
            // 源订单商品项
            OrderItemModel srcOrderItem = mapSrcOrderItem.get(moveOrderItemModel.getSrcOrderItemId());

            // Both checks are done before branching so that the three cases (move, merge, skip)
            // depend only on whether each item was found.
            boolean destOrderItemIsNull = ObjectUtil.isNull(destOrderItem);
            boolean srcOrderItemIsNull = ObjectUtil.isNull(srcOrderItem);

            // 目的订单商品为空
            if (destOrderItemIsNull && BooleanUtil.isFalse(srcOrderItemIsNull)) {
                // Setting this flag is what later causes the new task to be added to the
                // destination order.
                hasMove = true;
                // 移动菜品和制作单
                MoveDishAndFlow(mergeDishModel.getDestCompleteOrder(), srcOrderItem, moveOrderItemModel, newTaskModel);
                // Divide children are found by the source item's order item id, which is the key
                // of mapSrcDivideItemByDivideParentId. Moving them after the main item lets the
                // children's ids be derived from the same move request.
                moveDivideDishesAndFlow(mergeDishModel.getDestCompleteOrder(), moveOrderItemModel, mapSrcDivideItemByDivideParentId.get(srcOrderItem.getOrderItemId()), newTaskModel);
                continue;
            }

            // 目的主商品不为空 ，挨个合并商品和制作单
            if (BooleanUtil.isFalse(destOrderItemIsNull)) {
                // Has to run before the divide merge below: mergeDish adds the source unit count
                // to the destination, and the divide merge subtracts it again to find where child
                // numbering should start.
                mergeDishAndFlow(destOrderItem, srcOrderItem, moveOrderItemModel);
                mergeDivideDishesAndFlow(mergeDishModel.getDestCompleteOrder(), destOrderItem, srcOrderItem, moveOrderItemModel, mapSrcDivideItemByDivideParentId.get(srcOrderItem.getOrderItemId()));
            }
        }

        // 添加新的任务单
        if (hasMove) {
            // Appended only when a move took place, so a request with merges alone adds no empty
            // task.
            mergeDishModel.getDestCompleteOrder().getTaskModelList().add(newTaskModel);
        }

        // 重置序列号
        List<OrderItemModel> orderItemModels = ListUtil.toList(mapDestOrderItem.values());
        // Covers every destination item in mapDestOrderItem, including moved main items that
        // MoveDishAndFlow registered there. Divide items created by the move and merge paths are
        // not put in that map, so they are not renumbered here.
        resetBatchSep(orderItemModels);
    }

    /**
     * 初始化参数
     *
     * @param mergeDishModel
     */
    private void initParams(MergeDishModel mergeDishModel) {
        // Source orders are keyed by id. mergeDishFlow later looks them up with an item's kitchen
        // order id to build notices.
        mapSrcOrder = CompleteOrderHelper.getCompleteOrderMapById(mergeDishModel.getSrcCompleteOrders());
        mapDestOrderItem = orderItemService.getMapByOrderItemId(mergeDishModel.getDestOrderItems());
        mapSrcOrderItem = orderItemService.getMapByOrderItemId(mergeDishModel.getSrcOrderItems());
        // Source divide items grouped by their divide parent id, so a main item's children can be
        // found from its order item id.
        mapSrcDivideItemByDivideParentId = OrderItemHelper.getItemListByDivideParentId(mergeDishModel.getSrcOrderItems());
        // Task details and flows are keyed by the kitchen order item id (the item's getId), not by
        // its order item id.
        mapTaskDetailByItemId = TaskDetailHelper.getMapByKitchenItemId(mergeDishModel.getTaskDetailModels());
        mapTaskFlowByItemId = TaskFlowHelper.getMapByKitchenOrderItemId(mergeDishModel.getTaskFlowModels());
        mapTaskFlowDetailByFlowId = TaskFlowDetailHelper.getMapByFlowId(mergeDishModel.getTaskFlowDetailModels());
        mapFulfilCodeByKItemId = FulfillCodeHelper.getMapByKOrderItemId(mergeDishModel.getSubItemFulfillCodeRelModels());
        // Source-to-destination id pairs from the request. moveDish and mergeDivideDish use them
        // to repoint the parent and main item ids of copied items.
        mapIds = mergeDishModel.genSrcDestIdMap();
        // Fresh lists and a fresh notice map on each call, so results from an earlier merge do not
        // carry over.
        addOrderItemModels = ListUtil.list(false);
        addTaskDetailModels = ListUtil.list(false);
        addTaskFlowModels = ListUtil.list(false);
        addTaskFlowDetailModels = ListUtil.list(false);
        this.mapMergeMsgByStation = MapUtil.newHashMap();
    }

    /**
     * Copies a source main item into the destination order with a new id, together with its task
     * detail and flows, and repoints its fulfilment codes. The copy, its task detail and its flows
     * are all registered in the lookup maps under the new item id.
     */
    private void MoveDishAndFlow(CompleteOrderModel destCompleteOrder, OrderItemModel srcItem, MoveOrderItemModel moveOrderItemModel, TaskModel newTaskModel) {
        // 1 移动商品
        OrderItemModel newSrcItem = moveDish(destCompleteOrder.getOrderModel(), srcItem, moveOrderItemModel);
        // Records this move in the copy's ext info before the copy is added to the output lists.
        setMoveExtInfo(newSrcItem, moveOrderItemModel);
        addOrderItemModels.add(newSrcItem);
        // 在当前的Kit订单内添加商品项
        destCompleteOrder.getOrderItemList().add(newSrcItem);
        // Registering the copy under its new order item id means resetBatchSep will renumber it
        // with the other destination items.
        mapDestOrderItem.put(newSrcItem.getOrderItemId(), newSrcItem);
        // 为商品项添加履约码关系模型
        moveFulfillCodeRelModel(newSrcItem, srcItem);
        // 2 移动时清单
        TaskDetailModel srcTaskDetailModel = mapTaskDetailByItemId.get(srcItem.getId());
        // Returns null when the source item has no task detail. In that case moveDishFlow also
        // returns an empty list, so the flows are not copied either.
        TaskDetailModel newSrcTaskDetailModel = moveTaskDetail(newSrcItem, srcTaskDetailModel);
        // 将时清单加入TaskModel
        if (ObjectUtil.isNotNull(newSrcTaskDetailModel)) {
            // Keyed by the new item's id, like the source maps, so later lookups by the new item
            // find this detail.
            mapTaskDetailByItemId.put(newSrcItem.getId(), newSrcTaskDetailModel);
            newSrcTaskDetailModel.setTaskId(newTaskModel.getId());
            destCompleteOrder.getTaskDetailModels().add(newSrcTaskDetailModel);
        }
        // 3 移动制作单
        List<TaskFlowModel> srcTaskFlows = mapTaskFlowByItemId.get(srcItem.getId());
        // The copies are linked to the new item and the new task detail. Their pre and next links
        // point to the other copies, not to the source flows.
        List<TaskFlowModel> newSrcTaskFLow = moveDishFlow(newSrcItem, newSrcTaskDetailModel, srcTaskFlows);
        if (CollectionUtil.isNotEmpty(newSrcTaskFLow)) {
            newSrcItem.getTaskFlowModels().addAll(newSrcTaskFLow);
            mapTaskFlowByItemId.put(newSrcItem.getId(), newSrcTaskFLow);
        }
    }

    /**
     * Applies the same copy steps as MoveDishAndFlow to each divide child of a moved main item.
     * Unlike MoveDishAndFlow, it does not register the copies, details or flows in the lookup
     * maps. Returns at once when the main item has no children.
     */
    private void moveDivideDishesAndFlow(CompleteOrderModel destCompleteOrder, MoveOrderItemModel moveOrderItemModel, List<OrderItemModel> srcDivideItems, TaskModel newTaskModel) {
        if (CollectionUtil.isEmpty(srcDivideItems)) {
            return;
        }
        // Each child goes through moveDish, so its order item id and divide parent id are derived
        // from the move's source and destination ids.
        for (OrderItemModel srcDivideItem : srcDivideItems) {
            // 1 移动商品
            OrderItemModel newSrcItem = moveDish(destCompleteOrder.getOrderModel(), srcDivideItem, moveOrderItemModel);
            setMoveExtInfo(newSrcItem, moveOrderItemModel);
            addOrderItemModels.add(newSrcItem);
            // 在当前的Kit订单内添加商品项
            destCompleteOrder.getOrderItemList().add(newSrcItem);
            // 为商品项添加履约码关系模型
            moveFulfillCodeRelModel(newSrcItem, srcDivideItem);
            // 2 移动时清单
            TaskDetailModel srcTaskDetailModel = mapTaskDetailByItemId.get(srcDivideItem.getId());
            // The copied detail is attached to the same new task as the main item's detail.
            TaskDetailModel newSrcTaskDetailModel = moveTaskDetail(newSrcItem, srcTaskDetailModel);
            // 将时清单加入TaskModel
            if (ObjectUtil.isNotNull(newSrcTaskDetailModel)) {
                newSrcTaskDetailModel.setTaskId(newTaskModel.getId());
                destCompleteOrder.getTaskDetailModels().add(newSrcTaskDetailModel);
            }
            // 3 移动制作单
            List<TaskFlowModel> srcTaskFlows = mapTaskFlowByItemId.get(srcDivideItem.getId());
            // Flows are copied only when a task detail was copied, because each new flow needs the
            // new detail's id.
            List<TaskFlowModel> newSrcTaskFLow = moveDishFlow(newSrcItem, newSrcTaskDetailModel, srcTaskFlows);
            if (CollectionUtil.isNotEmpty(newSrcTaskFLow)) {
                newSrcItem.getTaskFlowModels().addAll(newSrcTaskFLow);
            }
        }
    }

    /**
     * 移动商品
     *
     * @param srcItem
     * @param moveOrderItem
     * @return
     */
    private OrderItemModel moveDish(OrderModel destOrder, OrderItemModel srcItem, MoveOrderItemModel moveOrderItem) {
        // copy源订单商品项
        OrderItemModel newSrcItem = orderItemTransform.copyExceptTaskFlow(srcItem);
        // The copy gets a fresh primary key. The source item keeps its own key and is only marked
        // invalid below, so both rows exist side by side.
        newSrcItem.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
        // 设置订单号、订单NO、出品单Id
        newSrcItem.setOrderId(destOrder.getOrderId());
        newSrcItem.setKitchenOrderId(destOrder.getId());
        newSrcItem.setOrderNo(destOrder.getOrderNo());
        // The move's own ext info is applied through OrderItemHelper here. mergeDivideDish does
        // not do this step.
        OrderItemHelper.modifyItemExtInfo(newSrcItem, moveOrderItem.getExtInfo());
        // 是否为子单品、是则生成新的OrderItemId
        if (OrderItemHelper.isDivideSingle(srcItem)) {
            // For divide children, the source main id is replaced by the destination main id
            // inside the child's id. For example, with source "A" and destination "B", "A_1"
            // becomes "B_1". String.replace changes every occurrence of the source id.
            newSrcItem.setOrderItemId(newSrcItem.getOrderItemId().replace(moveOrderItem.getSrcOrderItemId(), moveOrderItem.getDestOrderItemId()));
            newSrcItem.setDivideParentId(moveOrderItem.getDestOrderItemId());
        } else {
            // 主商品
            newSrcItem.setOrderItemId(moveOrderItem.getDestOrderItemId());
        }
        // 设置批次号
        newSrcItem.setBatchNo(moveOrderItem.getBatchNo());
        // 推送标记为Y
        newSrcItem.setPushFlag(YesOrNoEnum.Y.getCode());
        // 设置状态为添加
        BaseModelUtil.setSaveType(newSrcItem, SaveTypeEnum.INSERT.getCode());
        // 设置父ID
        if (mapIds.containsKey(newSrcItem.getParentId())) {
            // Only parent and main ids that appear among the source ids in mapIds are repointed.
            // Any other id is left as it was copied.
            newSrcItem.setParentId(mapIds.get(newSrcItem.getParentId()));
        }
        // 设置主商品ID
        if (mapIds.containsKey(newSrcItem.getMainOrderItemId())) {
            newSrcItem.setMainOrderItemId(mapIds.get(newSrcItem.getMainOrderItemId()));
        }
        // 老的商品无效状态
        srcItem.setStatusFlag(YesOrNoEnum.N.getCode());
        // 设置状态为更新
        BaseModelUtil.setSaveType(srcItem, SaveTypeEnum.UPDATE.getCode());
        // The copy is marked for insert and the source for update with statusFlag N, so a caller
        // saving both keeps the old row but marks it invalid.
        return newSrcItem;
    }

    /**
     * Works like moveDish, but takes the order id, kitchen order id and order number from the
     * destination item instead of an order model, and does not apply the move's ext info.
     * mergeDivideDishesAndFlow then overwrites the order item id that this method sets.
     */
    private OrderItemModel mergeDivideDish(OrderItemModel destOrderItem, OrderItemModel srcItem, MoveOrderItemModel moveOrderItem) {
        // copy源订单商品项
        OrderItemModel newSrcItem = orderItemTransform.copyExceptTaskFlow(srcItem);
        // Fresh primary key for the copied divide item; the source child keeps its key and is
        // invalidated below.
        newSrcItem.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
        // 设置订单号、订单NO、出品单Id
        newSrcItem.setOrderId(destOrderItem.getOrderId());
        newSrcItem.setKitchenOrderId(destOrderItem.getKitchenOrderId());
        newSrcItem.setOrderNo(destOrderItem.getOrderNo());
        // 是否为子单品、是则生成新的OrderItemId
        if (OrderItemHelper.isDivideSingle(srcItem)) {
            newSrcItem.setOrderItemId(newSrcItem.getOrderItemId().replace(moveOrderItem.getSrcOrderItemId(), moveOrderItem.getDestOrderItemId()));
            newSrcItem.setDivideParentId(moveOrderItem.getDestOrderItemId());
        } else {
            // 主商品
            newSrcItem.setOrderItemId(moveOrderItem.getDestOrderItemId());
        }
        // 设置批次号
        newSrcItem.setBatchNo(moveOrderItem.getBatchNo());
        // 推送标记为Y
        newSrcItem.setPushFlag(YesOrNoEnum.Y.getCode());
        // 设置状态为添加
        BaseModelUtil.setSaveType(newSrcItem, SaveTypeEnum.INSERT.getCode());
        // 设置父ID
        if (mapIds.containsKey(newSrcItem.getParentId())) {
            // Same repointing through mapIds as moveDish: only ids that are source ids in the map
            // are changed.
            newSrcItem.setParentId(mapIds.get(newSrcItem.getParentId()));
        }
        // 设置主商品ID
        if (mapIds.containsKey(newSrcItem.getMainOrderItemId())) {
            newSrcItem.setMainOrderItemId(mapIds.get(newSrcItem.getMainOrderItemId()));
        }
        // 老的商品无效状态
        srcItem.setStatusFlag(YesOrNoEnum.N.getCode());
        // 设置状态为更新
        BaseModelUtil.setSaveType(srcItem, SaveTypeEnum.UPDATE.getCode());
        return newSrcItem;
    }

    /**
     * 移动履约码
     *
     * @param destItem
     * @param srcItem
     * @return
     */
    private List<FulfillCodeRelModel> moveFulfillCodeRelModel(OrderItemModel destItem, OrderItemModel srcItem) {
        // Relations are found by the source item's primary key. They are changed in place rather
        // than copied, so after this call each one points at the new item and is flagged as
        // changed.
        List<FulfillCodeRelModel> srcFulfillCodeRelModels = mapFulfilCodeByKItemId.get(srcItem.getId());
        if (CollectionUtil.isEmpty(srcFulfillCodeRelModels)) {
            // Returns an empty list when the source item has no fulfilment codes. Callers ignore
            // the return value in every case.
            return ListUtil.empty();
        }
        for (FulfillCodeRelModel srcFulfillCodeRelModel : srcFulfillCodeRelModels) {
            srcFulfillCodeRelModel.setKitchenOrderItemId(destItem.getId());
            srcFulfillCodeRelModel.setChange(Boolean.TRUE);
        }
        return srcFulfillCodeRelModels;
    }

    /**
     * 合并菜品和制作单
     *
     * @param destItem
     * @param srcItem
     * @param moveOrderItem
     */
    private void mergeDishAndFlow(OrderItemModel destItem, OrderItemModel srcItem, MoveOrderItemModel moveOrderItem) {
        // 合并商品
        mergeDish(destItem, srcItem, moveOrderItem);
        // 设置原始数据
        setMoveExtInfo(destItem, moveOrderItem);
        // 移动履约码
        moveFulfillCodeRelModel(destItem, srcItem);
        // 合并时清单
        mergeTaskDetail(destItem, moveOrderItem.getItemNum());
        // 合并制作单
        mergeDishFlow(destItem, srcItem, moveOrderItem.getItemNum());
    }

    /**
     * Copies the source's divide children under an existing destination item, numbering them after
     * the destination's own children. Returns at once when the source item has no children.
     */
    private void mergeDivideDishesAndFlow(CompleteOrderModel destCompleteOrder, OrderItemModel destItem, OrderItemModel srcItem, MoveOrderItemModel moveOrderItemModel, List<OrderItemModel> srcDivideItems) {
        if (CollectionUtil.isEmpty(srcDivideItems)) {
            return;
        }
        // 为了避免商品ID重复，取值订单分餐商品数量
        AtomicInteger atomicInteger = new AtomicInteger(destItem.getOrderUnitNum().subtract(srcItem.getOrderUnitNum()).intValue());
        for (OrderItemModel srcDivideItem : srcDivideItems) {
            // 1 合并商品
            OrderItemModel newSrcItem = mergeDivideDish(destItem, srcDivideItem, moveOrderItemModel);
            // 规范OrderItemID
            newSrcItem.setOrderItemId(destItem.getOrderItemId() + "_" + atomicInteger.incrementAndGet());
            setMoveExtInfo(newSrcItem, moveOrderItemModel);
            addOrderItemModels.add(newSrcItem);
            // 在当前的Kit订单内添加商品项
            destCompleteOrder.getOrderItemList().add(newSrcItem);
            // 为商品项添加履约码关系模型
            moveFulfillCodeRelModel(newSrcItem, srcDivideItem);
            // 2 移动时清单
            TaskDetailModel srcTaskDetailModel = mapTaskDetailByItemId.get(srcDivideItem.getId());
            // The copied detail is added to the destination order but not given the new task's id,
            // since this path does not create a new task.
            TaskDetailModel newSrcTaskDetailModel = moveTaskDetail(newSrcItem, srcTaskDetailModel);
            if (ObjectUtil.isNotNull(newSrcTaskDetailModel)) {
                destCompleteOrder.getTaskDetailModels().add(newSrcTaskDetailModel);
            }
            // 3 移动制作单
            List<TaskFlowModel> srcTaskFlows = mapTaskFlowByItemId.get(srcDivideItem.getId());
            // Same as the move path: flows are copied only when there is a copied task detail, and
            // they are linked to the new child item.
            List<TaskFlowModel> newSrcTaskFLow = moveDishFlow(newSrcItem, newSrcTaskDetailModel, srcTaskFlows);
            if (CollectionUtil.isNotEmpty(newSrcTaskFLow)) {
                newSrcItem.getTaskFlowModels().addAll(newSrcTaskFLow);
            }
        }
    }

    /**
     * 合并菜品
     *
     * @param destItem
     * @param srcItem
     * @param mergeItem
     * @return
     */
    private OrderItemModel mergeDish(OrderItemModel destItem, OrderItemModel srcItem, MoveOrderItemModel mergeItem) {
        // 设置目的商品数量
        destItem.setItemNum(destItem.getItemNum().add(mergeItem.getItemNum()));
        // 推送标记为N
        destItem.setPushFlag(YesOrNoEnum.N.getCode());
        // Merging adds the moved quantity to the existing destination row instead of creating a
        // new one. The row is therefore marked as changed and for update, and its push flag is
        // reset to N.
        destItem.setChange(Boolean.TRUE);
        // 设置商品状态为更新
        BaseModelUtil.setSaveType(destItem, SaveTypeEnum.UPDATE.getCode());
        // 和并后的履约状态
        String srcItemFulfillStatus = FulfillStatusEnum.FINISH.getCode();
        // 源商品
        if (ObjectUtil.isNotNull(srcItem)) {
            // 设置履约数量
            destItem.setFulfillNum(destItem.getFulfillNum().add(srcItem.getFulfillNum()));
            // 源商品标记为无效
            srcItem.setStatusFlag(YesOrNoEnum.N.getCode());
            // 设置源商品状态为更新
            BaseModelUtil.setSaveType(srcItem, SaveTypeEnum.UPDATE.getCode());
            // Unit counts are added only when both are present. mergeDivideDishesAndFlow depends
            // on this sum when it numbers children.
            if (ObjectUtil.isNotNull(destItem.getOrderUnitNum()) && ObjectUtil.isNotNull(srcItem.getOrderUnitNum())) {
                // 设置商品单位数量
                destItem.setOrderUnitNum(destItem.getOrderUnitNum().add(srcItem.getOrderUnitNum()));
            }
            // 履约状态取源商品的状态
            srcItemFulfillStatus = srcItem.getFulfillStatus();

            // 计算出新的起始日期、结束日期
            destItem.setFulfillStartTime(DateUtil.getMinDate(destItem.getFulfillStartTime(), srcItem.getFulfillStartTime()));
            // The merged item spans the earliest start and the latest end of the two items, using
            // the DateUtil helpers.
            destItem.setFulfillEndTime(DateUtil.getMaxDateDefaultNull(destItem.getFulfillEndTime(), srcItem.getFulfillEndTime()));
        } else {
            // Without a source item, the moved quantity is counted as fulfilled too, and FINISH
            // stays as the comparison status.
            destItem.setFulfillNum(destItem.getFulfillNum().add(mergeItem.getItemNum()));
            if (ObjectUtil.isNotNull(destItem.getOrderUnitNum()) && ObjectUtil.isNotNull(mergeItem.getOrderUnitNum())) {
                destItem.setOrderUnitNum(destItem.getOrderUnitNum().add(mergeItem.getOrderUnitNum()));
            }
        }
        // 更新履约状态
        if (BooleanUtil.isFalse(StringUtil.equals(destItem.getFulfillStatus(), srcItemFulfillStatus))) {
            // Any difference between the destination status and the source status (or FINISH when
            // there is no source) makes the item FULFILLING. For example, FINISH merged with
            // WAITING gives FULFILLING, while FINISH merged with FINISH stays unchanged.
            destItem.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
        }

        return destItem;
    }

    /**
     * 设置转入信息到目的商品
     *
     * @param destItem
     * @param moveItemModel
     */
    private void setMoveExtInfo(OrderItemModel destItem, MoveOrderItemModel moveItemModel) {
        // Appends the move to the JSON array kept under JOIN_SOURCE_ITEMS in the item's ext info,
        // so repeated merges into the same item build up a history. A missing ext info map is
        // created first.
        if (ObjectUtil.isNull(destItem)) {
            return;
        }
        Map<String, String> mapExtInfo = destItem.getExtInfo();
        if (ObjectUtil.isNull(mapExtInfo)) {
            mapExtInfo = MapUtil.newHashMap();
        }
        List<MoveOrderItemModel> joinMoveOrderItems = ListUtil.list(false);
        String joinSourceItemsStr = mapExtInfo.get(ExtraKey.JOIN_SOURCE_ITEMS);
        if (StringUtil.isNotBlank(joinSourceItemsStr)) {
            joinMoveOrderItems = JsonUtil.parseArray(joinSourceItemsStr, MoveOrderItemModel.class);
        }
        joinMoveOrderItems.add(moveItemModel);
        mapExtInfo.put(ExtraKey.JOIN_SOURCE_ITEMS, JsonUtil.toJSONString(joinMoveOrderItems));
        destItem.setExtInfo(mapExtInfo);
    }

    /**
     * 合并商品项后重新计算商品的履约状态
     *
     * @param destItem
     * @param srcItem
     * @return
     */
    private String checkItemFulfillStatus(OrderItemModel destItem, OrderItemModel srcItem) {
        if (StringUtil.equals(destItem.getFulfillStatus(), srcItem.getFulfillStatus())) {
            return destItem.getFulfillStatus();
        }
        return FulfillStatusEnum.FULFILLING.getCode();
    }

    /**
     * Adds the moved quantity to the destination item's task detail and marks it for update.
     * Returns null, and changes nothing, when the item has no task detail.
     */
    private TaskDetailModel mergeTaskDetail(OrderItemModel destItem, BigDecimal mergeItemNum) {
        TaskDetailModel taskDetailModel = mapTaskDetailByItemId.get(destItem.getId());
        if (ObjectUtil.isNull(taskDetailModel)) {
            return null;
        }
        // 重新设置数量
        taskDetailModel.setItemNum(taskDetailModel.getItemNum().add(mergeItemNum));
        // 设置数据变更标记
        taskDetailModel.setChange(Boolean.TRUE);
        // 设置为修改
        BaseModelUtil.setSaveType(taskDetailModel, SaveTypeEnum.UPDATE.getCode());
        return taskDetailModel;
    }

    /**
     * Folds the source item's flows into the destination's. If both items have the same set of
     * flow keys, counts are added flow by flow. Otherwise the destination flows are adjusted from
     * the source's last flow, and transfer notices are queued. With no source item, the
     * destination flows simply grow by the moved quantity.
     */
    private List<TaskFlowModel> mergeDishFlow(OrderItemModel destItem, OrderItemModel srcItem, BigDecimal mergeItemNum) {
        // 获取目的商品的所有制作单
        List<TaskFlowModel> destTaskFlows = mapTaskFlowByItemId.get(destItem.getId());
        // 如果源商品不为空
        if (ObjectUtil.isNotNull(srcItem)) {
            // 将目的商品制作单转换为Map
            Map<String, TaskFlowModel> mapDestItemTaskFlowModel = TaskFlowHelper.getTaskFlowMapByFlowKey(destTaskFlows);
            // 获取源商品的所有制作单
            List<TaskFlowModel> srcTaskFlows = mapTaskFlowByItemId.get(srcItem.getId());
            // 将源商品的制作单转换为Map
            Map<String, TaskFlowModel> mapSrcItemTaskFlowModel = TaskFlowHelper.getTaskFlowMapByFlowKey(srcTaskFlows);
            // 判断制作单是否相同
            boolean flowIsSame = checkTaskFlowSame(mapDestItemTaskFlowModel, mapSrcItemTaskFlowModel);
            // Key sets match, including the case where both are empty, so every destination key
            // has a matching source flow.
            if (flowIsSame) {
                // 合并制作单
                mergeDishFlow(destItem, mapDestItemTaskFlowModel, mapSrcItemTaskFlowModel);
            } else {
                // 重置目标商品的制作单
                resetDishFlow(destItem, destTaskFlows, srcTaskFlows);
                // 构建转入通知
                CompleteOrderModel completeOrderModel = mapSrcOrder.get(srcItem.getKitchenOrderId());
                // Notices use the source item's order and the station of the destination's first
                // flow as the place the dish was moved to.
                buildResetDishNotify(completeOrderModel, srcItem, srcTaskFlows, TaskFlowHelper.getFirstTaskFlow(destTaskFlows));
            }
        } else {
            // 重新设置 制作单数量信息
            resetDishFlow(destItem, destTaskFlows, mergeItemNum);
        }
        return destTaskFlows;
    }

    /**
     * 合并制作单
     *
     * @param destItem
     * @param mapDestItemTaskFlowModel
     * @param mapSrcItemTaskFlowModel
     */
    private void mergeDishFlow(OrderItemModel destItem, Map<String, TaskFlowModel> mapDestItemTaskFlowModel, Map<String, TaskFlowModel> mapSrcItemTaskFlowModel) {
        // Returns at once when either side has no flows. Otherwise checkTaskFlowSame has already
        // ensured both maps hold the same keys, so the source lookup below finds a flow for each
        // destination key.
        if (CollectionUtil.isEmpty(mapDestItemTaskFlowModel) || CollectionUtil.isEmpty(mapSrcItemTaskFlowModel)) {
            return;
        }
        // 挨个合并制作单
        for (String key : mapDestItemTaskFlowModel.keySet()) {
            TaskFlowModel destTaskFlow = mapDestItemTaskFlowModel.get(key);
            TaskFlowModel srcTaskFlow = mapSrcItemTaskFlowModel.get(key);
            // 重新设置制作单数量、制作数量、有效数量、退款数量
            destTaskFlow.setItemNum(destTaskFlow.getItemNum().add(srcTaskFlow.getItemNum()));
            destTaskFlow.setValidItemNum(destTaskFlow.getValidItemNum().add(srcTaskFlow.getValidItemNum()));
            destTaskFlow.setFinishItemNum(destTaskFlow.getFinishItemNum().add(srcTaskFlow.getFinishItemNum()));
            destTaskFlow.setRefundItemNum(destTaskFlow.getRefundItemNum().add(srcTaskFlow.getRefundItemNum()));
            // mergeDish has already updated the item's fulfilment status, so each flow takes on
            // the merged status.
            destTaskFlow.setFulfillStatus(destItem.getFulfillStatus());

            // 设置开始时间、结束时间
            destTaskFlow.setStartTime(DateUtil.getMinDate(destTaskFlow.getStartTime(), srcTaskFlow.getStartTime()));
            destTaskFlow.setEndTime(DateUtil.getMinDate(destTaskFlow.getEndTime(), srcTaskFlow.getEndTime()));

            destTaskFlow.setChange(Boolean.TRUE);
            // Source flow details are copied under the destination flow with new ids. The source
            // flow itself is left as it is.
            BaseModelUtil.setSaveType(destTaskFlow, SaveTypeEnum.UPDATE.getCode());

            // 移动流转详情
            List<TaskFlowDetailModel> srcFlowDetails = mapTaskFlowDetailByFlowId.get(srcTaskFlow.getId());
            List<TaskFlowDetailModel> destTaskFLowDetails = moveTaskFlowDetail(destTaskFlow, srcFlowDetails);
            if (CollectionUtil.isNotEmpty(destTaskFLowDetails)) {
                destTaskFlow.getFlowDetailModelList().addAll(destTaskFLowDetails);
            }
        }
    }

    /**
     * Copies a task detail with a fresh id, points it at the new item and marks it for insert.
     * Returns null for a missing source detail, which tells callers to skip flow copying.
     */
    private TaskDetailModel moveTaskDetail(OrderItemModel newSrcItem, TaskDetailModel srcTaskDetail) {
        if (ObjectUtil.isNull(srcTaskDetail)) {
            return null;
        }

        // copy 时清单
        TaskDetailModel newSrcTaskDetail = taskDetailTransform.copyTaskDetailsModelExceptTaskFlow(srcTaskDetail);
        // 生成ID
        newSrcTaskDetail.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_DETAIL, null));
        // 设置出品商品ID
        newSrcTaskDetail.setKitchenOrderItemId(newSrcItem.getId());
        // 设置状态为添加
        BaseModelUtil.setSaveType(newSrcTaskDetail, SaveTypeEnum.INSERT.getCode());
        return newSrcTaskDetail;
    }

    /**
     * Copies a chain of flows in two passes. The first pass assigns every copy a new id, and the
     * second uses that full old-to-new id map to rewire the pre and next links. For example, F1→F2
     * becomes N1→N2. A link to a flow outside this list becomes null.
     */
    private List<TaskFlowModel> moveDishFlow(OrderItemModel newSrcItem, TaskDetailModel newTaskDetail, List<TaskFlowModel> srcTaskFlow) {
        if (ObjectUtil.isNull(newTaskDetail) || CollectionUtil.isEmpty(srcTaskFlow)) {
            return ListUtil.empty();
        }
        // 原始流转单ID和和新生成的流转单ID Map
        Map<String, String> mapNewTaskFlowIds = MapUtil.newHashMap(srcTaskFlow.size());
        // 新生成的流转单列表
        List<TaskFlowModel> newTaskFlows = ListUtil.list(false);
        for (TaskFlowModel taskFlowModel : srcTaskFlow) {
            // copy制作单
            TaskFlowModel newTaskFlow = taskFlowTransform.copyTaskFlowModelExceptTaskFlowDetail(taskFlowModel);
            // The map is keyed by the id the copy carries before it is replaced, and that id is
            // also used in the second pass to find the flow details.
            String newTaskFlowId = IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null);
            // 生成ID
            mapNewTaskFlowIds.put(newTaskFlow.getId(), newTaskFlowId);
            newTaskFlows.add(newTaskFlow);
        }
        // Needs every new id from the first pass. Rewiring inside the first loop would miss links
        // to flows that are copied later.
        for (TaskFlowModel newTaskFlow : newTaskFlows) {
            // Detail lookup must happen before the id is replaced on the next line, because
            // mapTaskFlowDetailByFlowId is keyed by the old flow id.
            List<TaskFlowDetailModel> srcTaskFlowDetails = mapTaskFlowDetailByFlowId.get(newTaskFlow.getId());
            // 设置新的ID
            newTaskFlow.setId(mapNewTaskFlowIds.get(newTaskFlow.getId()));
            newTaskFlow.setTaskDetailId(newTaskDetail.getId());
            newTaskFlow.setOrderNo(newSrcItem.getOrderNo());
            newTaskFlow.setKitchenOrderItemId(newSrcItem.getId());
            newTaskFlow.setKitchenOrderId(newSrcItem.getKitchenOrderId());
            // A missing key makes map.get return null, which clears a link that does not point
            // into the copied chain.
            newTaskFlow.setPreTaskFlowId(mapNewTaskFlowIds.get(newTaskFlow.getPreTaskFlowId()));
            newTaskFlow.setNextTaskFlowId(mapNewTaskFlowIds.get(newTaskFlow.getNextTaskFlowId()));
            // 设置状态为添加
            BaseModelUtil.setSaveType(newTaskFlow, SaveTypeEnum.INSERT.getCode());
            // 制作详情
            List<TaskFlowDetailModel> newTaskFlowDetails = moveTaskFlowDetail(newTaskFlow, srcTaskFlowDetails);
            if (CollectionUtil.isNotEmpty(newTaskFlowDetails)) {
                newTaskFlow.getFlowDetailModelList().addAll(newTaskFlowDetails);
            }
        }

        return newTaskFlows;
    }

    /**
     * 重置商品的制作单
     *
     * @param destItem
     * @param destTaskFlowModels
     * @param srcTaskFlowModels
     */
    private void resetDishFlow(OrderItemModel destItem, List<TaskFlowModel> destTaskFlowModels, List<TaskFlowModel> srcTaskFlowModels) {
        // Does nothing if either side has no flows. When TaskFlowHelper.noFlow reports the
        // destination flows, they are instead completed outright.
        if (CollectionUtil.isEmpty(destTaskFlowModels) || CollectionUtil.isEmpty(srcTaskFlowModels)) {
            return;
        }

        if (TaskFlowHelper.noFlow(destTaskFlowModels)) {
            resetNoFlowDishFlow(destItem, destTaskFlowModels);
            return;
        }

        // 源订单最后一张制作单
        TaskFlowModel srcLastTaskFlow = TaskFlowHelper.getLastTaskFlow(srcTaskFlowModels);

        // 履约中的数量
        BigDecimal fulfillingNum = srcLastTaskFlow.getItemNum().subtract(srcLastTaskFlow.getFinishItemNum());

        // 这里目标订单的制作单需要有级联速性，就是上一头的制作数量就是下一道的有效数量。
        for (TaskFlowModel destTaskFlowModel : destTaskFlowModels) {
            // 设置制作数量、完成数量、有效数量、履约状态
            destTaskFlowModel.setItemNum(destTaskFlowModel.getItemNum().add(srcLastTaskFlow.getItemNum()));
            // Every destination flow takes on the source's last flow totals, since that flow gives
            // the source quantity that has actually moved through production.
            destTaskFlowModel.setFinishItemNum(destTaskFlowModel.getFinishItemNum().add(srcLastTaskFlow.getFinishItemNum()));
            destTaskFlowModel.setFulfillStatus(destItem.getFulfillStatus());
            destTaskFlowModel.setChange(Boolean.TRUE);
            BaseModelUtil.setSaveType(destTaskFlowModel, SaveTypeEnum.UPDATE.getCode());
            // 如果是第一单、有效数量看合并商品的最后一道流转单的履约中数量
            if (StringUtil.isBlank(destTaskFlowModel.getPreTaskFlowId())) {
                // Only the head flow (blank pre id) gains valid quantity, namely the source's
                // unfinished amount. For example, a last flow with 5 items and 3 finished adds 2.
                destTaskFlowModel.setValidItemNum(destTaskFlowModel.getValidItemNum().add(fulfillingNum));
            }

            // 如果大于0, 把结束时间置空
            if (fulfillingNum.compareTo(BigDecimal.ZERO) > 0) {
                // Unfinished source quantity means the flow is active again, so any recorded end
                // time is cleared.
                destTaskFlowModel.setEndTime(null);
            }


            // 重置流转详情
            if (StringUtil.isBlank(destTaskFlowModel.getNextTaskFlowId())) {
                // 如果是最后一道制作单，就把源生成的流转单情复制过来。
                List<TaskFlowDetailModel> taskFlowDetailModels = mapTaskFlowDetailByFlowId.get(srcLastTaskFlow.getId());
                // Only the tail flow (blank next id) receives copies of the source's last flow
                // details, matching where those counts were added.
                List<TaskFlowDetailModel> moveFlowDetailModels = moveTaskFlowDetail(destTaskFlowModel, taskFlowDetailModels);
                if (CollectionUtil.isNotEmpty(moveFlowDetailModels)) {
                    destTaskFlowModel.getFlowDetailModelList().addAll(moveFlowDetailModels);
                }
            }
        }
    }

    /**
     * Marks the destination item and each of its flows as fully finished at the item's merged
     * quantity. The end time is set to now only if none is recorded.
     */
    private void resetNoFlowDishFlow(OrderItemModel destItem, List<TaskFlowModel> destTaskFlowModels) {
        // 都是已完成状态
        destItem.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
        // 履约数量为商品数量
        destItem.setFulfillNum(destItem.getItemNum());
        if (ObjectUtil.isNull(destItem.getFulfillEndTime())) {
            destItem.setFulfillEndTime(new Date());
        }
        for (TaskFlowModel destTaskFlowModel : destTaskFlowModels) {
            // 设置流转单数量
            destTaskFlowModel.setItemNum(destItem.getItemNum());
            // 设置已完成数量
            destTaskFlowModel.setFinishItemNum(destItem.getItemNum());
            // 设置状态
            destTaskFlowModel.setFulfillStatus(destItem.getFulfillStatus());
            // 设置更新标记
            destTaskFlowModel.setChange(Boolean.TRUE);
            // 更新状态
            BaseModelUtil.setSaveType(destTaskFlowModel, SaveTypeEnum.UPDATE.getCode());
        }
    }

    /**
     * Queues one hint per source flow that still has valid quantity and a station, grouped by that
     * station. Returns without queuing anything if the order, item, flows or target flow is
     * missing, or if the target station cannot be found.
     */
    private void buildResetDishNotify(CompleteOrderModel completeOrderModel, OrderItemModel srcItem, List<TaskFlowModel> taskFlowModels, TaskFlowModel targetTaskFLow) {
        if (ObjectUtil.isNull(completeOrderModel) || ObjectUtil.isNull(completeOrderModel.getOrderModel()) || ObjectUtil.isNull(srcItem) || CollectionUtil.isEmpty(taskFlowModels) || ObjectUtil.isNull(targetTaskFLow)) {
            return;
        }
        OrderModel srcOrder = completeOrderModel.getOrderModel();

        // 查询目标制作单的工作站
        KdsStationModel targetStation = stationService.queryStationById(targetTaskFLow.getStationId());
        // The hint needs the target station's name, so without the station nothing is queued.
        if (ObjectUtil.isNull(targetStation)) {
            return;
        }

        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // 如果当前工作单不存在有效数量
            if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0
                    || ObjectUtil.isNull(taskFlowModel.getStationId())) {
                continue;
            }
            // Flows whose station has no devices are skipped, because such a notice would have no
            // devices to go to.
            List<String> notifyDeviceIds = stationService.queryDeviceIdList(ListUtil.toList(taskFlowModel.getStationId()));
            if (CollectionUtil.isEmpty(notifyDeviceIds)) {
                continue;
            }
            // 制单通知
            String hintStr = "%s【%sx%s】已转入【%s】屏显";
            // The placeholders are filled with the source order's fulfilment code, the dish name,
            // the flow's valid quantity and the target station name.
            String hintMsg = String.format(hintStr, srcOrder.getFulfillCode(), srcItem.getSpuName(),
                    NumberUtil.formatBigDecimal(taskFlowModel.getValidItemNum()), targetStation.getStationName());
            String stationId = String.valueOf(taskFlowModel.getStationId());
            // Flows from the same station share one message. Its device list comes from the first
            // flow seen, and later flows only add hints.
            JoinMergeMsgModel joinMergeMsgModel = mapMergeMsgByStation.get(stationId);
            if (ObjectUtil.isNull(joinMergeMsgModel)) {
                joinMergeMsgModel = new JoinMergeMsgModel();
                joinMergeMsgModel.setDeviceIds(notifyDeviceIds);
                mapMergeMsgByStation.put(stationId, joinMergeMsgModel);
            }
            joinMergeMsgModel.getHints().add(hintMsg);
        }
    }

    /**
     * 按合并数量重置制作单
     *
     * @param destItem
     * @param destTaskFlowModels
     * @param mergeItemNum
     */
    private void resetDishFlow(OrderItemModel destItem, List<TaskFlowModel> destTaskFlowModels, BigDecimal mergeItemNum) {
        // Used when there is no source item: each destination flow's total and finished counts
        // both grow by the moved quantity, and each flow takes the item's status. Empty or missing
        // flow lists are left as they are.
        if (CollectionUtil.isEmpty(destTaskFlowModels)) {
            return;
        }
        for (TaskFlowModel destTaskFlowModel : destTaskFlowModels) {
            destTaskFlowModel.setItemNum(destTaskFlowModel.getItemNum().add(mergeItemNum));
            destTaskFlowModel.setFinishItemNum(destTaskFlowModel.getFinishItemNum().add(mergeItemNum));
            destTaskFlowModel.setFulfillStatus(destItem.getFulfillStatus());
            BaseModelUtil.setSaveType(destTaskFlowModel, SaveTypeEnum.UPDATE.getCode());
        }
    }

    /**
     * Copies each detail with a fresh id, pointing it at the given flow and that flow's item, and
     * marks it for insert. Returns an empty list for no input.
     */
    private List<TaskFlowDetailModel> moveTaskFlowDetail(TaskFlowModel destTaskFlow, List<TaskFlowDetailModel> taskFlowDetailModels) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return ListUtil.empty();
        }
        List<TaskFlowDetailModel> newTaskFlowDetails = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            TaskFlowDetailModel newTaskFlowDetailModel = taskFlowDetailTransform.copy(taskFlowDetailModel);
            newTaskFlowDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL, null));
            newTaskFlowDetailModel.setTaskFlowId(destTaskFlow.getId());
            newTaskFlowDetailModel.setKitchenOrderItemId(destTaskFlow.getKitchenOrderItemId());
            // 设置状态为添加
            BaseModelUtil.setSaveType(newTaskFlowDetailModel, SaveTypeEnum.INSERT.getCode());
            newTaskFlowDetails.add(newTaskFlowDetailModel);
        }
        return newTaskFlowDetails;
    }

    /**
     * 检查制作单是否相同
     *
     * @param destItemFlowsMap
     * @param srcItemFLowsMap
     * @return
     */
    private boolean checkTaskFlowSame(Map<String, TaskFlowModel> destItemFlowsMap, Map<String, TaskFlowModel> srcItemFLowsMap) {
        // Two empty maps count as the same. Otherwise sizes must match and every destination key
        // must be in the source. For example, {a,b} against {a,c} gives false.
        if (CollectionUtil.isEmpty(destItemFlowsMap) && CollectionUtil.isEmpty(srcItemFLowsMap)) {
            return Boolean.TRUE;
        }
        int destItemFlowSize = ObjectUtil.isNotNull(destItemFlowsMap) ? destItemFlowsMap.size() : 0;
        int srcItemFlowSize = ObjectUtil.isNotNull(srcItemFLowsMap) ? srcItemFLowsMap.size() : 0;
        if (destItemFlowSize != srcItemFlowSize) {
            return Boolean.FALSE;
        }
        for (String destItemFlowMapKey : destItemFlowsMap.keySet()) {
            if (srcItemFLowsMap.containsKey(destItemFlowMapKey)) {
                continue;
            }
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Sorts the items by creation time and gives each distinct batch number a sequence number in
     * order of first appearance. For example, batches X, Y, X get "1", "2", "1". Each item needs a
     * non-null gmtCreate for the sort.
     */
    private void resetBatchSep(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return;
        }
        // 按创建时间排序
        Collections.sort(orderItems, new Comparator<OrderItemModel>() {
            @Override
            public int compare(OrderItemModel o1, OrderItemModel o2) {
                // The sort works on the list passed in, so the order of the map that list came
                // from is unchanged.
                return Long.compare(o1.getGmtCreate().getTime(), o2.getGmtCreate().getTime());
            }
        });
        // 批次号与批次序列号Map
        Map<String, String> mapBatchSeqNo = MapUtil.newHashMap();
        AtomicInteger currentBatchSeqNo = new AtomicInteger(1);
        for (OrderItemModel orderItem : orderItems) {
            String batchSeqNo = mapBatchSeqNo.get(orderItem.getBatchNo());
            if (StringUtil.isBlank(batchSeqNo)) {
                // getAndIncrement hands out the current value before advancing, so numbering
                // starts at 1.
                batchSeqNo = String.valueOf(currentBatchSeqNo.getAndIncrement());
                mapBatchSeqNo.put(orderItem.getBatchNo(), batchSeqNo);
            }
            orderItem.setBatchSeqNo(batchSeqNo);
            // 标记为未推送
            orderItem.setPushFlag(YesOrNoEnum.N.getCode());
            // 重置 mergeKey
            orderItem.setMergeKey(orderItemService.getMergeKey(orderItem));
        }
    }

    /**
     * Marks each whole source order as merged and invalid and flags it for update, then returns
     * the same list. An empty or null input returns an empty list.
     */
    @Override
    public List<CompleteOrderModel> mergeOrder(List<CompleteOrderModel> completeOrderModels) {
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return ListUtil.empty();
        }
        // 修改原始单据 设置为无效
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            OrderModel orderModel = completeOrderModel.getOrderModel();
            // 设置订单状态为合并
            orderModel.setOrderStatus(OrderStatusEnum.MERGE.getCode());
            // 标记为无效
            orderModel.setStatusFlag(YesOrNoEnum.N.getCode());
            // 标记为更新
            BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        }
        return completeOrderModels;
    }

    /**
     * Returns the field itself, so its contents reflect the most recent mergeDish until resetData
     * sets it to null.
     */
    @Override
    public List<OrderItemModel> getAddOrderItems() {
        return this.addOrderItemModels;
    }

    @Override
    public List<TaskDetailModel> getAddTaskDetails() {
        return this.addTaskDetailModels;
    }

    @Override
    public List<TaskFlowModel> getAddTaskFlows() {
        return this.addTaskFlowModels;
    }

    @Override
    public List<TaskFlowDetailModel> getAddTaskFlowDetails() {
        return this.addTaskFlowDetailModels;
    }

    @Override
    public List<JoinMergeMsgModel> getJoinMergeMsgs() {
        // Flattens the per-station notices into a list. If no notice was queued, an empty list is
        // returned.
        if (CollectionUtil.isEmpty(mapMergeMsgByStation)) {
            return ListUtil.empty();
        }
        return ListUtil.toList(mapMergeMsgByStation.values());
    }

    /**
     * Clears every field filled during a merge. After this, the list getters return null until the
     * next mergeDish call runs initParams again.
     */
    @Override
    public void resetData() {
        this.addOrderItemModels = null;
        this.addTaskDetailModels = null;
        this.addTaskFlowModels = null;
        this.addTaskFlowDetailModels = null;
        this.mapMergeMsgByStation = null;
        this.mapSrcOrder = null;
        this.mapDestOrderItem = null;
        this.mapSrcOrderItem = null;
        this.mapSrcDivideItemByDivideParentId = null;
        this.mapTaskDetailByItemId = null;
        this.mapTaskFlowByItemId = null;
        this.mapTaskFlowDetailByFlowId = null;
        this.mapFulfilCodeByKItemId = null;
        this.mapIds = null;
    }
}
