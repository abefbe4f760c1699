/*
 * Builds the row lists shown by the workbench and monitor screens from the orders currently being
 * fulfilled. Each query loads those orders from the order service cache (except the table query,
 * which receives them), asks TaskFlowService for raw task rows and then enriches them in a fixed
 * order: attach joined add-on items, link or group multi-eating joined items under their main
 * item, then decorate or wrap combo children using their combo parent. Station, allocation and
 * order queries split rows by status first and concatenate the enriched groups with in-progress
 * rows ahead. The enrichment helpers change the task models, and in the order view the list
 * itself, in place.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.covert.fulfill.OrderItemCovert;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.monitor.MonitorTableQueryModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc 出单任务
 */
@Service
public class QueryFulfillTaskServiceImpl implements QueryFulfillTaskService {

    /**
     * Supplies the raw task rows for each screen plus the main-item and parent-item id lists used
     * during enrichment.
     */
    @Autowired
    private TaskFlowService taskFlowService;

    /**
     * Used to index order items by id or by main item id and to decide whether a parent item is a
     * combo.
     */
    @Autowired
    private OrderItemService orderItemService;

    /**
     * Converts order items into task rows and builds the parent combo rows and synthesized main
     * rows that wrap child tasks.
     */
    @Autowired
    private OrderItemTransform orderItemTransform;

    /**
     * Source of the fulfilling order ids and of the cached complete orders every query works from.
     */
    @Autowired
    private OrderService orderService;

    /**
     * Shared first step of the self-loading queries; returns early with an empty list when no
     * order is fulfilling, so the cache lookup is never made with an empty id list.
     */
    private List<CompleteOrderModel> getFulfillingCompleteOrders() {
        List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(true);
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return ListUtil.empty();
        }
        return orderService.queryOrdersFromCache(fulfillingOrderIds);
    }

    /**
     * 工作台,工序/出单屏 列表查询
     */
    @Override
    public List<TaskStallItemModel> queryStallItemList(QueryFulfillItemsModel queryItemsModel, StopWatch stopWatch) {
        // Each named segment is started and stopped around one step, so the caller's stop watch
        // records the load, query and enrichment times separately.
        stopWatch.start("getFulfillingCompleteOrders");
        List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
        stopWatch.stop();

        // Without fulfilling orders there can be no task rows; a new mutable list is returned
        // rather than querying further.
        if (CollectionUtil.isEmpty(completeOrders)) {
            return new ArrayList<>();
        }

        Long stationId = queryItemsModel.getStationId();
        String keyWord = queryItemsModel.getKeyWord();
        // The search type is required: a null search type throws a NullPointerException before any
        // task query runs.
        String searchType = queryItemsModel.getSearchType().getCode();
        stopWatch.start("queryUnFinishTaskStallItemListByStationId");
        //根据出单工位,订单类型等查询出单任务数据
        List<TaskStallItemModel> taskStallItems = taskFlowService.queryUnFinishTaskStallItemListByStationId(completeOrders, stationId, queryItemsModel.getOrderType(), keyWord, searchType,
                queryItemsModel.getContainUnMake(), queryItemsModel.isSearchFulfillCode(), false);
        stopWatch.stop();
        // Rows are split into FULFILLING and UNMAKE groups and each group is enriched on its own;
        // a row with any other stall dish status is in neither group and so never reaches the
        // result.
        stopWatch.start("suppleTaskStallItem");
        //查出任务完善信息
        List<TaskStallItemModel> fulfillingModels = suppleTaskStallItem(completeOrders, filterFulfillStatusOrder(taskStallItems, StallDishFulfillStatusEnum.FULFILLING.getCode()),
                queryItemsModel.isShowCombo());
        List<TaskStallItemModel> unMakeModels = suppleTaskStallItem(completeOrders, filterFulfillStatusOrder(taskStallItems, StallDishFulfillStatusEnum.UNMAKE.getCode()),
                queryItemsModel.isShowCombo());
        stopWatch.stop();
        // Groups are concatenated FULFILLING first, then UNMAKE, and the combo step keeps one
        // output per input in the same order. For rows [UNMAKE A, FULFILLING B, UNMAKE C] the
        // result is [B, A, C].
        List<TaskStallItemModel> allStallItemModels = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(fulfillingModels)) {
            allStallItemModels.addAll(fulfillingModels);
        }
        if (CollectionUtil.isNotEmpty(unMakeModels)) {
            allStallItemModels.addAll(unMakeModels);
        }
        return allStallItemModels;
    }

    /**
     * Keeps rows whose stall dish status equals the given code, in input order, in a new list; an
     * empty input is returned as the same object. The code is compared against the row, so a row
     * with a null status is simply not kept.
     */
    private List<TaskStallItemModel> filterFulfillStatusOrder(List<TaskStallItemModel> taskStallItems, String stallDishFulfillStatus) {
        if (CollectionUtil.isEmpty(taskStallItems)) {
            return taskStallItems;
        }
        List<TaskStallItemModel> rlt = new ArrayList<>();
        for (TaskStallItemModel taskStallItem : taskStallItems) {
            if (stallDishFulfillStatus.equals(taskStallItem.getStallDishFulfillStatus())) {
                rlt.add(taskStallItem);
            }
        }
        return rlt;
    }

    /**
     * Runs joined items, then multi-eating parents, then combos. Combos come last because that
     * step may replace a row with a parent combo model built from it, so the child must already
     * carry its join data; an empty group is returned unchanged without touching the task flow
     * service.
     */
    private List<TaskStallItemModel> suppleTaskStallItem(List<CompleteOrderModel> completeOrders, List<TaskStallItemModel> taskStallItems, boolean showCombo) {
        if (CollectionUtil.isEmpty(taskStallItems)) {
            return taskStallItems;
        }

        //获取出单任务的关联订单商品
        buildJoinedItems(taskStallItems, completeOrders);
        //获取多次出单出单任务的关联订单商品
        buildMultiEatingJoinedItems(taskStallItems, completeOrders);
        // 组装套餐信息
        List<String> parentIds = taskFlowService.getOrderItemParentIds(taskStallItems);
        // Parent items are looked up only among the already loaded fulfilling orders, so a parent
        // id not found there leaves its child undecorated.
        List<OrderItemModel> orderItemParentModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, parentIds);

        // 构造套餐返回任务
        return buildComboTaskStallItemModels(orderItemParentModels, taskStallItems, showCombo);
    }

    /**
     * Serves two allocation screens selected by the allocation type. A null allocation type throws
     * a NullPointerException at the switch, after the fulfilling orders have been loaded.
     */
    @Override
    public List<TaskStallItemModel> queryAllocationItemList(QueryAllocationItemsModel queryAllocationItemsModel) {
        Long stationId = queryAllocationItemsModel.getStationId();
        // Initial value kept only for the default branch, which returns it when the allocation
        // type is neither TRANSFORM nor ALLOCATION.
        List<TaskStallItemModel> taskStallItems = ListUtil.empty();

        List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return new ArrayList<>();
        }

        switch (queryAllocationItemsModel.getAllocationType()) {
            // The transfer view reuses the station query with an empty keyword forced to fuzzy
            // search, unmade rows included and the last flag set to true, then applies the same
            // FULFILLING-then-UNMAKE split and concatenation as the station list.
            case TRANSFORM:
                //查询待转单商品.查询转单任务采用模糊查询
                taskStallItems = taskFlowService.queryUnFinishTaskStallItemListByStationId(completeOrders, stationId, queryAllocationItemsModel.getOrderType(), "",
                        SearchTypeEnum.FUZZY.getCode(), true, false, true);
                //查出任务完善信息
                List<TaskStallItemModel> fulfillingModels = suppleTaskStallItem(completeOrders, filterFulfillStatusOrder(taskStallItems, StallDishFulfillStatusEnum.FULFILLING.getCode()),
                        queryAllocationItemsModel.isShowCombo());
                List<TaskStallItemModel> unMakeModels = suppleTaskStallItem(completeOrders, filterFulfillStatusOrder(taskStallItems, StallDishFulfillStatusEnum.UNMAKE.getCode()),
                        queryAllocationItemsModel.isShowCombo());
                List<TaskStallItemModel> allStallItemModels = new ArrayList<>();
                if (CollectionUtil.isNotEmpty(fulfillingModels)) {
                    allStallItemModels.addAll(fulfillingModels);
                }
                if (CollectionUtil.isNotEmpty(unMakeModels)) {
                    allStallItemModels.addAll(unMakeModels);
                }
                return allStallItemModels;
            // The allocation view selects rows by stall ids with the caller's keyword and search
            // type; a null search type throws here.
            case ALLOCATION:
                //查询待调配商品
                taskStallItems = taskFlowService.queryAllocationItemList(completeOrders, queryAllocationItemsModel.getStallIdList(), queryAllocationItemsModel.getOrderType(),
                        queryAllocationItemsModel.getKeyWord(), queryAllocationItemsModel.getSearchType().getCode());
                // Allocation rows are enriched in one pass without a status split, so they keep
                // the order the task flow service returned.
                return suppleTaskStallItem(completeOrders, taskStallItems, queryAllocationItemsModel.isShowCombo());
            default:
                return taskStallItems;
        }
    }

    /**
     * Order-view rows are fetched once and then either enriched in a single pass or split into
     * unfinished and finished groups, depending on the stroked-dish display flag; the status code
     * passed on drives the multi-eating and combo handling.
     */
    @Override
    public List<TaskOrderItemModel> queryOrderItemList(QueryFulfillItemsModel queryItemsModel) {
        Long stationId = queryItemsModel.getStationId();
        List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return new ArrayList<>();
        }
        //查询待出单订单
        List<TaskOrderItemModel> taskOrderItemModels = taskFlowService.queryTaskOrderItemList(completeOrders, stationId, queryItemsModel.getOrderType(), queryItemsModel.getKeyWord(),
                                                                                              queryItemsModel.getSearchType().getCode(), queryItemsModel.getDisplayModel().getCode(),
                                                                                              queryItemsModel.isStrokedDishDisplay(), queryItemsModel.isStrokedNumDisplay());
        // With the flag off every row is enriched together as FULFILLING, so finished and
        // unfinished rows stay mixed and combo counts come from per-child recalculation rather
        // than from setComboNum.
        if (!queryItemsModel.isStrokedDishDisplay()) {//划菜显示｜已完成和待完成混合展示
            return suppleOrderTaskStallItem(completeOrders, taskOrderItemModels, queryItemsModel.isShowCombo(), FulfillStatusEnum.FULFILLING.getCode());
        } else {//划菜不显示 分开查
            // With the flag on, unfinished rows are enriched as FULFILLING and finished rows as
            // FINISH, so each group gets its own multi-eating and combo treatment.
            List<TaskOrderItemModel> fulfillingModels = suppleOrderTaskStallItem(completeOrders, filterOrderItemStatusItem(taskOrderItemModels, FulfillStatusEnum.FULFILLING.getCode()),
                    queryItemsModel.isShowCombo(), FulfillStatusEnum.FULFILLING.getCode());
            List<TaskOrderItemModel> finishModels = suppleOrderTaskStallItem(completeOrders, filterOrderItemStatusItem(taskOrderItemModels, FulfillStatusEnum.FINISH.getCode()),
                    queryItemsModel.isShowCombo(), FulfillStatusEnum.FINISH.getCode());
            // Unfinished rows come first, finished rows after, so completed dishes sink below
            // pending ones.
            List<TaskOrderItemModel> allStallItemModels = new ArrayList<>();
            if (CollectionUtil.isNotEmpty(fulfillingModels)) {
                allStallItemModels.addAll(fulfillingModels);
            }
            if (CollectionUtil.isNotEmpty(finishModels)) {
                allStallItemModels.addAll(finishModels);
            }
            return allStallItemModels;
        }
    }

    /**
     * Splits order rows on their order item status. FINISH keeps only rows whose status is FINISH;
     * FULFILLING keeps every row whose status is not FINISH, including null or other statuses; any
     * other code keeps nothing. For statuses [FINISH, FULFILLING, null], FULFILLING returns rows 2
     * and 3 and FINISH returns row 1, so the two calls together cover every row once.
     */
    private List<TaskOrderItemModel> filterOrderItemStatusItem(List<TaskOrderItemModel> taskOrderItemModels, String stallDishFulfillStatus) {
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return taskOrderItemModels;
        }
        List<TaskOrderItemModel> rlt = new ArrayList<>();
        for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModels) {
            if (FulfillStatusEnum.FINISH.getCode().equals(stallDishFulfillStatus) && FulfillStatusEnum.FINISH.getCode().equals(taskOrderItemModel.getOrderItemStatus())) {
                rlt.add(taskOrderItemModel);
            } else if (FulfillStatusEnum.FULFILLING.getCode().equals(stallDishFulfillStatus) && !FulfillStatusEnum.FINISH.getCode().equals(taskOrderItemModel.getOrderItemStatus())) {
                rlt.add(taskOrderItemModel);
            }
        }
        return rlt;
    }

    /**
     * Enriches one group of order rows; the status code selects how multi-eating items and combo
     * counts are handled. In the unfinished view the multi-eating step removes and appends rows,
     * so the list passed in must be modifiable.
     */
    private List<TaskOrderItemModel> suppleOrderTaskStallItem(List<CompleteOrderModel> completeOrders, List<TaskOrderItemModel> taskOrderItemModels, boolean showCombo,
                                                              String stallDishFulfillStatus) {

        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return taskOrderItemModels;
        }

        //1.组装关联商品
        buildOrderJoinedItems(taskOrderItemModels, completeOrders);
        // Must run before the parent lookup: synthesized main rows appended here are then included
        // when parent ids and combos are resolved.
        buildOrderMultiEatingItems(taskOrderItemModels, stallDishFulfillStatus, completeOrders);

        //2.组装套餐返回
        // 组装套餐信息
        List<String> parentIds = taskFlowService.getOrderItemParentIds(taskOrderItemModels);
        List<OrderItemModel> orderItemParentModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, parentIds);

        // 构造套餐返回任务
        return buildComboOrderItemModels(orderItemParentModels, taskOrderItemModels, showCombo, stallDishFulfillStatus);
    }

    /**
     * 孔明屏,工序/出单屏 列表查询
     */
    @Override
    public List<TaskStallItemModel> queryMonitorStallItemList(MonitorFulfillQueryModel monitorFulfillQueryModel) {
        // Same flow as the station list without timing, but rows are selected by the monitor's
        // stall ids instead of a station.
        List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return ListUtil.empty();
        }

        //根据出单工位,订单类型等查询出单任务数据
        List<TaskStallItemModel> taskStallItems = taskFlowService.queryUnFinishTaskStallItemListByStallId(completeOrders, monitorFulfillQueryModel.getOrderType(), monitorFulfillQueryModel.getStallIds(),
                                                                                                          monitorFulfillQueryModel.getKeyWord(), monitorFulfillQueryModel.getSearchType().getCode(),
                                                                                                          monitorFulfillQueryModel.getContainUnMake());
        //查出任务完善信息
        List<TaskStallItemModel> fulfillingModels = suppleTaskStallItem(completeOrders, filterFulfillStatusOrder(taskStallItems, StallDishFulfillStatusEnum.FULFILLING.getCode()),
                                                                        monitorFulfillQueryModel.isShowCombo());
        // As in the station list, FULFILLING and UNMAKE rows are enriched separately and
        // concatenated in that order; rows with other statuses are left out.
        List<TaskStallItemModel> unMakeModels = suppleTaskStallItem(completeOrders, filterFulfillStatusOrder(taskStallItems, StallDishFulfillStatusEnum.UNMAKE.getCode()),
                                                                    monitorFulfillQueryModel.isShowCombo());
        List<TaskStallItemModel> allStallItemModels = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(fulfillingModels)) {
            allStallItemModels.addAll(fulfillingModels);
        }
        if (CollectionUtil.isNotEmpty(unMakeModels)) {
            allStallItemModels.addAll(unMakeModels);
        }
        return allStallItemModels;
    }

    /**
     * 孔明屏,订单屏 列表查询
     */
    @Override
    public List<TaskOrderItemModel> queryMonitorOrderItemList(MonitorFulfillQueryModel monitorFulfillQueryModel) {
        // Mirrors queryOrderItemList, selecting rows by stall ids instead of a station, with the
        // same split on the stroked-dish display flag.
        List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrders)) {
            return new ArrayList<>();
        }
        //查询待出单订单
        List<TaskOrderItemModel> taskOrderItemModels = taskFlowService.queryTaskOrderItemList(completeOrders, monitorFulfillQueryModel.getOrderType(), monitorFulfillQueryModel.getStallIds(),
                monitorFulfillQueryModel.getKeyWord(), monitorFulfillQueryModel.getSearchType().getCode(), monitorFulfillQueryModel.getDisplayModel().getCode(),
                monitorFulfillQueryModel.isStrokedDishDisplay(), monitorFulfillQueryModel.isStrokedNumDisplay());
        if (!monitorFulfillQueryModel.isStrokedDishDisplay()) {//划菜显示｜已完成和待完成混合展示
            return suppleOrderTaskStallItem(completeOrders, taskOrderItemModels, monitorFulfillQueryModel.isShowCombo(), FulfillStatusEnum.FULFILLING.getCode());
        } else {//划菜不显示 分开查
            List<TaskOrderItemModel> fulfillingModels = suppleOrderTaskStallItem(completeOrders,
                    filterOrderItemStatusItem(taskOrderItemModels, FulfillStatusEnum.FULFILLING.getCode()), monitorFulfillQueryModel.isShowCombo(), FulfillStatusEnum.FULFILLING.getCode());
            List<TaskOrderItemModel> finishModels = suppleOrderTaskStallItem(completeOrders,
                    filterOrderItemStatusItem(taskOrderItemModels, FulfillStatusEnum.FINISH.getCode()), monitorFulfillQueryModel.isShowCombo(), FulfillStatusEnum.FINISH.getCode());
            List<TaskOrderItemModel> allStallItemModels = new ArrayList<>();
            if (CollectionUtil.isNotEmpty(fulfillingModels)) {
                allStallItemModels.addAll(fulfillingModels);
            }
            if (CollectionUtil.isNotEmpty(finishModels)) {
                allStallItemModels.addAll(finishModels);
            }
            return allStallItemModels;
        }
    }

    /**
     * 孔明屏,桌号屏, 列表查询
     */
    @Override
    public List<TaskTableItemModel> queryMonitorTableItemList(MonitorTableQueryModel monitorTableQueryModel, List<CompleteOrderModel> completeOrders) {
        // Unlike the other queries this works on the orders the caller passes in and does not
        // split rows by status. Table rows go through the stall-row helpers, which accept any
        // subtype of TaskStallItemModel.
        if (CollectionUtil.isEmpty(completeOrders)) {
            return new ArrayList<>();
        }
        List<TaskTableItemModel> taskOrderItemModels = taskFlowService.queryTableItemList(completeOrders);

        //查出任务完善信息
        buildJoinedItems(taskOrderItemModels, completeOrders);
        //多次出单具体商品显示
        buildMultiEatingJoinedItems(taskOrderItemModels, completeOrders);
        // 组装套餐信息
        List<String> parentIds = taskFlowService.getOrderItemParentIds(taskOrderItemModels);
        // Parents are resolved only from the supplied orders; items whose parent is absent pass
        // through the combo step unchanged.
        List<OrderItemModel> orderItemParentModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, parentIds);

        // 构造套餐返回任务
        return buildComboTaskTableItemModels(orderItemParentModels, taskOrderItemModels, monitorTableQueryModel.isShowCombo());
    }

    @Override
    public List<TaskFlowModel> queryWaitAllocationFirstFlow(List<CompleteOrderModel> completeOrders) {
        // Delegates to the task flow service with the caller's orders; nothing here loads orders
        // or enriches the result.
        return taskFlowService.queryWaitAllocationItemList(completeOrders);
    }


    /**
     * 构造套餐返回任务
     */
    private List<TaskStallItemModel> buildComboTaskStallItemModels(List<OrderItemModel> parentItems, List<TaskStallItemModel> taskStallItems, boolean isShowCombo) {
        // Without any parent item the input list is returned as is. Otherwise the result has
        // exactly one row per input row, in the same order, each being the original row or a
        // parent model wrapping it.
        if (CollectionUtil.isEmpty(parentItems)) {
            return taskStallItems;
        }
        Map<String, OrderItemModel> mapParentItem = orderItemService.getMapByOrderItemId(parentItems);
        List<TaskStallItemModel> comboStallItems = new ArrayList<>(taskStallItems.size());
        for (TaskStallItemModel taskStallItem : taskStallItems) {
            // Rows whose parent id has no entry in the map get a null parent, which the single-row
            // builder treats as not a combo child.
            OrderItemModel parentItem = mapParentItem.get(taskStallItem.getParentId());
            comboStallItems.add(buildComboTaskStallItemModel(parentItem, taskStallItem, isShowCombo));
        }
        return comboStallItems;
    }

    /**
     * 桌位屏,构造套餐返回任务
     */
    private List<TaskTableItemModel> buildComboTaskTableItemModels(List<OrderItemModel> parentItems, List<TaskTableItemModel> taskTableItems, boolean isShowCombo) {
        if (CollectionUtil.isEmpty(parentItems)) {
            return taskTableItems;
        }
        Map<String, OrderItemModel> mapParentItem = orderItemService.getMapByOrderItemId(parentItems);
        List<TaskTableItemModel> comboStallItems = new ArrayList<>(taskTableItems.size());
        for (TaskTableItemModel taskStallItem : taskTableItems) {
            OrderItemModel parentItem = mapParentItem.get(taskStallItem.getParentId());
            comboStallItems.add(buildComboTaskTableItemModel(parentItem, taskStallItem, isShowCombo));
        }
        return comboStallItems;
    }

    private TaskStallItemModel buildComboTaskStallItemModel(OrderItemModel parentItem, TaskStallItemModel taskStallItemModel, boolean isShowCombo) {
        // Only children of a combo parent are altered; rows without a parent, or whose parent is
        // not a combo, are returned untouched.
        if (ObjectUtil.isNull(parentItem) || BooleanUtil.isFalse(orderItemService.isCombo(parentItem))) {
            return taskStallItemModel;
        }

        /** 构造套餐备注 set */
        String parentRemark = parentItem.getRemark();
        // The parent remark is merged in only when it is non-blank and not already contained in
        // the child's remark, so the same text is not added twice.
        if (StringUtil.isNotBlank(parentRemark) && !StringUtil.contains(taskStallItemModel.getRemark(), parentRemark)) {
            taskStallItemModel.setRemark(StringFormatHelper.formatRemark(parentRemark, taskStallItemModel.getRemark()));
        }

        /** 构造套餐数量 set */
        taskStallItemModel
                .setSingleItemNum(BigDecimalHelper.calculateSingleItemNum(parentItem.getItemNum(), taskStallItemModel.getItemNum(), taskStallItemModel.getSingleItemNum()));

        // The per-set quantity has already been recalculated from the parent's item count, the
        // child's count and its current single count, so even unexpanded combo children carry it.
        if (!isShowCombo) {
            return taskStallItemModel;
        }

        // When combos are shown, the child is returned inside a parent model built from the combo
        // item, replacing the child's position in the list.
        return orderItemTransform.toParentStallItemModel(parentItem, taskStallItemModel);
    }

    private TaskTableItemModel buildComboTaskTableItemModel(OrderItemModel parentItem, TaskTableItemModel taskTableItemModel, boolean isShowCombo) {
        // Mirrors the stall-row combo builder for table rows: non-combo rows pass unchanged, combo
        // children get the merged remark and per-set quantity, and are wrapped only when combos
        // are shown.
        if (ObjectUtil.isNull(parentItem) || BooleanUtil.isFalse(orderItemService.isCombo(parentItem))) {
            return taskTableItemModel;
        }

        /** 构造套餐备注 set */
        String parentRemark = parentItem.getRemark();
        if (StringUtil.isNotBlank(parentRemark) && !StringUtil.contains(taskTableItemModel.getRemark(), parentRemark)) {
            taskTableItemModel.setRemark(StringFormatHelper.formatRemark(parentRemark, taskTableItemModel.getRemark()));
        }

        /** 构造套餐数量 set */
        taskTableItemModel
                .setSingleItemNum(BigDecimalHelper.calculateSingleItemNum(parentItem.getItemNum(), taskTableItemModel.getItemNum(), taskTableItemModel.getSingleItemNum()));

        if (!isShowCombo) {
            return taskTableItemModel;
        }

        return orderItemTransform.toParentTableItemModel(parentItem, taskTableItemModel);
    }

    /**
     * 构造任务商品/划菜套餐返回任务
     */
    private List<TaskOrderItemModel> buildComboOrderItemModels(List<OrderItemModel> parentItems, List<TaskOrderItemModel> taskOrderItemModels, boolean isShowCombo, String stallDishFulfillStatus) {
        // Unlike the stall variant this can shrink the list: with combos shown, every child of one
        // parent is collected under a single parent row placed where its first child was. Without
        // combos, children stay as separate rows with the parent remark merged in. Non-combo rows
        // pass through unchanged.
        if (CollectionUtil.isEmpty(parentItems)) {
            return taskOrderItemModels;
        }
        Map<String, OrderItemModel> mapParentItem = orderItemService.getMapByOrderItemId(parentItems);
        // Keyed by the parent's order item id, so all children of one combo in this call share one
        // parent row.
        Map<String, TaskOrderItemModel> MapComboTaskOrder = new HashMap<>();
        List<TaskOrderItemModel> comboTaskItems = ListUtil.list(false);
        for (TaskOrderItemModel taskOrderItem : taskOrderItemModels) {
            OrderItemModel parentItem = mapParentItem.get(taskOrderItem.getParentId());
            // 1.是否套餐任务
            boolean isCombo = ObjectUtil.isNotNull(parentItem) && orderItemService.isCombo(parentItem);
            if (isCombo) {
                // 2.是否需要展开套餐
                if (isShowCombo) {
                    //2.1 如果已经存在了该套餐任务,不需要新增套餐主商品，只获取套餐主商品相关信息
                    TaskOrderItemModel comboTaskItem = MapComboTaskOrder.get(parentItem.getOrderItemId());
                    // The first child seen for a parent creates the parent row and adds it to the
                    // result; later children only update that row and attach themselves.
                    if (ObjectUtil.isNull(comboTaskItem)) {
                        //2.2 不存在该套餐主商品,新建套餐任务并维护map关系，返回集合需要添加套餐任务
                        comboTaskItem = orderItemTransform.toParentTaskOrderItemModel(parentItem, taskOrderItem);
                        comboTaskItems.add(comboTaskItem);
                        MapComboTaskOrder.put(parentItem.getOrderItemId(), comboTaskItem);
                    }
                    // The parent row's stroke time becomes the earliest stroke time among its
                    // children.
                    comboTaskItem.setStrokeTime(DateUtil.getMinDate(comboTaskItem.getStrokeTime(), taskOrderItem.getStrokeTime()));
                    // In the finished view per-child recalculation is skipped; the parent counts
                    // are set afterwards by setComboNum from the summed stroke records.
                    if (!FulfillStatusEnum.FINISH.getCode().equals(stallDishFulfillStatus)) {
                        taskOrderItem
                                .setSingleItemNum(BigDecimalHelper.calculateSingleItemNum(parentItem.getItemNum(), taskOrderItem.getDishItemNum(), taskOrderItem.getSingleItemNum()));
                        BigDecimal comboTotalItemNum = BigDecimalHelper.calculateComboFulfillNum(taskOrderItem.getItemNum(), taskOrderItem.getSingleItemNum());
                        // The parent's item count is only ever raised: for child-derived set
                        // counts 2 and then 3 it ends at 3. It must be non-null when compared.
                        if (comboTaskItem.getItemNum().compareTo(comboTotalItemNum) < 0) {
                            comboTaskItem.setItemNum(comboTotalItemNum);
                        }
                    }
                    // Relies on the transform giving the parent row a non-null sub task list,
                    // since children are added to it directly.
                    comboTaskItem.getSubTaskItems().add(taskOrderItem);
                } else {
                    /** 构造套餐备注 set */
                    String parentRemark = parentItem.getRemark();
                    // Unexpanded combo children become standalone rows, so each one carries the
                    // parent remark itself.
                    if (StringUtil.isNotBlank(parentRemark) && !StringUtil.contains(taskOrderItem.getRemark(), parentRemark)) {
                        taskOrderItem.setRemark(StringFormatHelper.formatRemark(parentRemark, taskOrderItem.getRemark()));
                    }
                    //不展开套餐,每个子任务都作为一个新的主任务添加到任务列表中
                    comboTaskItems.add(taskOrderItem);
                }
            } else {
                comboTaskItems.add(taskOrderItem);
            }
        }
        // 划菜套餐数量修改：去除重复商品，取最大完成套数为最终套数
        if (FulfillStatusEnum.FINISH.getCode().equals(stallDishFulfillStatus)) {
            // Every collected row is passed, but setComboNum returns early for non-combo rows and
            // rows without sub items, so only expanded combo parents are recounted.
            for (TaskOrderItemModel comboTaskItem : comboTaskItems) {
                setComboNum(comboTaskItem);
            }
        }
        return comboTaskItems;
    }

    /**
     * Recounts a finished combo. Sub rows are grouped by order item id, because one item can
     * appear in several stroke records; each group's counts are summed and turned into completed
     * sets using the group's first single item count, and the parent takes the largest result. It
     * starts from zero, so the count can drop below the value set earlier.
     */
    private void setComboNum(TaskOrderItemModel comboTaskItem) {
        if (!OrderItemHelper.isCombo(comboTaskItem.getItemType()) || CollectionUtil.isEmpty(comboTaskItem.getSubTaskItems())) {
            return;
        }
        List<TaskOrderItemModel> subStrokeItems = comboTaskItem.getSubTaskItems();
        //关联商品Id映射划菜记录
        Map<String, List<TaskOrderItemModel>> itemIdToStrokeRecordItemsMap = new HashMap<>();
        for (TaskOrderItemModel subStrokeItem : subStrokeItems) {
            // Grouping by order item id means that if item A was stroked twice and item B once,
            // A's two counts are summed before converting to sets.
            List<TaskOrderItemModel> strokeRecordItemModels = itemIdToStrokeRecordItemsMap.get(subStrokeItem.getOrderItemId());
            if (strokeRecordItemModels == null) {
                strokeRecordItemModels = new ArrayList<>();
            }
            strokeRecordItemModels.add(subStrokeItem);
            itemIdToStrokeRecordItemsMap.put(subStrokeItem.getOrderItemId(), strokeRecordItemModels);
        }
        BigDecimal maxComboItemNum = BigDecimal.ZERO;
        for (Map.Entry<String, List<TaskOrderItemModel>> entry : itemIdToStrokeRecordItemsMap.entrySet()) {
            List<TaskOrderItemModel> strokeRecordItems = entry.getValue();
            if (CollectionUtil.isEmpty(strokeRecordItems)) {
                continue;
            }
            //关联商品总划菜数量
            BigDecimal strokeNum = BigDecimal.ZERO;
            for (TaskOrderItemModel strokeRecordItem : strokeRecordItems) {
                strokeNum = strokeNum.add(strokeRecordItem.getItemNum());
            }
            //关联商品完成套餐数
            BigDecimal comboTotalItemNum = BigDecimalHelper.calculateComboFulfillNum(strokeNum, strokeRecordItems.get(0).getSingleItemNum());
            //套餐商品完成套数取关联商品中的最大值
            if (maxComboItemNum.compareTo(comboTotalItemNum) < 0) {
                maxComboItemNum = comboTotalItemNum;
            }
        }
        comboTaskItem.setItemNum(maxComboItemNum);
    }

    /**
     * Attaches valid joined items from the loaded orders to rows flagged as join main, converting
     * them in the context of that row. When no joined items exist at all, no row is changed; a
     * join-main row without an entry is given the conversion of a null list.
     */
    private void buildOrderJoinedItems(List<TaskOrderItemModel> taskOrderItemModels, List<CompleteOrderModel> completeOrders) {
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return;
        }

        // 获取关联商品的主商品id
        List<String> mainOrderItemIds = taskFlowService.getMainOrderItemIds(taskOrderItemModels);

        // 查询关联商品,并组装到任务数据里边
        List<OrderItemModel> orderItemModels =
                CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrders, mainOrderItemIds);
        // Groups the joined items by the id of their main item, which is matched against each
        // row's own order item id below.
        Map<String, List<OrderItemModel>> mapItemByMainItemId = orderItemService.getItemMapByMainItemId(orderItemModels);
        if (CollectionUtil.isEmpty(mapItemByMainItemId)) {
            return;
        }

        for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModels) {
            if (BooleanUtil.isFalse(OrderItemHelper.isJoinMain(taskOrderItemModel.getJoinItemType()))) {
                continue;
            }

            List<OrderItemModel> joinItems = mapItemByMainItemId.get(taskOrderItemModel.getOrderItemId());
            taskOrderItemModel.setJoinItems(orderItemTransform.toTaskOrderItemModels(joinItems, taskOrderItemModel));
        }
    }

    /**
     * 处理任务商品-多次点单展示方式的特殊逻辑
     */
    private void buildOrderMultiEatingItems(List<TaskOrderItemModel> taskOrderItemModels, String stallDishFulfillStatus,
                                            List<CompleteOrderModel> completeOrders) {
        // Handles multi-eating joined items. Main rows are indexed by order item id, unfinished
        // joined rows are grouped by main id, and mains known only through joined rows are fetched
        // from the loaded orders. The finished view only links each joined row to a parent; the
        // unfinished view regroups rows under their mains and so changes the list.
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return;
        }

        //主商品映射出单任务
        Map<String, TaskOrderItemModel> mainOrderItemMap = filterMultiMainOrderItems(taskOrderItemModels);
        //关联商品id映射出单任务
        Map<String, List<TaskOrderItemModel>> mapItemByMainItemId = filterNotFulfillingMultiJoinOrderItems(taskOrderItemModels);
        // The set difference keeps only main ids that have no row of their own, so a main already
        // present as a row is never fetched again from the orders.
        Set<String> mainOrderItemIdsByMain = new HashSet<>(mainOrderItemMap.keySet());
        Set<String> mainOrderItemIdsByJoin = new HashSet<>(mapItemByMainItemId.keySet());
        mainOrderItemIdsByJoin.removeAll(mainOrderItemIdsByMain);
        List<OrderItemModel> mainOrderItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, new ArrayList<>(mainOrderItemIdsByJoin));
        Map<String, OrderItemModel> mapByOrderItemId = orderItemService.getMapByOrderItemId(mainOrderItems);

        if (FulfillStatusEnum.FINISH.getCode().equals(stallDishFulfillStatus)) {
            //划菜视图 - 已完成
            for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModels) {
                // 如果是关联商品就需要虚拟主商品信息
                if (OrderItemHelper.isMultiEatingJoined(taskOrderItemModel.getJoinItemType())) {
                    //主任务映射主商品
                    TaskOrderItemModel mainTaskOrderItemModel = mainOrderItemMap.get(taskOrderItemModel.getMainOrderItemId());
                    //比如有咖啡(主商品)、咖啡关联配料，
                    //划菜视图下, 若没有“主商品-配料”一起划的记录，主商品不会在任务流里。
                    OrderItemModel mainOrderItemModel = mapByOrderItemId.get(taskOrderItemModel.getMainOrderItemId());
                    // An existing main row is preferred as parent; its item count is reset to its
                    // dish count, and because that row is also in the result, the change shows
                    // there too.
                    if (mainTaskOrderItemModel != null) {
                        //套餐子商品合并划菜数量问题,虚拟主商品数量由子商品数量决定，故将数量重置为份数
                        mainTaskOrderItemModel.setItemNum(mainTaskOrderItemModel.getDishItemNum());
                        taskOrderItemModel.setJoinParentItem(mainTaskOrderItemModel);
                    } else if (mainOrderItemModel != null) {
                        taskOrderItemModel.setJoinParentItem(
                                orderItemTransform.tranMultiMainTaskOrderItemModel(mainOrderItemModel, taskOrderItemModel));
                    }
                }
            }
        } else {
            //非划菜视图 - 出单中
            //关联商品重新归组
            for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModels) {
                // 如果是主商品,就维护关联商品的信息
                if (OrderItemHelper.isMultiEatingJoinMain(taskOrderItemModel.getJoinItemType())) {
                    // Each main row receives its unfinished joined rows as join items; a main row
                    // with none gets null.
                    taskOrderItemModel.setJoinItems(mapItemByMainItemId.get(taskOrderItemModel.getOrderItemId()));
                }
            }
            // Collects one synthesized main row per main id, so several joined rows of the same
            // main share one row.
            Map<String, TaskOrderItemModel> addMainOrderItemMap = new HashMap<>();
            Iterator<TaskOrderItemModel> iterator = taskOrderItemModels.iterator();
            while (iterator.hasNext()) {
                TaskOrderItemModel taskOrderItemModel = iterator.next();
                if (OrderItemHelper.isMultiEatingJoined(taskOrderItemModel.getJoinItemType())) {
                    //已有主商品,关联商品合并到主商品处
                    if (mainOrderItemMap.containsKey(taskOrderItemModel.getMainOrderItemId())) {
                        // A joined row whose main is present as a row is dropped from the list
                        // here, since the main row now holds its joined items.
                        iterator.remove();
                        continue;
                    }
                    // Joined rows whose main is neither a row nor found in the orders are left in
                    // the list unchanged.
                    if (mapByOrderItemId.containsKey(taskOrderItemModel.getMainOrderItemId())) {
                        OrderItemModel mainItem = mapByOrderItemId.get(taskOrderItemModel.getMainOrderItemId());
                        // 需要在关联商品的位置虚拟一个主商品
                        TaskOrderItemModel mainTaskOrderItem = addMainOrderItemMap.get(mainItem.getOrderItemId());
                        if (mainTaskOrderItem == null) {
                            // The first joined row of a main creates the synthesized main from the
                            // order item and that row; later joined rows only add themselves to
                            // it.
                            mainTaskOrderItem = orderItemTransform.tranMultiMainTaskOrderItemModel(mainItem, taskOrderItemModel);
                        }
                        // 关联商品任务的最小时间作为主商品任务时间
                        mainTaskOrderItem.setStrokeTime(DateUtil.getMinDate(mainTaskOrderItem.getStrokeTime(), taskOrderItemModel.getStrokeTime()));
                        List<TaskOrderItemModel> joinItems = mainTaskOrderItem.getJoinItems();
                        if (joinItems == null) {
                            joinItems = new ArrayList<>();
                        }
                        joinItems.add(taskOrderItemModel);
                        mainTaskOrderItem.setJoinItems(joinItems);
                        addMainOrderItemMap.put(taskOrderItemModel.getMainOrderItemId(), mainTaskOrderItem);
                        iterator.remove();
                    }
                }
            }
            // 添加虚拟的主商品
            if (CollectionUtil.isNotEmpty(addMainOrderItemMap)) {
                // Synthesized mains are appended after all remaining rows; they come from a
                // HashMap, so their relative order is unspecified.
                taskOrderItemModels.addAll(addMainOrderItemMap.values());
            }
        }
    }

    /**
     * Indexes multi-eating main rows by order item id; if two rows share an id, the later one
     * wins.
     */
    private Map<String, TaskOrderItemModel> filterMultiMainOrderItems(List<TaskOrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return new HashMap<>();
        }
        Map<String, TaskOrderItemModel> mainOrderItemsMap = new HashMap<>();
        for (TaskOrderItemModel orderItemModel : orderItemModels) {
            if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                mainOrderItemsMap.put(orderItemModel.getOrderItemId(), orderItemModel);
            }
        }
        return mainOrderItemsMap;
    }

    /**
     * Keeps multi-eating joined rows that are not finished and groups them by main item id;
     * finished joined rows never reach a main's join items here.
     */
    private Map<String, List<TaskOrderItemModel>> filterNotFulfillingMultiJoinOrderItems(List<TaskOrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return new HashMap<>();
        }
        List<TaskOrderItemModel> joinOrderItems = new ArrayList<>();
        for (TaskOrderItemModel orderItemModel : orderItemModels) {
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) && !OrderItemHelper.isFulfillFinish(orderItemModel.getFulfillStatus())) {
                joinOrderItems.add(orderItemModel);
            }
        }
        return getItemMapByMainItemId(joinOrderItems);
    }

    /**
     * Groups rows by main item id, keeping input order within each group; an empty input yields an
     * empty map.
     */
    private Map<String, List<TaskOrderItemModel>> getItemMapByMainItemId(List<TaskOrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return MapUtil.empty();
        }

        Map<String, List<TaskOrderItemModel>> mapOrderItemByMainId = MapUtil.newHashMap();
        for (TaskOrderItemModel joinItem : orderItemModels) {
            List<TaskOrderItemModel> joinItemList = mapOrderItemByMainId.get(joinItem.getMainOrderItemId());
            if (ObjectUtil.isNull(joinItemList)) {
                joinItemList = ListUtil.list(false);
                mapOrderItemByMainId.put(joinItem.getMainOrderItemId(), joinItemList);
            }
            joinItemList.add(joinItem);
        }
        return mapOrderItemByMainId;
    }

    /**
     * Stall-row counterpart of buildOrderJoinedItems: the same lookup of valid joined items,
     * except they are converted without the row's context. The wildcard lets table rows use it as
     * well.
     */
    private void buildJoinedItems(List<? extends TaskStallItemModel> taskStallItemModels, List<CompleteOrderModel> completeOrders) {
        if (CollectionUtil.isEmpty(taskStallItemModels)) {
            return;
        }

        // 获取关联商品的主商品id
        List<String> mainOrderItemIds = taskFlowService.getMainOrderItemIds(taskStallItemModels);

        // 查询关联商品,并组装到任务数据里边
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrders, mainOrderItemIds);
        Map<String, List<OrderItemModel>> mapItemByMainItemId = orderItemService.getItemMapByMainItemId(orderItemModels);
        if (CollectionUtil.isEmpty(mapItemByMainItemId)) {
            return;
        }

        for (TaskStallItemModel taskItemModel : taskStallItemModels) {
            if (BooleanUtil.isFalse(OrderItemHelper.isJoinMain(taskItemModel.getJoinItemType()))) {
                continue;
            }
            List<OrderItemModel> joinItems = mapItemByMainItemId.get(taskItemModel.getOrderItemId());
            taskItemModel.setJoinItems(orderItemTransform.toStallItemModels(joinItems));
        }
    }

    /**
     * 处理任务商品-多次点单展示方式的特殊逻辑
     */
    private void buildMultiEatingJoinedItems(List<? extends TaskStallItemModel> taskStallItemModels, List<CompleteOrderModel> completeOrders) {
        // Stall-row counterpart of the multi-eating step, but it never adds or removes rows: each
        // joined row is only linked to a parent, either the main row present in the list or a
        // model built from the order's main item.
        if (CollectionUtil.isEmpty(taskStallItemModels)) {
            return;
        }
        Map<String, TaskStallItemModel> mainOrderItemMap = filterTaskStallMultiMainOrderItems(taskStallItemModels);
        Map<String, List<TaskStallItemModel>> mapItemByMainItemId = filterTaskStallNotFulfillingMultiJoinOrderItems(taskStallItemModels);
        Set<String> mainOrderItemIdsByMain = new HashSet<>(mainOrderItemMap.keySet());
        Set<String> mainOrderItemIdsByJoin = new HashSet<>(mapItemByMainItemId.keySet());
        // Only mains that are not already rows are fetched from the loaded orders.
        mainOrderItemIdsByJoin.removeAll(mainOrderItemIdsByMain);
        List<OrderItemModel> mainOrderItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, new ArrayList<>(mainOrderItemIdsByJoin));
        Map<String, OrderItemModel> mapByOrderItemId = orderItemService.getMapByOrderItemId(mainOrderItems);
        for (TaskStallItemModel taskItemModel : taskStallItemModels) {
            // 如果是关联商品就需要虚拟主商品信息
            if (OrderItemHelper.isMultiEatingJoined(taskItemModel.getJoinItemType())) {
                // A main present as a row takes precedence, so no model is built from the order
                // item in that case.
                if (mainOrderItemMap.containsKey(taskItemModel.getMainOrderItemId())) {
                    TaskStallItemModel mainItemTask = mainOrderItemMap.get(taskItemModel.getMainOrderItemId());
                    taskItemModel.setJoinParentItem(mainItemTask);
                } else if (mapByOrderItemId.containsKey(taskItemModel.getMainOrderItemId())) {
                    OrderItemModel mainItem = mapByOrderItemId.get(taskItemModel.getMainOrderItemId());
                    if (mainItem != null) {
                        // The join fields are cleared on the fetched main order item object itself
                        // before conversion, so the built parent carries no nested join data.
                        mainItem.setJoinItems(null);
                        mainItem.setJoinParentItem(null);
                        TaskStallItemModel mainTaskStallItemModel = OrderItemCovert.INSTANCE.covertTaskStallItemModel(mainItem);
                        // Order-level fields are copied from the joined row because the model
                        // built from the order item alone does not take them from the order.
                        mainTaskStallItemModel.setOrderType(taskItemModel.getOrderType());
                        mainTaskStallItemModel.setOpenTime(taskItemModel.getOpenTime());
                        mainTaskStallItemModel.setFulfillCode(taskItemModel.getFulfillCode());
                        mainTaskStallItemModel.setOrderRemark(taskItemModel.getOrderRemark());
                        taskItemModel.setJoinParentItem(mainTaskStallItemModel);
                    }
                }
            }
        }
    }

    /**
     * Same indexing as filterMultiMainOrderItems for stall rows; duplicate order item ids keep the
     * later row.
     */
    private Map<String, TaskStallItemModel> filterTaskStallMultiMainOrderItems(List<? extends TaskStallItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return new HashMap<>();
        }
        Map<String, TaskStallItemModel> mainOrderItemsMap = new HashMap<>();
        for (TaskStallItemModel orderItemModel : orderItemModels) {
            if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                mainOrderItemsMap.put(orderItemModel.getOrderItemId(), orderItemModel);
            }
        }
        return mainOrderItemsMap;
    }

    /**
     * Same selection as filterNotFulfillingMultiJoinOrderItems for stall rows: unfinished
     * multi-eating joined rows grouped by main item id.
     */
    private Map<String, List<TaskStallItemModel>> filterTaskStallNotFulfillingMultiJoinOrderItems(List<? extends TaskStallItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return new HashMap<>();
        }
        List<TaskStallItemModel> joinOrderItems = new ArrayList<>();
        for (TaskStallItemModel orderItemModel : orderItemModels) {
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) && !OrderItemHelper.isFulfillFinish(orderItemModel.getFulfillStatus())) {
                joinOrderItems.add(orderItemModel);
            }
        }
        return getTaskStallItemMapByMainItemId(joinOrderItems);
    }

    /**
     * Same grouping as getItemMapByMainItemId for stall rows, keeping input order within each main
     * id's group.
     */
    private Map<String, List<TaskStallItemModel>> getTaskStallItemMapByMainItemId(List<TaskStallItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return MapUtil.empty();
        }

        Map<String, List<TaskStallItemModel>> mapOrderItemByMainId = MapUtil.newHashMap();
        for (TaskStallItemModel joinItem : orderItemModels) {
            List<TaskStallItemModel> joinItemList = mapOrderItemByMainId.get(joinItem.getMainOrderItemId());
            if (ObjectUtil.isNull(joinItemList)) {
                joinItemList = ListUtil.list(false);
                mapOrderItemByMainId.put(joinItem.getMainOrderItemId(), joinItemList);
            }
            joinItemList.add(joinItem);
        }
        return mapOrderItemByMainId;
    }
}
