/*
 * Replays kitchen order state to the KPOS server over the LAN, using a table of pending sync
 * records. disasterRecoveryToKitchen reads records below a retry limit, groups record ids by order
 * id, loads each order's full state from the cache in batches, and turns each order into a DTO
 * carrying a compressed JSON snapshot. disasterRecoveryData then sends those DTOs in chunks
 * through a remote facade and marks each chunk's records as succeeded or failed. The LAN
 * connection is checked on entry, again before sending, and once more inside the send step.
 * buildSyncMsg builds the event that asks for sync records to be inserted for a set of orders, and
 * buildSyncMode builds the same per-order model from repository queries instead of the cache.
 */
package com.ralrolia.saas.kds.service.sync.impl;

import com.ralrolia.saas.fulfill.client.model.sync.KdsOrderSyncDTO;
import com.ralrolia.saas.fulfill.client.request.sync.InsertKdsOrderSyncRequest;
import com.ralrolia.saas.fulfill.facade.KdsOrderSyncFacade;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.fulfill.SyncCompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.sync.InsertOrderSyncRecordModel;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.sync.KdsOrderSyncRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.impl.TaskService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.util.CompressUtils;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsOrderSyncServiceImpl implements KdsOrderSyncService {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * 默认重试次数
     */
    private static final String RETRY_COUNT = "5";

    /**
     * 默认查询数量
     */
    private static final int MAX_QUERY_NUM = 100;

    @Autowired
    private KdsOrderSyncRepository kdsOrderSyncRepository;

    @Autowired
    private OpsConfigService opsConfigService;

    @Autowired
    private KposLanManager kposLanManager;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private TaskService taskService;

    @Autowired
    private TaskDetailService taskDetailService;

    @Override
    public boolean insert(KdsOrderSyncRecordModel kdsOrderSyncRecordModel) {
        // True when the repository reports at least one affected row, so zero inserted rows gives
        // false.
        return kdsOrderSyncRepository.insert(kdsOrderSyncRecordModel) > 0;
    }


    @Override
    public boolean batchInsert(List<KdsOrderSyncRecordModel> kdsOrderSyncRecordModels) {
        // Same rule as insert: any positive affected-row count counts as success, even if fewer
        // rows than models were written.
        return kdsOrderSyncRepository.batchInsert(kdsOrderSyncRecordModels) > 0;
    }

    @Override
    public List<KdsOrderSyncRecordModel> selectRecords(int retryCount) {
        return kdsOrderSyncRepository.selectRecords(retryCount);
    }

    @Override
    public boolean updateSuccess(List<String> recordIds, String gmtModified) {
        // Splits the ids into sublists of at most 100 (250 ids become 100, 100 and 50) and updates
        // each one. The method returns true whatever the repository calls report.
        List<List<String>> lists = ListUtil.subList(recordIds, MAX_QUERY_NUM);
        for (List<String> list : lists) {
            kdsOrderSyncRepository.updateSuccess(list, gmtModified);
        }
        return true;
    }

    @Override
    public boolean updateFail(List<String> recordIds, String failReason, String gmtModified) {
        // Uses the same batching as updateSuccess; every sublist gets the same fail reason and
        // timestamp, and the result is always true.
        List<List<String>> lists = ListUtil.subList(recordIds, MAX_QUERY_NUM);
        for (List<String> list : lists) {
            kdsOrderSyncRepository.updateFail(list, failReason, gmtModified);
        }
        return true;
    }

    @Override
    public void disasterRecoveryToKitchen() {
        // Without a LAN link to KPOS nothing can be sent, so the run ends before any record is
        // read or changed.
        if (!kposLanManager.checkConnect()) {
            return;
        }

        // A blank config value falls back to 5. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException, which ends the run.
        String opsRetryCount = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_RETRY_COUNT.getCode());
        if (StringUtil.isBlank(opsRetryCount)) {
            opsRetryCount = RETRY_COUNT;
        }

        int retryCount = Integer.parseInt(opsRetryCount);
        //查询需要同步的订单
        List<KdsOrderSyncRecordModel> models = this.selectRecords(retryCount);
        if (CollectionUtil.isEmpty(models)) {
            return;
        }

        //汇总需要同步的订单状态数据
        List<KdsOrderSyncDTO> kdsSyncOrders = new ArrayList<>();
        //汇总需要查询的KDS订单Ids
        Set<String> orderIdsSet = new HashSet<>();
        //汇总同步记录Map
        Map<String, List<String>> recordOrderMap = new HashMap<>();
        // Groups record ids by order and collects distinct order ids. For example, records r1 and
        // r2 for order A plus r3 for order B give {A:[r1,r2], B:[r3]} and the ids {A,B}. These
        // groups later decide which records are marked after each send.
        for (KdsOrderSyncRecordModel model : models) {
            List<String> recordIds = recordOrderMap.get(model.getOrderId());
            // A missing key reads as empty, so the first record of an order starts a new list.
            if (CollectionUtil.isEmpty(recordOrderMap.get(model.getOrderId()))) {
                recordIds = new ArrayList<>();
            }
            recordIds.add(model.getId());
            recordOrderMap.put(model.getOrderId(), recordIds);
            orderIdsSet.add(model.getOrderId());
        }

        List<String> orderIds = new ArrayList<>(orderIdsSet);

        // Queries the cache in batches of at most 100 distinct order ids.
        List<List<String>> orderIdsList = ListUtil.subList(orderIds, MAX_QUERY_NUM);
        List<SyncCompleteOrderModel> allCompleteOrderModels = new ArrayList<>();

        for (List<String> ids : orderIdsList) {
            List<SyncCompleteOrderModel> completeOrderModels = buildSyncModeToCache(ids);

            if (CollectionUtil.isEmpty(completeOrderModels)) {
                continue;
            }
            allCompleteOrderModels.addAll(completeOrderModels);
        }

        // If the cache holds none of the orders, the run ends and all selected records stay
        // unchanged.
        if (CollectionUtil.isEmpty(allCompleteOrderModels)) {
            return;
        }

        for (SyncCompleteOrderModel completeOrderModel : allCompleteOrderModels) {
            // Orders whose DTO could not be built are dropped here, so their records are neither
            // marked as succeeded nor as failed in this run.
            KdsOrderSyncDTO kdsOrderSyncDTO = buildKdsOrderSyncDto(completeOrderModel);
            if (ObjectUtil.isNotNull(kdsOrderSyncDTO)) {
                kdsSyncOrders.add(kdsOrderSyncDTO);
            }
        }

        // Checks the link again because building the DTOs happens after the first check; if it
        // dropped in between, nothing is sent and no record is updated.
        if (kposLanManager.checkConnect() && !CollectionUtil.isEmpty(kdsSyncOrders)) {
            //同步至KPOS
            disasterRecoveryData(kdsSyncOrders, recordOrderMap);
            return;
        }
    }

    @Override
    public boolean deleteByTime(String gmtModify) {
        // True only when at least one row was deleted; the timestamp format is whatever the
        // repository compares against.
        return kdsOrderSyncRepository.deleteByTime(gmtModify) > 0;
    }

    @Override
    public EventMessage buildSyncMsg(List<String> orderIds) {
        // Only an explicit N disables the message. A missing or other value still builds it, while
        // an empty order id list returns null.
        String disasterRecoverySwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
        if (YesOrNoEnum.N.getCode().equals(disasterRecoverySwitch) || CollectionUtil.isEmpty(orderIds)) {
            return null;
        }
        EventMessage insertOrderSyncRecordEvent = new EventMessage();
        MessageDTO<InsertOrderSyncRecordModel> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.INSERT_KDS_ORDER_SYNC_RECORD);
        // Targets the channel's device ids, or null when the holder has none.
        messageDTO.setDeviceIdList(ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());

        InsertOrderSyncRecordModel insertOrderSyncRecordModel = new InsertOrderSyncRecordModel();
        // Copying into a HashSet drops duplicate order ids before they are sent.
        insertOrderSyncRecordModel.setOrderIds(new HashSet<>(orderIds));

        messageDTO.setData(insertOrderSyncRecordModel);
        insertOrderSyncRecordEvent.setEventType(EventTypeEnum.INSERT_KDS_ORDER_SYNC_RECORD_EVENT);
        insertOrderSyncRecordEvent.setData(messageDTO);
        return insertOrderSyncRecordEvent;
    }


    /**
     * 从缓存构造KDS同步订单数据
     */
    private List<SyncCompleteOrderModel> buildSyncModeToCache(List<String> orderIds) {
        // Builds one sync model per order returned by queryOrdersFromCacheAndCopy, in the order
        // the service returns them; ids not found in the cache simply produce no model.
        List<SyncCompleteOrderModel> syncCompleteOrderModels = new ArrayList<>();
        List<CompleteOrderModel> models = orderService.queryOrdersFromCacheAndCopy(orderIds);
        for (CompleteOrderModel completeOrderModel : models) {
            SyncCompleteOrderModel model = new SyncCompleteOrderModel();
            model.setOrder(completeOrderModel.getOrderModel());
            model.setTasks(completeOrderModel.getTaskModelList());
            model.setTaskDetails(completeOrderModel.getTaskDetailModels());
            // Task flows and flow details are only derived from order items, so an order without
            // items keeps them unset while order, tasks and task details are still copied.
            if (CollectionUtil.isNotEmpty(completeOrderModel.getOrderItemList())) {
                model.setOrderItems(completeOrderModel.getOrderItemList());

                List<TaskFlowModel> taskFlowModels = new ArrayList<>();
                // The list is attached before it is filled; it is the same reference, so the later
                // addAll calls show up in the model.
                model.setTaskFlows(taskFlowModels);
                for (OrderItemModel orderItemModel : completeOrderModel.getOrderItemList()) {
                    // Flattens each item's task flows into one list; addAll throws
                    // NullPointerException if an item returns a null list.
                    taskFlowModels.addAll(orderItemModel.getTaskFlowModels());
                }

                List<TaskFlowDetailModel> taskFlowDetailModels = new ArrayList<>();
                model.setTaskFlowDetails(taskFlowDetailModels);
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // Flow details are flattened from the flows gathered above, so they always
                    // match the flows attached to this model.
                    taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
                }
            }
            syncCompleteOrderModels.add(model);
        }
        return syncCompleteOrderModels;
    }

    /**
     * 查询KDS同步订单数据
     */
    private List<SyncCompleteOrderModel> buildSyncMode(List<String> orderIds) {
        // Returns null rather than an empty list when no orders match, and callers must handle
        // that.
        List<OrderModel> orderModels = orderService.getSyncOrderByOrderIds(orderIds);
        if (CollectionUtil.isEmpty(orderModels)) {
            return null;
        }

        List<String> kitchenOrderIds = new ArrayList<>();
        //订单数据
        Map<String, SyncCompleteOrderModel> syncOrderMap = new HashMap<>();
        for (OrderModel orderModel : orderModels) {
            // Item lookups use the row id (getId), while the map below is keyed by getOrderId.
            // When several rows share an order id, only the first becomes the model's order, but
            // all row ids are still queried.
            kitchenOrderIds.add(orderModel.getId());

            if (ObjectUtil.isNull(syncOrderMap.get(orderModel.getOrderId()))) {
                SyncCompleteOrderModel syncOrder = new SyncCompleteOrderModel();
                syncOrder.setOrder(orderModel);
                syncOrderMap.put(orderModel.getOrderId(), syncOrder);
            }
        }

        //订单明细
        List<OrderItemModel> orderItems = orderItemService.getOrderItemsByKitchenOrderIds(kitchenOrderIds);
        if (CollectionUtil.isEmpty(orderItems)) {
            return null;
        }

        Map<String, String> itemOrderIdMap = new HashMap<>();
        Map<String, String> taskOrderIdMap = new HashMap<>();
        List<String> orderItemIds = new ArrayList<>();
        for (OrderItemModel orderItem : orderItems) {
            // Maps item id to order id so that flows, flow details and task details, which only
            // carry an item id, can find their order's model.
            itemOrderIdMap.put(orderItem.getId(), orderItem.getOrderId());
            orderItemIds.add(orderItem.getId());
            SyncCompleteOrderModel syncOrder = syncOrderMap.get(orderItem.getOrderId());
            if(ObjectUtil.isNotNull(syncOrder)) {
                List<OrderItemModel> items = syncOrder.getOrderItems();
                if (CollectionUtil.isEmpty(items)) {
                    items = new ArrayList<>();
                    syncOrder.setOrderItems(items);
                }
                items.add(orderItem);
            }
        }
        //任务流
        List<List<String>> subOrderItemIds = ListUtil.subList(orderItemIds, MAX_QUERY_NUM);

        //任务IDs
        Set<String> taskIdsSet = new HashSet<>();
        for (List<String> ids : subOrderItemIds) {
            List<TaskFlowModel> flowList = taskFlowService.getTaskFlowsByKitchenOrderItemIds(ids);
            List<TaskFlowDetailModel> flowDetails = taskFlowDetailService.queryByKitchenOrderItemIds(ids, StatusEnum.Y.getCode());
            List<TaskDetailModel> taskDetails = taskDetailService.getTaskDetailsByKitchenOrderItemIds(ids);

            if (CollectionUtil.isNotEmpty(flowList)) {
                for (TaskFlowModel taskFlowModel : flowList) {
                    // Rows whose item id is not in this run's map are skipped, since they have no
                    // model to attach to.
                    String orderId = itemOrderIdMap.get(taskFlowModel.getKitchenOrderItemId());
                    if (StringUtil.isBlank(orderId)) {
                        continue;
                    }

                    SyncCompleteOrderModel completeOrderModel = syncOrderMap.get(orderId);
                    List<TaskFlowModel> taskFlows = completeOrderModel.getTaskFlows();
                    if (CollectionUtil.isEmpty(taskFlows)) {
                        taskFlows = new ArrayList<>();
                        completeOrderModel.setTaskFlows(taskFlows);
                    }
                    taskFlows.add(taskFlowModel);
                }
            }

            if (CollectionUtil.isNotEmpty(flowDetails)) {
                for (TaskFlowDetailModel flowDetail : flowDetails) {
                    String orderId = itemOrderIdMap.get(flowDetail.getKitchenOrderItemId());
                    if (StringUtil.isBlank(orderId)) {
                        continue;
                    }

                    SyncCompleteOrderModel completeOrderModel = syncOrderMap.get(orderId);
                    List<TaskFlowDetailModel> taskFlowDetails = completeOrderModel.getTaskFlowDetails();
                    if (CollectionUtil.isEmpty(taskFlowDetails)) {
                        taskFlowDetails = new ArrayList<>();
                        completeOrderModel.setTaskFlowDetails(taskFlowDetails);
                    }
                    taskFlowDetails.add(flowDetail);
                }
            }

            if (CollectionUtil.isNotEmpty(taskDetails)) {
                for (TaskDetailModel taskDetail : taskDetails) {
                    // The task id is collected before the blank check, so tasks are fetched even
                    // for details that are skipped; those tasks are then dropped when no order id
                    // maps to them.
                    taskIdsSet.add(taskDetail.getTaskId());
                    String orderId = itemOrderIdMap.get(taskDetail.getKitchenOrderItemId());
                    if (StringUtil.isBlank(orderId)) {
                        continue;
                    }

                    // Maps task id to order id; if several details share a task, the last one read
                    // decides the order.
                    taskOrderIdMap.put(taskDetail.getTaskId(), orderId);

                    SyncCompleteOrderModel completeOrderModel = syncOrderMap.get(orderId);
                    List<TaskDetailModel> models = completeOrderModel.getTaskDetails();
                    if (CollectionUtil.isEmpty(models)) {
                        models = new ArrayList<>();
                        completeOrderModel.setTaskDetails(models);
                    }
                    models.add(taskDetail);
                }
            }
        }

        // Tasks are fetched in batches of at most 100 ids and attached to the order that
        // taskOrderIdMap gives for each.
        if (CollectionUtil.isNotEmpty(taskIdsSet)) {
            List<String> taskIds = new ArrayList<>(taskIdsSet);
            List<List<String>> subTaskIdList = ListUtil.subList(taskIds, MAX_QUERY_NUM);
            for (List<String> ids : subTaskIdList) {
                List<TaskModel> tasks = taskService.getTasksByIds(ids);
                if (CollectionUtil.isNotEmpty(tasks)) {
                    for (TaskModel taskModel : tasks) {
                        String orderId = taskOrderIdMap.get(taskModel.getId());
                        if (StringUtil.isBlank(orderId)) {
                            continue;
                        }

                        SyncCompleteOrderModel completeOrderModel = syncOrderMap.get(orderId);
                        List<TaskModel> taskModels = completeOrderModel.getTasks();
                        if (CollectionUtil.isEmpty(taskModels)) {
                            taskModels = new ArrayList<>();
                            completeOrderModel.setTasks(taskModels);
                        }
                        taskModels.add(taskModel);
                    }
                }
            }
        }

        List<SyncCompleteOrderModel> syncCompleteOrderModels = new ArrayList<>();
        // Results follow HashMap iteration order, not the order of the input ids.
        for (String orderId : syncOrderMap.keySet()) {
            syncCompleteOrderModels.add(syncOrderMap.get(orderId));
        }

        return syncCompleteOrderModels;
    }


    /**
     * 构造同步状态模型
     */
    private KdsOrderSyncDTO buildKdsOrderSyncDto(SyncCompleteOrderModel completeOrderModel) {
        // Copies the order's header fields and stores the whole model as compressed JSON in
        // content. Any exception, including a null order, is logged and turns into null, so one
        // bad order does not stop the others.
        KdsOrderSyncDTO kdsOrderSyncDTO = null;
        try {
            kdsOrderSyncDTO = new KdsOrderSyncDTO();
            kdsOrderSyncDTO.setOrderId(completeOrderModel.getOrder().getOrderId());
            kdsOrderSyncDTO.setFulfillStatus(completeOrderModel.getOrder().getFulfillStatus());
            kdsOrderSyncDTO.setBusinessFormat(completeOrderModel.getOrder().getBusinessFormat());
            kdsOrderSyncDTO.setOrderType(completeOrderModel.getOrder().getOrderType());
            kdsOrderSyncDTO.setKdsOrderVersion(completeOrderModel.getOrder().getKdsOrderVersion());
            kdsOrderSyncDTO.setContent(CompressUtils.compress(JsonUtil.toJSONString(completeOrderModel)));
            return kdsOrderSyncDTO;
        } catch (Exception e) {
            LoggerUtil.error(logger, "构建KDS容灾模型失败:{0}", e.getMessage());
            return null;
        }
    }

    /**
     * 同步数据至KPOS
     */
    private void disasterRecoveryData(List<KdsOrderSyncDTO> kdsOrders, Map<String, List<String>> recordOrderMap) {
        //判断KPOS是否连接
        if (!kposLanManager.checkConnect()) {
            // Re-checked here as well, so a lost link skips sending without marking any record as
            // failed.
            LoggerUtil.info(logger, "未与kpos建链，跳过容灾");
            return;
        }

        // Chunk size defaults to 5 and can be overridden in ops config; for example, 12 DTOs with
        // size 5 are sent as 5, 5 and 2. A non-numeric value throws from parseInt.
        int disasterRecoveryOrderSize = 5;
        String disasterRecoveryOrderSizeOps = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_ORDER_SIZE.getCode());
        if (StringUtil.isNotBlank(disasterRecoveryOrderSizeOps)) {
            disasterRecoveryOrderSize = Integer.parseInt(disasterRecoveryOrderSizeOps);
        }

        // One proxy is built for all chunks, carrying this device's id in the deviceId header.
        KdsOrderSyncFacade kdsOrderSyncFacade = ServerClientProxy
                .create(KdsOrderSyncFacade.class)
                .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId())
                .build();

        List<List<KdsOrderSyncDTO>> lists = ListUtil.subList(kdsOrders, disasterRecoveryOrderSize);
        for (List<KdsOrderSyncDTO> list : lists) {
            List<String> allRecordIds = new ArrayList<>();
            for (KdsOrderSyncDTO kdsOrderSyncDTO : list) {
                // Gathers the record ids of every order in the chunk; these are the records that
                // this chunk's outcome will mark.
                List<String> recordIds = recordOrderMap.get(kdsOrderSyncDTO.getOrderId());
                if (CollectionUtil.isNotEmpty(recordIds)) {
                    allRecordIds.addAll(recordIds);
                }
            }

            InsertKdsOrderSyncRequest request = new InsertKdsOrderSyncRequest();
            // Shop and brand come from the local server context for each request.
            LocalServerSpringContext ctx = LocalServerSpringHolder.get();
            request.setShopId(ctx.getShopId());
            request.setBrandId(ctx.getBrandId());
            request.setKdsOrders(list);

            // The timestamp is taken before the call and is used as the modified time whether the
            // call succeeds or fails.
            String gmtModify = DateUtil.format(new Date());

            try {
                CommonBizResult<Boolean> result = kdsOrderSyncFacade.insertKdsOrder(request);
                // Success needs both a successful result and data equal to true; anything else
                // marks the chunk's records as failed with the returned error message.
                if (!result.isSuccess() || !result.getData()) {
                    LoggerUtil.error(logger, "容灾结果失败:{0}", result.getErrorMsg());
                    //失败
                    updateFail(allRecordIds, result.getErrorMsg(), gmtModify);
                    // Stops at the first failed chunk, so records of later chunks are not updated
                    // in this run.
                    return;
                }
            } catch (Exception e) {
                LoggerUtil.error(logger, "容灾调用失败:{0}", e.getMessage());
                //失败
                updateFail(allRecordIds, e.getMessage(), gmtModify);
                return;
            }
            LoggerUtil.info(logger, "容灾成功");
            //成功
            this.updateSuccess(allRecordIds, gmtModify);
        }
    }
}
