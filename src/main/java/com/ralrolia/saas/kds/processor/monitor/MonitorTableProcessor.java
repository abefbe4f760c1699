/*
 * Builds the table view for a monitor kitchen station. The request is validated and given
 * defaults, then turned into a query model holding the station, sort type, empty-table, combo and
 * divide-item choices. Fulfilling orders are loaded once and used for both the table items and the
 * first flows of items waiting for allocation. Items are grouped into one table model per table,
 * or per order when the item has no table, and flagged when waiting for allocation. The tables are
 * sorted, the shop areas are sorted with a trailing "其他" area added, and both are converted to
 * DTOs. afterTransValidate needs the station that trans looked up.
 */
package com.ralrolia.saas.kds.processor.monitor;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.TaskTableSortEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.base.TableCovert;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableListDTO;
import com.ralrolia.saas.kds.facade.monitor.request.QueryTableFulfillItemsRequest;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.FulfillTableModel;
import com.ralrolia.saas.kds.model.monitor.MonitorTableQueryModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.processor.monitor.sort.MonitorTableSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;
import com.ralrolia.saas.kds.util.QueryStallItemsUtils;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Its type arguments are the query model built by trans, the incoming request, and the result
 * returned by doBusiness.
 */
@Component
public class MonitorTableProcessor
        extends AbstractProcessor<MonitorTableQueryModel, QueryTableFulfillItemsRequest, FulfillTableListDTO> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private OrderTransform orderTransform;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private QueryStallItemsUtils queryStallItemsUtils;
    @Autowired
    private TableService tableService;
    /**
     * Sorts both the table models and the area list in place; doBusiness relies on the lists it
     * passes being reordered.
     */
    @Autowired
    private MonitorTableSort monitorTableSort;
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private OrderService orderService;

    /**
     * Changes the request itself: a blank sort type becomes SORT_TABLE and a blank empty-table
     * flag becomes Y. Because of this, trans always sees valid codes for both.
     */
    @Override
    protected void preTransValidate(QueryTableFulfillItemsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotNull(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");

        if (StringUtil.isBlank(request.getSortType())) {
            request.setSortType(TaskTableSortEnum.SORT_TABLE.getCode());
        } else {
            // A non-blank code that maps to no enum fails here. Without this check, trans would
            // store a null sort type.
            AssertUtil.isNotNull(TaskTableSortEnum.getByCode(request.getSortType()), "排序方式错误");
        }
        if (StringUtil.isBlank(request.getShowEmptyTableFlag())) {
            request.setShowEmptyTableFlag(YesOrNoEnum.Y.getCode());
        } else {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowEmptyTableFlag()), "是否显示空闲桌台标识错误");
        }
        //出餐屏根据端能力显示套餐
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            // Only clients whose version can show combos must send a valid Y/N flag. Other clients
            // may omit it, and trans then uses the station setting instead.
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected MonitorTableQueryModel trans(QueryTableFulfillItemsRequest request,
                                           ParamContext paramContext) {

        // This may return null for an unknown station. trans tolerates that, and
        // afterTransValidate then rejects it.
        KdsStationModel stationModel = stationService.queryStationById(request.getStationId());

        MonitorTableQueryModel tableQueryModel = new MonitorTableQueryModel();
        tableQueryModel.setBrandId(request.getBrandId());
        tableQueryModel.setShopId(request.getShopId());

        tableQueryModel.setSortTypeEnum(TaskTableSortEnum.getByCode(request.getSortType()));
        tableQueryModel.setStationModel(stationModel);
        tableQueryModel.setShowEmptyTable(
                StringUtil.equals(request.getShowEmptyTableFlag(), YesOrNoEnum.Y.getCode()));

        // Precedence: a combo-capable client's explicit flag wins. Otherwise the station's
        // comboShowFlag applies, and only if allowShowCombo passes for the version. If there is
        // neither a client flag nor a station, showCombo keeps the model's default.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            tableQueryModel.setShowCombo(
                    StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(stationModel)) {
            tableQueryModel.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode())
                    && StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }
        // This is decided once per request from the device settings. buildFulfillTableModels later
        // copies it onto every item.
        tableQueryModel.setDivideItem(
                kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return tableQueryModel;
    }

    @Override
    protected void afterTransValidate(MonitorTableQueryModel monitorFulfillQueryModel, ParamContext paramContext) {
        // Rejects a missing station first. This ordering matters because the type check below
        // would otherwise dereference a null station.
        AssertUtil.isNotNull(monitorFulfillQueryModel.getStationModel(), "未查询到站点信息");
        AssertUtil.isTrue(StringUtil.equals(monitorFulfillQueryModel.getStationModel().getStationType(),
                StationTypeEnum.MONITOR.getCode()), "站点未非监控站点");
    }

    /**
     * Each phase is timed under its own StopWatch label, and all the timings are logged in a
     * single line at the end.
     */
    @Override
    protected FulfillTableListDTO doBusiness(MonitorTableQueryModel monitorFulfillQueryModel,
                                             ParamContext paramContext) {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("查询监控桌台数据");
        // The same order list feeds both queries below, so the table items and the wait-allocation
        // flows come from one snapshot of orders.
        List<CompleteOrderModel> completeOrders = getFulfillingCompleteOrders();
        List<TaskTableItemModel> taskTableItemModels =
                queryFulfillTaskService.queryMonitorTableItemList(monitorFulfillQueryModel, completeOrders);
        stopWatch.stop();
        stopWatch.start("查询待分配数据");
        List<TaskFlowModel> waitAllocationItemFirstFlow = queryFulfillTaskService.queryWaitAllocationFirstFlow(
                completeOrders);
        stopWatch.stop();
        stopWatch.start("查询门店区域数据");
        // Copied: the "其他" area is added to it below, and a shop without areas gets an immutable empty list.
        List<TableAreaModel> tableAreaModels = ListUtil.toList(tableService.queryShopArea(monitorFulfillQueryModel.getShopId()));
        stopWatch.stop();
        stopWatch.start("查询门店桌台数据");
        List<TableModel> tableModels = tableService.queryShopTable(monitorFulfillQueryModel.getShopId());
        stopWatch.stop();
        stopWatch.start("监控桌台模型数据构建");
        List<FulfillTableModel> fulfillTableModels = buildFulfillTableModels(taskTableItemModels, waitAllocationItemFirstFlow,
                tableAreaModels, tableModels,
                monitorFulfillQueryModel.isShowEmptyTable(), monitorFulfillQueryModel.isDivideItem());
        stopWatch.stop();
        stopWatch.start("桌台动态排序");
        // buildFulfillTableModels returns its tables in hash-map order, so this sort alone decides
        // the order the client sees.
        monitorTableSort.sort(fulfillTableModels, monitorFulfillQueryModel.getSortTypeEnum());
        //区域排序
        monitorTableSort.sortTableArea(tableAreaModels);
        stopWatch.stop();

        //区域补充兜底其他数据
        TableAreaModel tableAreaModel = new TableAreaModel();
        tableAreaModel.setAreaName("其他");
        // The "其他" area is appended after sortTableArea has run, so it is last in the list. Its
        // maximal sort value keeps it last under any later ordering by sort.
        tableAreaModel.setSort(Long.MAX_VALUE);
        tableAreaModels.add(tableAreaModel);

        stopWatch.start("DTO模型转换");
        FulfillTableListDTO fulfillTableListDTO = new FulfillTableListDTO();
        fulfillTableListDTO.setFulfillTableList(orderTransform.toFulfillTableDTOs(fulfillTableModels));
        fulfillTableListDTO.setTableAreaList(TableCovert.INSTANCE.covertToTableAreaDTOList(tableAreaModels));
        stopWatch.stop();
        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return fulfillTableListDTO;
    }

    /**
     * The cache lookup is skipped when there are no fulfilling order ids, and an empty list is
     * returned instead.
     */
    private List<CompleteOrderModel> getFulfillingCompleteOrders() {
        List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(true);
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return ListUtil.empty();
        }
        return orderService.queryOrdersFromCache(fulfillingOrderIds);
    }

    /**
     * Groups items by table and returns one model per group. The result is unordered.
     */
    private List<FulfillTableModel> buildFulfillTableModels(List<TaskTableItemModel> taskTableItemModels,
                                                            List<TaskFlowModel> waitAllocationItemFirstFlow, List<TableAreaModel> tableAreaModels,
                                                            List<TableModel> tableModels,
                                                            boolean isShowEmptyTable, boolean isDivideItem) {

        // Keyed by item id. Only the presence of a key is checked later, never the flows
        // themselves.
        Map<String, List<TaskFlowModel>> waitAllocationItem =
                taskFlowService.getItemMapByItemId(waitAllocationItemFirstFlow);
        Map<String, TableAreaModel> mapTableArea = tableService.getMapByAreaId(tableAreaModels);
        Map<String, TableModel> mapTable = tableService.getMapByTableId(tableModels);

        // The map starts empty and is replaced by prebuilt empty tables when they are to be shown.
        // Items whose key matches an entry there join that prebuilt table instead of creating a
        // new one.
        Map<String, FulfillTableModel> mapFulfillTableModel = MapUtil.newHashMap();

        //1.构建空桌台数据
        if (isShowEmptyTable) {
            LoggerUtil.info(LOGGER, "构建空桌台数据 areaSize:[{0}],tableSize:[{1}]", CollectionUtil.size(tableAreaModels),
                    CollectionUtil.size(tableModels));
            mapFulfillTableModel = orderTransform.buildEmptyFulfillTableModels(mapTableArea, tableModels);
        }

        // Tracks order ids across all tables, so each order is added to an order list only once.
        // For example, an order with five items on table T1 adds one KdsFulfillOrderModel to T1.
        // If its items span two tables, only the table reached first gets the order.
        Set<String> cacheOrderId = new HashSet<>();
        //2. 桌台数据填充ITME
        for (TaskTableItemModel taskTableItemModel : taskTableItemModels) {
            //没有桌台按外带订单处理
            String fulfillTableKey = StringUtil.isNotBlank(taskTableItemModel.getTableId())
                    ? taskTableItemModel.getTableId() : taskTableItemModel.getOrderId();
            // Items with no table id are keyed by their order id. For example, a blank tableId
            // with orderId "O1" gives the key "O1", so each take-out order forms its own group.
            FulfillTableModel fulfillTableModel = mapFulfillTableModel.get(fulfillTableKey);
            if (ObjectUtil.isNull(fulfillTableModel)) {
                TableAreaModel tableAreaModel = mapTableArea.get(taskTableItemModel.getAreaId());
                TableModel tableModel = mapTable.get(taskTableItemModel.getTableId());
                // The area and table are looked up only when this key is seen for the first time;
                // later items with the same key reuse the model.
                fulfillTableModel = orderTransform.toFulfillTableModel(taskTableItemModel, tableAreaModel, tableModel);
                mapFulfillTableModel.put(fulfillTableKey, fulfillTableModel);
            }

            //订单缓存
            if (BooleanUtil.isFalse(cacheOrderId.contains(taskTableItemModel.getOrderId()))) {
                KdsFulfillOrderModel fulfillOrderModel = orderTransform.toKdsFulfilOrderModel(taskTableItemModel);
                fulfillTableModel.getOrderList().add(fulfillOrderModel);
                cacheOrderId.add(taskTableItemModel.getOrderId());
            }

            // Flags are set before the item is added to the table, so the table model receives it
            // already marked.
            checkWaitAllocationItemSign(taskTableItemModel, waitAllocationItem);
            // Every item carries the request-wide divide flag decided in trans.
            taskTableItemModel.setDivideItem(isDivideItem);
            fulfillTableModel.addTaskTableItemModel(taskTableItemModel);

        }
        // Copies the map values into a new list that the caller can sort in place.
        List<FulfillTableModel> fulfillTableModels = ListUtil.toList(mapFulfillTableModel.values());
        return fulfillTableModels;
    }

    /**
     * Marks the item as waiting for allocation when its own kitchen item id, or any sub item's id,
     * is in the map. Each matching sub item is flagged too, and the parent is flagged with it.
     * Join items run last, so they see the parent's final sign.
     */
    private void checkWaitAllocationItemSign(TaskStallItemModel taskStallItemModel,
                                             Map<String, List<TaskFlowModel>> waitAllocationItem) {

        if (waitAllocationItem.containsKey(taskStallItemModel.getKitchenOrderItemId())) {
            taskStallItemModel.setItemSign(ItemSignEnum.WAIT_ALLOCATION);
            taskStallItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.WAIT_ALLOCATION.getCode());
        }
        if (CollectionUtil.isNotEmpty(taskStallItemModel.getSubTaskStallItems())) {
            for (TaskStallItemModel subTaskStallItem : taskStallItemModel.getSubTaskStallItems()) {
                if (waitAllocationItem.containsKey(subTaskStallItem.getKitchenOrderItemId())) {
                    subTaskStallItem.setItemSign(ItemSignEnum.WAIT_ALLOCATION);
                    taskStallItemModel.setItemSign((ItemSignEnum.WAIT_ALLOCATION));
                    taskStallItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.WAIT_ALLOCATION.getCode());
                }
            }
        }
        // Join items receive whatever sign the parent now has, even one other than
        // WAIT_ALLOCATION, so they always mirror the parent.
        if (CollectionUtil.isNotEmpty(taskStallItemModel.getJoinItems())) {
            for (TaskStallItemModel joinItem : taskStallItemModel.getJoinItems()) {
                joinItem.setItemSign(taskStallItemModel.getItemSign());
            }
        }
    }

    /**
     * No lock keys are supplied for this query.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(QueryTableFulfillItemsRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * No event messages are produced by this query.
     */
    @Override
    public List<EventMessage> event(MonitorTableQueryModel monitorFulfillQueryModel, ParamContext paramContext) {
        return null;
    }
}
