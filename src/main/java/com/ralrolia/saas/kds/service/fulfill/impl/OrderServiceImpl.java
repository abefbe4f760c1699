/*
 * Keeps fulfilling kitchen orders in a cache and reads and writes them through three tiers: the
 * cache service, a temp store (orderTempRepository / orderTempService) and the database
 * repositories for orders, items, task flows, flow details, tasks and task details. Reads try the
 * cache first, then the temp store, then the database. A database load queries each table on its
 * own and stitches the rows into CompleteOrderModel graphs in buildCompleteOrderModels. Database
 * writes replace each row marked INSERT or UPDATE by deleting it and inserting it again.
 * restoreOrderInfo replaces whole orders from a sync payload inside one transaction, in parts
 * sized by an ops config value. initOrderCache fills the cache at construction and on lifecycle
 * load and reload.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.helper.TaskHelper;
import com.ralrolia.saas.kds.model.fulfill.SyncCompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.SyncRestoreOrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderTempRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.temp.OrderTempService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service that also acts as a lifecycle actuator for the LOAD_ORDER_INFO_CACHE module, so
 * the actuator framework can load or reload the order cache on demand.
 */
@Service
public class OrderServiceImpl extends AbstractLifecycleActuator implements OrderService {

    /**
     * Logger for restore and reset operations; the logger name is looked up as given, not per
     * class.
     */
    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    /**
     * Logger for cache reads and cache initialisation, including the stop-watch timings.
     */
    private static Logger CACHE_LOGGER = LoggerFactory.getLogger("CACHE");

    /**
     * Part size used when querying flow details and task details by kitchen order item id in
     * batchQueryOrdersToDb.
     */
    public static final int BATCH_SIZE = 100;

    @Autowired
    private OrderCacheService orderCacheService;

    @Autowired
    private OrderRepository orderRepository;

    @Autowired
    private OrderItemRepository orderItemRepository;

    @Autowired
    private TaskFlowRepository taskFlowRepository;

    @Autowired
    private TaskFlowDetailRepository taskFlowDetailRepository;

    @Autowired
    private TaskRepository taskRepository;

    @Autowired
    private TaskDetailRepository taskDetailRepository;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private OpsConfigService opsConfigService;

    @Autowired
    private OrderTempRepository orderTempRepository;

    @Autowired
    private OrderTempService orderTempService;

    /**
     * Carries both the javax and the androidspring PostConstruct annotations, so whichever
     * container builds the bean fills the cache once. Repeated runs through doLoad or doReLoad
     * skip orders already cached, so they do not overwrite live cache entries.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() {
        this.initOrderCache();
    }

    @Override
    protected void doLoad() throws ActuatorException {
        // Load and reload share init's logic: orders already in the cache are kept and only
        // missing ones are added.
        this.initOrderCache();
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        this.initOrderCache();
    }

    /**
     * Nothing is released on shutdown; cached orders are left as they are.
     */
    @Override
    protected void doShutDown() throws ActuatorException {
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_ORDER_INFO_CACHE;
    }

    @Override
    public void initOrderCache() {
        // Each fulfilling order id from the database is resolved in turn: a cache hit is skipped,
        // a temp-store hit is used directly, and the remaining ids are loaded from the database in
        // one batch at the end.
        LoggerUtil.info(CACHE_LOGGER, "开始初始化订单缓存");
        // 从文件或者数据库初始化的订单
        List<CompleteOrderModel> models = new ArrayList<>();
        // 需要查询db的订单
        List<String> needQueryDbIds = new ArrayList<>();
        // 履约中订单IDs
        List<String> fulfillingOrderIds = this.getOrderIdsByFulfilling();
        // With no fulfilling orders the method returns here, before the closing log line.
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return;
        }
        for (String fulfillingOrderId : fulfillingOrderIds) {
            LoggerUtil.info(CACHE_LOGGER, "初始化订单ID：{0}缓存", fulfillingOrderId);
            // The false flag is the one the AndCopy read methods pass as true; here the cached
            // model is only checked for presence.
            CompleteOrderModel completeOrderModel = orderCacheService.getCompleteOrder(fulfillingOrderId, false);
            if (ObjectUtil.isNotNull(completeOrderModel)) {
                LoggerUtil.info(CACHE_LOGGER, "订单ID：{0}，缓存已存在", fulfillingOrderId);
                continue;
            }
            // The temp store is tried before the database, so an order saved to temp is rebuilt
            // from there and never queried from the database.
            completeOrderModel = orderTempRepository.queryFromTemp(fulfillingOrderId);
            if (ObjectUtil.isNotNull(completeOrderModel)) {
                models.add(completeOrderModel);
                LoggerUtil.info(CACHE_LOGGER, "从文件初始化订单ID：{0}缓存", fulfillingOrderId);
                continue;
            }
            needQueryDbIds.add(fulfillingOrderId);
            LoggerUtil.info(CACHE_LOGGER, "从数据库初始化订单ID：{0}缓存", fulfillingOrderId);
        }

        // Ids that missed both the cache and the temp store are loaded with a single
        // batchQueryOrdersToDb call rather than one query each. Orders that have no item rows are
        // dropped by that call and are not cached.
        if (CollectionUtil.isNotEmpty(needQueryDbIds)) {
            List<CompleteOrderModel> batchQueryOrders = this.batchQueryOrdersToDb(needQueryDbIds);
            if (CollectionUtil.isNotEmpty(batchQueryOrders)) {
                models.addAll(batchQueryOrders);
            }
        }

        if (CollectionUtil.isNotEmpty(models)) {
            for (CompleteOrderModel completeOrderModel : models) {
                // One item with pushFlag N marks the whole order as not yet pushed to the kitchen.
                // The break stops after the first such item, so the id is registered at most once
                // per order in this loop.
                if (CollectionUtil.isNotEmpty(completeOrderModel.getOrderItemList())) {
                    for (OrderItemModel orderItemModel : completeOrderModel.getOrderItemList()) {
                        if (YesOrNoEnum.N.getCode().equals(orderItemModel.getPushFlag())) {
                            orderCacheService.setUnPushKitchenOrderId(completeOrderModel.getOrderModel().getOrderId());
                            break;
                        }
                    }
                }
                // Every loaded order is registered as fulfilling and then stored as a complete
                // model under its POS order id.
                orderCacheService.setFulfillingOrderId(completeOrderModel.getOrderModel().getOrderId());
                orderCacheService.putCompleteOrder(completeOrderModel);
            }
        }

        LoggerUtil.info(CACHE_LOGGER, "初始化订单缓存结束");
    }

    @Override
    public List<String> getFulfillingOrderIds(Boolean needQueryDb) {
        // The cached id list wins whenever it is non-empty. The database is queried only when the
        // cache list is empty and needQueryDb is true.
        List<String> fulfillingOrderIds = orderCacheService.getFulfillingOrderIds();
        if (CollectionUtil.isNotEmpty(fulfillingOrderIds)) {
            return fulfillingOrderIds;
        }
        if (needQueryDb) {
            fulfillingOrderIds = this.getOrderIdsByFulfilling();
            if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
                return fulfillingOrderIds;
            }
            // Ids read from the database are written back into the cache, so the next call is
            // answered from the cache.
            for (String fulfillingOrderId : fulfillingOrderIds) {
                orderCacheService.setFulfillingOrderId(fulfillingOrderId);
            }
        }
        return fulfillingOrderIds;
    }

    @Override
    public List<String> getUnPushKitchenOrderIds() {
        return orderCacheService.getUnPushKitchenOrderIds();
    }

    @Override
    public void delPushKitchenOrderId(String orderId) {
        orderCacheService.delPushKitchenOrderId(orderId);
    }

    @Override
    public CompleteOrderModel queryOrderFromCache(String orderId) {
        // 先查缓存
        LoggerUtil.info(CACHE_LOGGER, "查询订单:{0}", orderId);
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryOrderFromCache");
        // On a cache miss, queryOrderFromFileOrDb also puts whatever it finds into the cache, so
        // only the first read of an order pays for the temp or database lookup. A null result
        // means the order was found in no tier.
        CompleteOrderModel completeOrderModel = orderCacheService.getCompleteOrder(orderId, false);
        if (ObjectUtil.isEmpty(completeOrderModel)) {
            completeOrderModel = queryOrderFromFileOrDb(orderId);
        }
        stopWatch.stop();
        LoggerUtil.info(CACHE_LOGGER, stopWatch.prettyPrintInfo());
        return completeOrderModel;
    }

    @Override
    public CompleteOrderModel queryOrderFromCacheAndCopy(String orderId) {
        // 先查缓存
        LoggerUtil.info(CACHE_LOGGER, "查询订单:{0}", orderId);
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryOrderFromCacheAndCopy");
        // Same flow as queryOrderFromCache except that true is passed to the cache lookup. The
        // fallback path returns the model it just cached, not a separate instance.
        CompleteOrderModel completeOrderModel = (orderCacheService.getCompleteOrder(orderId, true));
        if (ObjectUtil.isEmpty(completeOrderModel)) {
            completeOrderModel = queryOrderFromFileOrDb(orderId);
        }
        stopWatch.stop();
        LoggerUtil.info(CACHE_LOGGER, stopWatch.prettyPrintInfo());
        return completeOrderModel;
    }

    @Override
    public CompleteOrderModel queryOrderToDb(String orderId) {
        // Wraps the batch loader for one id. Null is returned both when the order row is missing
        // and when it has no item rows, because buildCompleteOrderModels skips orders without
        // items.
        List<CompleteOrderModel> models = this.batchQueryOrdersToDb(Collections.singletonList(orderId));
        if (CollectionUtil.isNotEmpty(models)) {
            return models.get(0);
        }
        return null;
    }

    @Override
    public List<CompleteOrderModel> batchQueryOrdersToDb(List<String> orderIds) {
        // 查询订单
        List<OrderModel> orderModels = orderRepository.queryByOrderIds(orderIds);

        // No matching orders means an empty list is returned and none of the child tables are
        // queried.
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.list(false);
        }

        List<String> kitchenOrderIds = new ArrayList<>();
        for (OrderModel orderModel : orderModels) {
            kitchenOrderIds.add(orderModel.getId());
        }

        // 查询订单明细
        List<OrderItemModel> orderItemModels = orderItemRepository.queryByKitchenOrderIds(kitchenOrderIds);
        // 查询工序
        List<TaskFlowModel> taskFlowModels = taskFlowRepository.getTaskFlowsByKitchenOrderIds(kitchenOrderIds);

        List<String> kitchenOrderItemIds = new ArrayList<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            kitchenOrderItemIds.add(orderItemModel.getId());
        }

        // Flow details and task details are looked up by item id, and an order can have many
        // items, so the ids are queried in parts of BATCH_SIZE and the results are concatenated.
        List<List<String>> kitchenItemIdsList = ListUtil.subList(kitchenOrderItemIds, BATCH_SIZE);

        List<TaskFlowDetailModel> taskFlowDetailModels = new ArrayList<>();
        List<TaskDetailModel> taskDetailModels = new ArrayList<>();

        for (List<String> ids : kitchenItemIdsList) {
            // 查询工序明细
            List<TaskFlowDetailModel> models = taskFlowDetailRepository.queryByKitchenOrderItemIds(ids, null);
            if (CollectionUtil.isNotEmpty(models)) {
                taskFlowDetailModels.addAll(models);
            }

            // 查询任务明细
            List<TaskDetailModel> taskDetailModelList = taskDetailRepository.queryByKitchenOrderItemIds(ids);
            if (CollectionUtil.isNotEmpty(taskDetailModelList)) {
                taskDetailModels.addAll(taskDetailModelList);
            }
        }

        // Several task details can point to the same task, so the ids are deduplicated before
        // queryByIds. For example, details with task ids T1, T1 and T2 produce a query for [T1,
        // T2].
        Set<String> taskIds = new HashSet<>();
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            taskIds.add(taskDetailModel.getTaskId());
        }

        // 查询任务
        List<TaskModel> taskModels = taskRepository.queryByIds(new ArrayList<>(taskIds));

        // 构建完整订单信息
        return buildCompleteOrderModels(orderModels, orderItemModels, taskModels, taskDetailModels, taskFlowModels, taskFlowDetailModels);
    }

    @Override
    public List<CompleteOrderModel> queryOrdersFromCache(List<String> orderIds) {
        // An empty or null id list returns a new empty list without touching the cache.
        if (CollectionUtil.isEmpty(orderIds)) {
            return new ArrayList<>();
        }

        // 先查缓存
        List<CompleteOrderModel> cacheModels = orderCacheService.getCompleteOrders(orderIds, false);
        return this.queryOrdersFormFileOrDb(cacheModels, orderIds);
    }

    @Override
    public List<CompleteOrderModel> queryOrdersFromCacheAndCopy(List<String> orderIds) {
        if (CollectionUtil.isEmpty(orderIds)) {
            return new ArrayList<>();
        }

        // 先查缓存
        List<CompleteOrderModel> cacheModels = orderCacheService.getCompleteOrders(orderIds, true);
        return this.queryOrdersFormFileOrDb(cacheModels, orderIds);
    }

    @Override
    public void saveOrdersToTemp(List<CompleteOrderModel> completeOrderModels) {
        // Empty or null input is a no-op; otherwise each order is saved on its own, and the saves
        // are not grouped together.
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return;
        }
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            this.saveOrderToTemp(completeOrderModel);
        }
    }

    @Override
    public void saveOrdersToTempByVersion(List<CompleteOrderModel> completeOrderModels) {
        // The per-order boolean from saveOrderToTempByVersion is discarded here.
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return;
        }
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            this.saveOrderToTempByVersion(completeOrderModel);
        }
    }

    @Override
    public void saveOrderToTemp(CompleteOrderModel completeOrderModel) {
        orderTempService.doSaveToTemp(completeOrderModel);
    }

    @Override
    public boolean saveOrderToTempByVersion(CompleteOrderModel completeOrderModel) {
        // The order's own kdsOrderVersion is handed to the temp service with the model. The result
        // is whatever the temp service reports for that versioned save.
        return orderTempService.doSaveToTempByVersion(completeOrderModel, completeOrderModel.getOrderModel().getKdsOrderVersion());
    }

    @Override
    public boolean saveOrderToDb(CompleteOrderModel completeOrderModel) {
        // Each row with save type INSERT or UPDATE is replaced by deleting it by kitchen id and
        // inserting it again, so the same statements serve both new and changed orders. Rows with
        // any other save type are not written.
        OrderModel orderModel = completeOrderModel.getOrderModel();
        if (SaveTypeEnum.UPDATE.getCode().equals(orderModel.getSaveType())
                || SaveTypeEnum.INSERT.getCode().equals(orderModel.getSaveType())) {
            orderRepository.deleteById(Collections.singletonList(orderModel.getId()));
            orderRepository.insert(orderModel);
        }
        // An order with no items still counts as saved once the order row is handled.
        if (CollectionUtil.isEmpty(completeOrderModel.getOrderItemList())) {
            return true;
        }

        this.saveItemAndFlow(completeOrderModel);
        return true;
    }

    @Override
    public List<String> getPosOrderIdsByKitchenOrderIds(List<String> kitchenOrderIds) {
        List<String> orderIds = new ArrayList<>();
        List<String> notInCacheKitchenOrderIds = new ArrayList<>();
        for (String kitchenOrderId : kitchenOrderIds) {
            String orderId = orderCacheService.getPosOrderIdByKitchenOrderId(kitchenOrderId);
            // A blank cached value is treated as a miss and looked up in the database.
            if (StringUtil.isBlank(orderId)) {
                notInCacheKitchenOrderIds.add(kitchenOrderId);
                continue;
            }
            orderIds.add(orderId);
        }

        if (CollectionUtil.isNotEmpty(notInCacheKitchenOrderIds)) {
            List<OrderModel> orderModels = orderRepository.queryByIds(notInCacheKitchenOrderIds);
            if (CollectionUtil.isNotEmpty(orderModels)) {
                for (OrderModel orderModel : orderModels) {
                    orderIds.add(orderModel.getOrderId());
                }
            }
        }
        return orderIds;
    }

    @Override
    public String getPosOrderIdByKitchenOrderId(String kitchenOrderId) {
        // Falls back from the cache to the database by kitchen id and returns an empty string, not
        // null, when neither has the order.
        String orderId = orderCacheService.getPosOrderIdByKitchenOrderId(kitchenOrderId);
        if (StringUtil.isNotBlank(orderId)) {
            return orderId;
        }
        List<OrderModel> orderModels = orderRepository.queryByIds(Collections.singletonList(kitchenOrderId));
        if (CollectionUtil.isNotEmpty(orderModels)) {
            return orderModels.get(0).getOrderId();
        }
        return "";
    }

    private void saveItemAndFlow(CompleteOrderModel completeOrderModel) {
        // Gathers the rows to write at every level, then runs each table's delete and insert as a
        // pair. The delete list and the insert list are filled together, so for each table the ids
        // deleted are exactly those re-inserted.
        if (CollectionUtil.isEmpty(completeOrderModel.getOrderItemList())) {
            return;
        }

        List<OrderItemModel> insertOrderItems = new ArrayList<>();
        List<String> deleteItemIds = new ArrayList<>();
        List<TaskFlowModel> insertTaskFlows = new ArrayList<>();
        List<String> deleteTaskFlowIds = new ArrayList<>();
        List<TaskFlowDetailModel> insertFlowDetails = new ArrayList<>();
        List<String> deleteFlowDetailIds = new ArrayList<>();
        List<TaskModel> insertTaskModels = new ArrayList<>();
        List<String> deleteTaskIds = new ArrayList<>();
        List<TaskDetailModel> insertTaskDetailModels = new ArrayList<>();
        List<String> deleteTaskDetailIds = new ArrayList<>();

        for (OrderItemModel orderItemModel : completeOrderModel.getOrderItemList()) {
            if (SaveTypeEnum.UPDATE.getCode().equals(orderItemModel.getSaveType())
                    || SaveTypeEnum.INSERT.getCode().equals(orderItemModel.getSaveType())) {
                deleteItemIds.add(orderItemModel.getId());
                insertOrderItems.add(orderItemModel);
            }
            // Flows are examined even when their item is not marked for saving, so a changed flow
            // under an unchanged item is still written.
            if (CollectionUtil.isEmpty(orderItemModel.getTaskFlowModels())) {
                continue;
            }
            for (TaskFlowModel taskFlowModel : orderItemModel.getTaskFlowModels()) {
                if (SaveTypeEnum.UPDATE.getCode().equals(taskFlowModel.getSaveType())
                        || SaveTypeEnum.INSERT.getCode().equals(taskFlowModel.getSaveType())) {
                    deleteTaskFlowIds.add(taskFlowModel.getId());
                    insertTaskFlows.add(taskFlowModel);
                }
                if (CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())) {
                    continue;
                }
                // Flow details are likewise checked one by one under every flow, whatever the save
                // type of their parent flow.
                for (TaskFlowDetailModel taskFlowDetailModel : taskFlowModel.getFlowDetailModelList()) {
                    if (SaveTypeEnum.UPDATE.getCode().equals(taskFlowDetailModel.getSaveType())
                            || SaveTypeEnum.INSERT.getCode().equals(taskFlowDetailModel.getSaveType())) {
                        deleteFlowDetailIds.add(taskFlowDetailModel.getId());
                        insertFlowDetails.add(taskFlowDetailModel);
                    }
                }
            }
        }

        // Tasks and task details hang off the order model itself, not off items, so they are
        // collected from the order-level lists.
        if (CollectionUtil.isNotEmpty(completeOrderModel.getTaskModelList())) {
            for (TaskModel taskModel : completeOrderModel.getTaskModelList()) {
                if (SaveTypeEnum.UPDATE.getCode().equals(taskModel.getSaveType())
                        || SaveTypeEnum.INSERT.getCode().equals(taskModel.getSaveType())) {
                    deleteTaskIds.add(taskModel.getId());
                    insertTaskModels.add(taskModel);
                }
            }
        }

        if (CollectionUtil.isNotEmpty(completeOrderModel.getTaskDetailModels())) {
            for (TaskDetailModel taskDetailModel : completeOrderModel.getTaskDetailModels()) {
                if (SaveTypeEnum.UPDATE.getCode().equals(taskDetailModel.getSaveType())
                        || SaveTypeEnum.INSERT.getCode().equals(taskDetailModel.getSaveType())) {
                    deleteTaskDetailIds.add(taskDetailModel.getId());
                    insertTaskDetailModels.add(taskDetailModel);
                }
            }
        }

        // Tables are written in the order tasks, task details, items, flows, flow details. A table
        // is touched only when it has at least one marked row, so no empty delete or insert is
        // issued.
        if (CollectionUtil.isNotEmpty(insertTaskModels)) {
            taskRepository.deleteByIds(deleteTaskIds);
            taskRepository.batchInsert(insertTaskModels);
        }

        if (CollectionUtil.isNotEmpty(insertTaskDetailModels)) {
            taskDetailRepository.deleteByIds(deleteTaskDetailIds);
            taskDetailRepository.batchInsert(insertTaskDetailModels);
        }

        if (CollectionUtil.isNotEmpty(insertOrderItems)) {
            orderItemRepository.deleteByIds(deleteItemIds);
            orderItemRepository.batchInsert(insertOrderItems);
        }

        if (CollectionUtil.isNotEmpty(insertTaskFlows)) {
            taskFlowRepository.deleteByIds(deleteTaskFlowIds);
            taskFlowRepository.batchInsert(insertTaskFlows);
        }

        if (CollectionUtil.isNotEmpty(insertFlowDetails)) {
            taskFlowDetailRepository.deleteByIds(deleteFlowDetailIds);
            taskFlowDetailRepository.batchInsert(insertFlowDetails);
        }

    }

    @Override
    public OrderModel getOrderByOrderId(String orderId) {
        return orderRepository.queryByOrderId(orderId);
    }

    @Override
    public List<OrderModel> getOrderByOrderIds(List<String> orderIds) {

        if (CollectionUtil.isEmpty(orderIds)) {
            return ListUtil.empty();
        }

        return orderRepository.queryByOrderIds(orderIds);
    }

    @Override
    public List<OrderModel> getSyncOrderByOrderIds(List<String> orderIds) {

        if (CollectionUtil.isEmpty(orderIds)) {
            return ListUtil.empty();
        }
        List<OrderModel> orderModels = ListUtil.list(false);

        for(String orderId:orderIds){
            OrderModel orderModel = orderCacheService.getOrderByOrderId(orderId);
            if(ObjectUtil.isNotNull(orderModel)){
                orderModels.add(orderModel);
                continue;
            }

            orderModel = orderRepository.querySyncByOrderId(orderId);
            if(ObjectUtil.isNotNull(orderModel)){
                orderModels.add(orderModel);
            }

        }

        return orderModels;
    }


    @Override
    public List<OrderModel> queryOrderByOrderNo(String brandId, String shopId, String orderNo) {
        return orderRepository.queryByOrderNo(brandId, shopId, orderNo);
    }

    @Override
    public List<OrderModel> getCallOrders(Long stationId, FulfillStatusEnum fulfillStatus) {
        return orderRepository.queryCallOrders(stationId, fulfillStatus);
    }

    @Override
    public Boolean update(OrderModel orderModel) {
        if (ObjectUtil.isNotNull(orderModel.getKdsOrderVersion())) {
            orderModel.setKdsOrderVersion(orderModel.getKdsOrderVersion() + 1L);
        } else {
            orderModel.setKdsOrderVersion(1L);
        }
        boolean result = orderRepository.update(orderModel) > 0;
        return result;
    }

    @Override
    public Boolean batchUpdate(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return Boolean.TRUE;
        }

        for (OrderModel orderModel : orderModels) {
            this.update(orderModel);
        }

        return Boolean.TRUE;
    }


    @Override
    public Boolean insert(OrderModel orderModel) {
        orderModel.setKdsOrderVersion(1L);
        boolean result = orderRepository.insert(orderModel) > 0;
        return result;
    }

    @Override
    public Boolean updateSyncVersion(List<String> orderNos) {
        // Passes the N code of YesOrNoEnum for the given order numbers and reports whether any row
        // changed.
        return orderRepository.updateSyncVersion(orderNos, YesOrNoEnum.N.getCode()) > 0;
    }

    @Override
    public Boolean updateUploadFlag(List<String> kitchenOrderIds, YesOrNoEnum uploadFlag) {
        // Writes the enum's code for the given kitchen order ids and returns true when at least
        // one row changed.
        return orderRepository.updateUploadFlagByIds(kitchenOrderIds, uploadFlag.getCode()) > 0;
    }


    @Override
    public void clearByTime(String gmtModified) {
        orderRepository.clearByTime(gmtModified);
    }

    @Override
    public List<OrderModel> queryByModifyTime(String gmtModify) {
        return orderRepository.queryByModifyTime(gmtModify);
    }

    @Override
    public boolean restoreOrderInfo(List<SyncCompleteOrderModel> restoreList) {
        if (CollectionUtil.isEmpty(restoreList)) {
            return Boolean.TRUE;
        }
        SyncRestoreOrderModel syncRestoreOrderModel = this.buildSyncRestoreOrderModel(restoreList);
        if (ObjectUtil.isNull(syncRestoreOrderModel)) {
            return Boolean.TRUE;
        }
        StringBuilder orderIds = new StringBuilder();
        // Cached complete orders are removed by POS order id before the transaction starts, so
        // later reads rebuild them from the temp store or the database. The StringBuilder only
        // feeds the success log, as in "A,B,".
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getOrders())) {
            for (OrderModel order : syncRestoreOrderModel.getOrders()) {
                orderIds.append(order.getOrderId()).append(",");
                // 删除订单缓存信息
                orderCacheService.delCompleteOrder(order.getOrderId());
            }
        }
        // Delete and insert run in one transaction callback, so existing rows with the restored
        // ids are removed before the same ids are inserted again. The method returns TRUE once
        // execute returns.
        kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                LoggerUtil.info(LOGGER, "开始恢复订单！orders:{0}", JsonUtil.toJSONString(syncRestoreOrderModel));
                // 删除订单相关数据
                removeOrderInfo(syncRestoreOrderModel);
                // 插入订单相关数据
                insertOrderInfo(syncRestoreOrderModel);
                LoggerUtil.info(LOGGER, "订单恢复成功！orderIds:{0}", orderIds.toString());
                return Boolean.TRUE;
            }
        });
        return Boolean.TRUE;
    }

    @Override
    public int deleteById(List<String> ids) {
        // An empty or null list returns 0 without calling the repository.
        if (CollectionUtil.isEmpty(ids)) {
            return 0;
        }
        return orderRepository.deleteById(ids);
    }

    @Override
    public int syncBatchInsert(List<OrderModel> orderModels) {
        return orderRepository.syncBatchInsert(orderModels);
    }


    @Override
    public void resetFulfillingOrderIds() {
        // Only adds the database's fulfilling ids to the cache through setFulfillingOrderId; no
        // removal call is made here.
        List<String> fulfillingOrderIds = this.getOrderIdsByFulfilling();
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return;
        }
        for (String fulfillingOrderId : fulfillingOrderIds) {
            orderCacheService.setFulfillingOrderId(fulfillingOrderId);
        }
        LoggerUtil.info(LOGGER, "重置履约中订单ID成功：{0}", JsonUtil.toJSONString(fulfillingOrderIds));
    }

    @Override
    public List<OrderModel> getOrdersByIds(List<String> ids) {
        // Empty or null ids return a new empty list instead of querying.
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.list(false);
        }
        return orderRepository.queryByIds(ids);
    }

    @Override
    public List<String> getOrderIdsByTaskFlowIds(List<String> taskFlowIds) {
        return orderRepository.getOrderIdsByTaskFlowIds(taskFlowIds);
    }

    @Override
    public List<String> getOrderIdsByStationId(Long stationId) {
        return orderRepository.getOrderIdsByStationId(stationId);
    }

    @Override
    public void updateOrderBroken(Long version) {
        orderRepository.updateOrderBroken(version);
    }

    @Override
    public List<OrderModel> queryOrderByFulfillStatus(FulfillStatusEnum... fulfillStatus) {
        // A null or empty varargs array returns an empty list. Otherwise each status is mapped to
        // its code, and the codes are queried together.
        if (ObjectUtil.isNull(fulfillStatus) || fulfillStatus.length <= 0) {
            return ListUtil.empty();
        }
        List<String> fulfillStatusCodes = ListUtil.list(false);
        for (FulfillStatusEnum status : fulfillStatus) {
            fulfillStatusCodes.add(status.getCode());
        }
        return orderRepository.getOrderByFulfillStatus(fulfillStatusCodes);
    }

    @Override
    public List<String> getOrderIdsByFulfilling() {
        return orderRepository.getOrderIdsByFulfilling();
    }

    @Override
    public List<OrderModel> getUploadOrders() {
        return orderRepository.queryUploadOrders();
    }

    private SyncRestoreOrderModel buildSyncRestoreOrderModel(List<SyncCompleteOrderModel> restoreList) {
        // Flattens a list of per-order sync payloads into one SyncRestoreOrderModel: parallel
        // lists of ids for deletion and models for insertion at each of the six levels.
        SyncRestoreOrderModel syncRestoreOrderModel = new SyncRestoreOrderModel();
        List<String> kitchenOrderIds = new ArrayList<>();
        List<String> kitchenOrderItemIds = new ArrayList<>();
        List<String> taskFlowIds = new ArrayList<>();
        List<String> taskFlowDetailIds = new ArrayList<>();
        List<String> taskIds = new ArrayList<>();
        List<String> taskDetailIds = new ArrayList<>();
        List<OrderModel> orders = new ArrayList<>();
        List<OrderItemModel> orderItems = new ArrayList<>();
        List<TaskFlowModel> taskFlows = new ArrayList<>();
        List<TaskFlowDetailModel> taskFlowDetails = new ArrayList<>();
        List<TaskModel> tasks = new ArrayList<>();
        List<TaskDetailModel> taskDetails = new ArrayList<>();
        for (SyncCompleteOrderModel completeOrderModel : restoreList) {
            // An entry with no order or no items is logged and skipped as a whole, so its flows,
            // details and tasks are neither deleted nor restored.
            if (ObjectUtil.isNull(completeOrderModel.getOrder()) || CollectionUtil.isEmpty(completeOrderModel.getOrderItems())) {
                LoggerUtil.info(LOGGER, "订单或订单明细为空：{0}", JsonUtil.toJSONString(completeOrderModel));
                continue;
            }
            orders.add(completeOrderModel.getOrder());
            kitchenOrderIds.add(completeOrderModel.getOrder().getId());
            for (OrderItemModel orderItem : completeOrderModel.getOrderItems()) {
                kitchenOrderItemIds.add(orderItem.getId());
            }
            orderItems.addAll(completeOrderModel.getOrderItems());
            // Flows, flow details, tasks and task details are optional per entry; a missing list
            // simply adds nothing.
            if (CollectionUtil.isNotEmpty(completeOrderModel.getTaskFlows())) {
                for (TaskFlowModel flow : completeOrderModel.getTaskFlows()) {
                    taskFlowIds.add(flow.getId());
                }
                taskFlows.addAll(completeOrderModel.getTaskFlows());
            }
            if (CollectionUtil.isNotEmpty(completeOrderModel.getTaskFlowDetails())) {
                for (TaskFlowDetailModel flowDetail : completeOrderModel.getTaskFlowDetails()) {
                    taskFlowDetailIds.add(flowDetail.getId());
                }
                taskFlowDetails.addAll(completeOrderModel.getTaskFlowDetails());
            }
            if (CollectionUtil.isNotEmpty(completeOrderModel.getTasks())) {
                for (TaskModel task : completeOrderModel.getTasks()) {
                    taskIds.add(task.getId());
                }
                tasks.addAll(completeOrderModel.getTasks());
            }
            if (CollectionUtil.isNotEmpty(completeOrderModel.getTaskDetails())) {
                for (TaskDetailModel taskDetail : completeOrderModel.getTaskDetails()) {
                    taskDetailIds.add(taskDetail.getId());
                }
                taskDetails.addAll(completeOrderModel.getTaskDetails());
            }
        }
        // Each accepted entry adds one order id and at least one item id, so this check is true
        // only when every entry was skipped. In that case null tells restoreOrderInfo to stop.
        if (CollectionUtil.isEmpty(kitchenOrderIds) || CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            LoggerUtil.info(LOGGER, "所有订单或订单明细都为空，退出容灾！");
            return null;
        }
        syncRestoreOrderModel.setOrderIds(kitchenOrderIds);
        syncRestoreOrderModel.setOrders(orders);
        syncRestoreOrderModel.setOrderItemIds(kitchenOrderItemIds);
        syncRestoreOrderModel.setOrderItems(orderItems);
        syncRestoreOrderModel.setTaskFlowIds(taskFlowIds);
        syncRestoreOrderModel.setTaskFlows(taskFlows);
        syncRestoreOrderModel.setTaskFlowDetailIds(taskFlowDetailIds);
        syncRestoreOrderModel.setTaskFlowDetails(taskFlowDetails);
        syncRestoreOrderModel.setTaskIds(taskIds);
        syncRestoreOrderModel.setTasks(tasks);
        syncRestoreOrderModel.setTaskDetailIds(taskDetailIds);
        syncRestoreOrderModel.setTaskDetails(taskDetails);
        return syncRestoreOrderModel;
    }

    private void removeOrderInfo(SyncRestoreOrderModel syncRestoreOrderModel) {
        // The part size comes from the SYNC_MAX_DATA_SIZE ops config and defaults to 300 when
        // blank. A non-numeric value makes Integer.parseInt throw NumberFormatException from
        // inside the transaction callback.
        if (ObjectUtil.isNull(syncRestoreOrderModel) || CollectionUtil.isEmpty(syncRestoreOrderModel.getOrderIds())) {
            return;
        }
        String maxSizeOps = opsConfigService.getConfig(OpsConfigEnum.SYNC_MAX_DATA_SIZE.getCode());
        int maxSize = 300;
        if (StringUtil.isNotBlank(maxSizeOps)) {
            maxSize = Integer.parseInt(maxSizeOps);
        }
        int deleteOrderResult = 0;
        // Order rows are deleted through this.deleteById part by part; the affected-row counts are
        // summed only for the log.
        List<List<String>> kitchenOrderIdParts = ListUtil.subList(syncRestoreOrderModel.getOrderIds(), maxSize);
        for (List<String> kitchenOrderIdPart : kitchenOrderIdParts) {
            deleteOrderResult += this.deleteById(kitchenOrderIdPart);
        }
        LoggerUtil.info(LOGGER, "订单删除行数:{0}", deleteOrderResult);
        // Each child level is deleted only when it has ids, using the same part size as the
        // orders.
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getOrderItemIds())) {
            List<List<String>> kitchenOrderItemIdParts = ListUtil.subList(syncRestoreOrderModel.getOrderItemIds(), maxSize);
            int res = 0;
            for (List<String> kitchenOrderItemIdPart : kitchenOrderItemIdParts) {
                res += orderItemRepository.deleteByIds(kitchenOrderItemIdPart);
            }
            LoggerUtil.info(LOGGER, "订单明细删除行数:{0}", res);
        }
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskFlowIds())) {
            List<List<String>> taskFlowIdParts = ListUtil.subList(syncRestoreOrderModel.getTaskFlowIds(), maxSize);
            int res = 0;
            for (List<String> taskFlowIdPart : taskFlowIdParts) {
                res += taskFlowRepository.deleteByIds(taskFlowIdPart);
            }
            LoggerUtil.info(LOGGER, "工序删除行数:{0}", res);
        }
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskFlowDetailIds())) {
            List<List<String>> taskFlowDetailIdParts = ListUtil.subList(syncRestoreOrderModel.getTaskFlowDetailIds(), maxSize);
            int res = 0;
            for (List<String> taskFlowDetailIdPart : taskFlowDetailIdParts) {
                res += taskFlowDetailRepository.deleteByIds(taskFlowDetailIdPart);
            }
            LoggerUtil.info(LOGGER, "工序明细删除行数:{0}", res);
        }
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskIds())) {
            List<List<String>> taskIdParts = ListUtil.subList(syncRestoreOrderModel.getTaskIds(), maxSize);
            int res = 0;
            for (List<String> taskIdPart : taskIdParts) {
                res += taskRepository.deleteByIds(taskIdPart);
            }
            LoggerUtil.info(LOGGER, "任务删除行数:{0}", res);
        }
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskDetailIds())) {
            List<List<String>> taskDetailIdParts = ListUtil.subList(syncRestoreOrderModel.getTaskDetailIds(), maxSize);
            int res = 0;
            for (List<String> taskDetailIdPart : taskDetailIdParts) {
                res += taskDetailRepository.deleteByIds(taskDetailIdPart);
            }
            LoggerUtil.info(LOGGER, "任务明细删除行数:{0}", res);
        }
    }

    private void insertOrderInfo(SyncRestoreOrderModel syncRestoreOrderModel) {
        // Orders and items are both required; without either one nothing is inserted, although
        // removeOrderInfo has already run.
        if (ObjectUtil.isNull(syncRestoreOrderModel) || CollectionUtil.isEmpty(syncRestoreOrderModel.getOrders()) || CollectionUtil.isEmpty(syncRestoreOrderModel.getOrderItems())) {
            return;
        }
        // The part size is read from the ops config again, with the same default of 300 and the
        // same parse rule as in removeOrderInfo.
        String maxSizeOps = opsConfigService.getConfig(OpsConfigEnum.SYNC_MAX_DATA_SIZE.getCode());
        int maxSize = 300;
        if (StringUtil.isNotBlank(maxSizeOps)) {
            maxSize = Integer.parseInt(maxSizeOps);
        }
        // Orders go in first and items second. Flows, flow details, tasks and task details follow
        // only when present, each in parts of maxSize with summed counts logged.
        List<List<OrderModel>> orderParts = ListUtil.subList(syncRestoreOrderModel.getOrders(), maxSize);
        int orderRes = 0;
        for (List<OrderModel> orderPart : orderParts) {
            orderRes += this.syncBatchInsert(orderPart);
        }
        LoggerUtil.info(LOGGER, "订单插入行数:{0}", orderRes);
        List<List<OrderItemModel>> orderItemParts = ListUtil.subList(syncRestoreOrderModel.getOrderItems(), maxSize);
        int itemRes = 0;
        for (List<OrderItemModel> orderItemPart : orderItemParts) {
            itemRes += orderItemRepository.syncBatchInsert(orderItemPart);
        }
        LoggerUtil.info(LOGGER, "订单明细插入行数:{0}", itemRes);
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskFlows())) {
            List<List<TaskFlowModel>> taskFlowParts = ListUtil.subList(syncRestoreOrderModel.getTaskFlows(), maxSize);
            int taskFlowRes = 0;
            for (List<TaskFlowModel> taskFlowPart : taskFlowParts) {
                taskFlowRes += taskFlowRepository.syncBatchInsert(taskFlowPart);
            }
            LoggerUtil.info(LOGGER, "工序插入行数:{0}", taskFlowRes);
        }
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskFlowDetails())) {
            int flowDetailRes = 0;
            List<List<TaskFlowDetailModel>> taskFlowDetailParts = ListUtil.subList(syncRestoreOrderModel.getTaskFlowDetails(), maxSize);
            for (List<TaskFlowDetailModel> taskFlowDetailPart : taskFlowDetailParts) {
                flowDetailRes += taskFlowDetailRepository.syncBatchInsert(taskFlowDetailPart);
            }
            LoggerUtil.info(LOGGER, "工序明细插入行数:{0}", flowDetailRes);
        }
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTasks())) {
            List<List<TaskModel>> taskParts = ListUtil.subList(syncRestoreOrderModel.getTasks(), maxSize);
            int taskRes = 0;
            for (List<TaskModel> taskPart : taskParts) {
                taskRes += taskRepository.syncBatchInsert(taskPart);
            }
            LoggerUtil.info(LOGGER, "任务插入行数:{0}", taskRes);
        }
        if (CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskDetails())) {
            List<List<TaskDetailModel>> taskDetailParts = ListUtil.subList(syncRestoreOrderModel.getTaskDetails(), maxSize);
            int taskDetailRes = 0;
            for (List<TaskDetailModel> taskDetailPart : taskDetailParts) {
                taskDetailRes += taskDetailRepository.syncBatchInsert(taskDetailPart);
            }
            LoggerUtil.info(LOGGER, "任务明细插入行数:{0}", taskDetailRes);
        }
    }

    private List<CompleteOrderModel> buildCompleteOrderModels(List<OrderModel> orderModels, List<OrderItemModel> itemModels, List<TaskModel> taskModels,
                                                              List<TaskDetailModel> taskDetailModels, List<TaskFlowModel> taskFlowModels,
                                                              List<TaskFlowDetailModel> taskFlowDetailModels) {
        // Turns flat row lists into one CompleteOrderModel per order by indexing the child rows
        // with the helper maps: items by kitchen order id, flows and task details by item id, flow
        // details by flow id, and tasks by task id.
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.list(false);
        }
        List<CompleteOrderModel> models = new ArrayList<>();

        Map<String, OrderModel> orderMap = OrderHelper.getOrderMapById(orderModels);
        Map<String, List<OrderItemModel>> orderItemMap = OrderItemHelper.getMapByKitchenOrderId(itemModels);
        Map<String, List<TaskFlowModel>> taskFlowMap = TaskFlowHelper.getMapByKitchenOrderItemId(taskFlowModels);
        Map<String, List<TaskFlowDetailModel>> taskFlowDetailMap = TaskFlowDetailHelper.getMapByFlowId(taskFlowDetailModels);
        Map<String, List<TaskModel>> taskMap = TaskHelper.getMapByIds(taskModels);
        Map<String, List<TaskDetailModel>> taskDetailMap = TaskDetailHelper.getMapByKitchenItemIds(taskDetailModels);

        for (Map.Entry<String, OrderModel> entry : orderMap.entrySet()) {
            CompleteOrderModel completeOrderModel = new CompleteOrderModel();
            OrderModel orderModel = entry.getValue();
            completeOrderModel.setOrderModel(orderModel);
            List<OrderItemModel> orderItemModels = orderItemMap.get(entry.getKey());
            // An order with no item rows is skipped and never added to the result, which is why
            // the single-order loader can return null for an existing order.
            if (CollectionUtil.isEmpty(orderItemModels)) {
                continue;
            }
            completeOrderModel.setOrderItemList(orderItemModels);
            List<TaskModel> orderTasks = new ArrayList<>();
            List<TaskDetailModel> orderTaskDetails = new ArrayList<>();
            // The task lists are attached before being filled, and the same instances are then
            // filled in place below.
            completeOrderModel.setTaskModelList(orderTasks);
            completeOrderModel.setTaskDetailModels(orderTaskDetails);
            Set<String> taskIds = new HashSet<>();
            for (OrderItemModel orderItemModel : orderItemModels) {
                // Task details are gathered before the flow check, so an item with no flows still
                // contributes its task details and task ids.
                List<TaskDetailModel> taskDetails = taskDetailMap.get(orderItemModel.getId());
                if (CollectionUtil.isNotEmpty(taskDetails)) {
                    orderTaskDetails.addAll(taskDetails);
                    for (TaskDetailModel taskDetail : taskDetails) {
                        taskIds.add(taskDetail.getTaskId());
                    }
                }
                List<TaskFlowModel> itemTaskFlowModels = taskFlowMap.get(orderItemModel.getId());
                if (CollectionUtil.isEmpty(itemTaskFlowModels)) {
                    continue;
                }
                // Flow lists are attached to the item models passed in, and flow details to those
                // flow models, so the input rows become the nested graph.
                orderItemModel.setTaskFlowModels(itemTaskFlowModels);
                for (TaskFlowModel itemTaskFlowModel : itemTaskFlowModels) {
                    List<TaskFlowDetailModel> detailModels = taskFlowDetailMap.get(itemTaskFlowModel.getId());
                    if (CollectionUtil.isNotEmpty(detailModels)) {
                        itemTaskFlowModel.setFlowDetailModelList(detailModels);
                    }
                }
            }

            // Tasks are added once per distinct task id in this order, even when several items
            // share a task.
            for (String taskId : taskIds) {
                List<TaskModel> tasks = taskMap.get(taskId);
                if (CollectionUtil.isNotEmpty(tasks)) {
                    orderTasks.addAll(tasks);
                }
            }

            models.add(completeOrderModel);
        }

        return models;
    }

    /**
     * Tries the temp store first and then the database. A hit from either is put into the cache,
     * so later reads are served from the cache, and null is returned when both miss.
     */
    private CompleteOrderModel queryOrderFromFileOrDb(String orderId) {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryOrderFromFileOrDb");
        // 查询文件
        LoggerUtil.info(CACHE_LOGGER, "开始查询FILE");
        CompleteOrderModel completeOrderModel = orderTempRepository.queryFromTemp(orderId);
        // 文件查询不到再查询DB
        if (ObjectUtil.isEmpty(completeOrderModel)) {
            LoggerUtil.info(CACHE_LOGGER, "开始查询DB");
            completeOrderModel = this.queryOrderToDb(orderId);
        }

        if (ObjectUtil.isNotNull(completeOrderModel)) {
            // set缓存
            orderCacheService.putCompleteOrder(completeOrderModel);
            stopWatch.stop();
            LoggerUtil.info(CACHE_LOGGER, "查询成功；" + stopWatch.prettyPrintInfo());
            return completeOrderModel;
        }
        stopWatch.stop();
        LoggerUtil.info(CACHE_LOGGER, stopWatch.prettyPrintInfo());
        LoggerUtil.info(CACHE_LOGGER, "未查询到订单");
        return null;
    }

    /**
     * Fills the gaps left by a batch cache read. Ids missing from the cache are tried one by one
     * in the temp store, and the rest are loaded from the database in one batch. The extra models
     * are appended to cacheModels, which is then returned.
     */
    private List<CompleteOrderModel> queryOrdersFormFileOrDb(List<CompleteOrderModel> cacheModels, List<String> orderIds) {
        LoggerUtil.info(CACHE_LOGGER, "queryOrdersFormFileOrDb 批量查询订单订单");
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryOrdersFormFileOrDb");

        // The count check is a shortcut: with 3 ids requested and 3 cached models nothing else
        // runs, while 3 requested and 2 cached falls through to the lookups below.
        if (orderIds.size() == cacheModels.size()) {
            stopWatch.stop();
            LoggerUtil.info(CACHE_LOGGER, "全部命中缓存");
            return cacheModels;
        }
        stopWatch.stop();

        // Cached models are matched back to requested ids by POS order id, which is the key the
        // cache lookup was given.
        List<String> cacheOrderIds = new ArrayList<>();
        for (CompleteOrderModel model : cacheModels) {
            cacheOrderIds.add(model.getOrderModel().getOrderId());
        }

        List<CompleteOrderModel> fileOrDbModels = new ArrayList<>();
        stopWatch.start("queryFromTemp");
        List<String> needQueryDbOrderIds = new ArrayList<>();
        for (String orderId : orderIds) {
            if (cacheOrderIds.contains(orderId)) {
                continue;
            }
            // 逐个查询文件，查不到的再查DB
            CompleteOrderModel completeOrderModel = orderTempRepository.queryFromTemp(orderId);
            if (ObjectUtil.isNull(completeOrderModel)) {
                needQueryDbOrderIds.add(orderId);
                continue;
            }
            fileOrDbModels.add(completeOrderModel);
        }
        stopWatch.stop();

        stopWatch.start("batchQueryOrdersToDb");
        // 查询DB
        if (CollectionUtil.isNotEmpty(needQueryDbOrderIds)) {
            // A single batch query covers all database misses. Ids with no order row, or with no
            // item rows, are absent from the result.
            List<CompleteOrderModel> dbModels = this.batchQueryOrdersToDb(needQueryDbOrderIds);
            if (CollectionUtil.isNotEmpty(dbModels)) {
                fileOrDbModels.addAll(dbModels);
            }
        }

        // 合并到缓存命中的结果
        cacheModels.addAll(fileOrDbModels);
        stopWatch.stop();
        LoggerUtil.info(CACHE_LOGGER, stopWatch.prettyPrintInfo());
        return cacheModels;

    }
}
