/*
 * Assigns kitchen task flows to a station, or moves them to another one, optionally naming a
 * worker who must be on shift. preTransValidate and preTrans make sure the request has a station,
 * a valid allocation type, task flow ids and order ids. trans loads the station, the orders, the
 * selected task flows, their order items, the devices of their stalls and the optional worker into
 * one model. afterTransValidate applies per-type rules to each task flow. doBusiness updates the
 * smart-allocation cache, the flows and the orders from that model. getLockKey takes one lock per
 * order id, and event returns upload and push-fulfill events plus a refresh notice for the other
 * devices of the affected stalls.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.cache.allocation.SmartStationCacheService;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.AllocationItemsRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.AllocationItemsModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AllocationItemsProcessor extends AbstractProcessor<AllocationItemsModel, AllocationItemsRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private StallTransform stallTransform;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private KdsStallService stallService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private SmartStationCacheService smartStationCacheService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Autowired
    private WorkerService workerService;

    @Override
    protected void preTransValidate(AllocationItemsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // An unknown or missing code maps to null and is rejected, so later steps can switch on
        // the enum without a null case.
        AllocationTypeEnum allocationType = AllocationTypeEnum.getEnumByCode(request.getAllocationType());
        AssertUtil.isNotNull(allocationType, "菜品分配类型为空或错误");
        AssertUtil.isNotEmpty(request.getTaskFLowIds(), "分配任务id不能为空");
    }

    @Override
    protected void preTrans(AllocationItemsRequest request, ParamContext paramContext) {
        // Order ids sent by the caller are used as given; they are looked up from the task flows
        // only when the request has none.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            return;
        }
        List<String> orderIds = orderService.getOrderIdsByTaskFlowIds(request.getTaskFLowIds());
        // Fails when none of the task flows resolve to an order, so trans always has order ids to
        // load.
        AssertUtil.isNotEmpty(orderIds, "未找到对应的菜品");
        request.setOrderIds(orderIds);
    }

    @Override
    protected AllocationItemsModel trans(AllocationItemsRequest request, ParamContext paramContext) {
        KdsStationModel stationModel = stationService.queryStationById(request.getStationId());
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());

        // Only flows whose ids appear in the request are taken from the loaded orders, and their
        // order items are then matched through the flows' kitchen order item ids.
        List<TaskFlowModel> taskFlowModels = CompleteOrderHelper.getOrdersTaskFlowsByIds(completeOrders, request.getTaskFLowIds());
        List<OrderItemModel> orderItemModels = CompleteOrderHelper
                .getOrderItemsByKitchenOrderItemIds(completeOrders, taskFlowService.getKitchenOrderItemIds(taskFlowModels));

        // These are the devices of the stalls the flows belong to; event later notifies them,
        // after removing the caller's own device.
        List<String> deviceIds = stationService.queryDeviceIdByStall(taskFlowService.getStallIds(taskFlowModels));
        WorkerModel workerModel = null;

        // 校验员工
        if (StringUtil.isNotBlank(request.getUserId())) {
            // The worker is searched only among devices of the target station, so a worker on
            // another station yields null and is rejected.
            workerModel = getWorkerModel(request);
            AssertUtil.isNotNull(workerModel, "菜品不可分配到该员工");
            AssertUtil.isTrue(ObjectUtil.equal(workerModel.getWorkStatus(), WorkStatusEnum.WORKING), "员工不是上班状态");
        }

        AllocationItemsModel allocationItemsModel = new AllocationItemsModel();
        allocationItemsModel.setBrandId(request.getBrandId());
        allocationItemsModel.setShopId(request.getShopId());
        allocationItemsModel.setKdsStationModel(stationModel);
        allocationItemsModel.setTaskFlowModes(taskFlowModels);
        allocationItemsModel.setOrderItemModels(orderItemModels);
        allocationItemsModel.setWorkerModel(workerModel);
        allocationItemsModel.setDeviceIds(deviceIds);
        allocationItemsModel.setAllocationTypeEnum(AllocationTypeEnum.getEnumByCode(request.getAllocationType()));
        allocationItemsModel.setCompleteOrders(completeOrders);
        return allocationItemsModel;
    }

    @Override
    protected void afterTransValidate(AllocationItemsModel model, ParamContext paramContext) {
        AssertUtil.isNotNull(model.getKdsStationModel(), "站点信息不存在");
        AssertUtil.isTrue(StringUtil.equals(model.getKdsStationModel().getStationType(), StationTypeEnum.KITCHEN.getCode()), "转移站点不是后厨屏显");
        AssertUtil.isNotEmpty(model.getTaskFlowModes(), "菜品履约信息不存在");
        for (TaskFlowModel taskFlowMode : model.getTaskFlowModes()) {
            // The allocation type is the same for every flow, but it is checked per flow so that
            // the error message can name the offending flow id.
            switch (model.getAllocationTypeEnum()) {
                case ALLOCATION:
                    // ALLOCATION accepts only unassigned flows; a null station id or one of 0 or
                    // below counts as unassigned.
                    AssertUtil.isTrue(ObjectUtil.isNull(taskFlowMode.getStationId()) || taskFlowMode.getStationId() <= 0,
                            "[" + taskFlowMode.getId() + "]该工序已分配履约屏显");
                    break;
                // TRANSFORM requires a station id above 0; when a worker is named, moving within
                // the same station is allowed, so a flow can change worker without changing
                // station.
                case TRANSFORM:
                    AssertUtil.isTrue(ObjectUtil.isNotNull(taskFlowMode.getStationId()) && taskFlowMode.getStationId() > 0,
                            "[" + taskFlowMode.getId() + "]该工序还未分配履约屏显");
                    // 选择员工时，不校验转移菜品是否需要转移
                    if (ObjectUtil.isNull(model.getWorkerModel())) {
                        AssertUtil.isFalse(ObjectUtil.equal(taskFlowMode.getStationId(), model.getKdsStationModel().getId()),
                                "菜品已分配到该站点，无需转移");
                    }
                    break;
                // Any other type passes without per-flow checks.
                default:
                    break;
            }
        }
    }

    /**
     * Steps run in this order: reset the push flag to N, rebuild the smart cache, reassign the
     * task flows, then save the orders. Only TRANSFORM sends a smart-allocation event, for the
     * task flows' stall ids.
     */
    @Override
    protected CommonBizDTO doBusiness(AllocationItemsModel model, ParamContext paramContext) {
        // The ids are taken before any changes and are used only for the log line.
        List<String> taskFlowIds = taskFlowService.getTaskFlowIds(model.getTaskFlowModes());
        orderItemService.updatePushFlag(model.getOrderItemModels(), YesOrNoEnum.N);
        // Keyed by order item id, so refreshSmartCache can find each flow's item through its
        // kitchen order item id.
        Map<String, OrderItemModel> mapOrderItem = orderItemService.getOrderItemMapById(model.getOrderItemModels());

        // This step must run before allocationTaskFlowStation, because it reads each flow's old
        // station id to decide whether to remove the old cache entry before it overwrites that id.
        refreshSmartCache(mapOrderItem, model.getTaskFlowModes(), model.getKdsStationModel().getId(), model.getWorkerModel());
        taskFlowService.allocationTaskFlowStation(model.getTaskFlowModes(), model.getKdsStationModel().getId(), model.getWorkerModel());
        orderService.saveOrdersToTemp(model.getCompleteOrders());
        if (ObjectUtil.equal(model.getAllocationTypeEnum(), AllocationTypeEnum.TRANSFORM)) {
            smartAllocationEventService.sendSmartAllocationEvent(taskFlowService.getStallIds(model.getTaskFlowModes()));
        }

        LoggerUtil.info(LOGGER, "[{0}],taskFlowIds:{1},stationId:{2}", model.getAllocationTypeEnum().getDesc(), taskFlowIds, model.getKdsStationModel().getId());
        CommonBizDTO commonBizDTO = new CommonBizDTO(true);
        // The hint counts every flow in the model, including flows that refreshSmartCache skipped
        // for lack of a matching order item.
        commonBizDTO.setHint(getHint(model.getTaskFlowModes(), model.getAllocationTypeEnum()));
        return commonBizDTO;
    }

    /**
     * For each flow that has a matching order item, it removes the old cache entry when one may
     * exist, sets the new station and user, and adds the entry again using the flow's valid item
     * count; flows without a matching item are left untouched.
     */
    private void refreshSmartCache(Map<String, OrderItemModel> mapOrderItem, List<TaskFlowModel> taskFlowModels, Long stationId, WorkerModel workerModel) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            OrderItemModel orderItemModel = mapOrderItem.get(taskFlowModel.getKitchenOrderItemId());
            if (ObjectUtil.isNull(orderItemModel)) {
                continue;
            }
            // Any non-null station id triggers removal, including the values of 0 or below that
            // ALLOCATION treats as unassigned.
            if (ObjectUtil.isNotNull(taskFlowModel.getStationId())) {
                // 更新前重置老的流水的缓存关系
                smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);
            }
            taskFlowModel.setStationId(stationId);
            if (ObjectUtil.isNotNull(workerModel)) {
                taskFlowModel.setUserId(workerModel.getUserId());
            } else {
                // With no worker, the user id is set to an empty string rather than kept, so a
                // move without a worker clears any earlier worker binding.
                taskFlowModel.setUserId("");
            }
            smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
        }
    }

    /**
     * Builds a count message from the number of flows; for example, three flows under ALLOCATION
     * give "3项菜品已分配", and TRANSFORM or any other type uses the "transferred" text.
     */
    private String getHint(List<TaskFlowModel> taskFlows, AllocationTypeEnum allocationType) {
        switch (allocationType) {
            case ALLOCATION:
                return CollectionUtil.size(taskFlows) + "项菜品已分配";
            case TRANSFORM:
            default:
                return CollectionUtil.size(taskFlows) + "项菜品已转移";
        }
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(AllocationItemsRequest request, ParamContext paramContext) {
        // Locks are built only from order ids present on the request at this point; without them
        // the method returns null and supplies no lock.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                AbstractLockInfo lockInfo = new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        // The lock key is the raw order id, so any other operation that locks the
                        // same order id conflicts with this one.
                        return orderId;
                    }

                    @Override
                    public String getErrorMessage() {
                        return "订单正在被操作，请稍后重试!";
                    }
                };
                lockInfos.add(lockInfo);
            }
            return lockInfos;
        }
        return null;
    }

    /**
     * Resolves the device ids of the request's station, then looks the user up among the workers
     * of those devices; it may return null, and trans rejects that case.
     */
    private WorkerModel getWorkerModel(AllocationItemsRequest request) {
        // 获取设备ID
        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(request.getStationId()));
        //获取员工信息
        WorkerModel workerModel = workerService.getWorkerModelByUserId(deviceIds, request.getUserId());
        return workerModel;
    }

    @Override
    public List<EventMessage> event(AllocationItemsModel model, ParamContext paramContext) {
        List<EventMessage> eventList = new ArrayList<EventMessage>();
        EventMessage uploadEventMessage = new EventMessage();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        EventMessage pushFulfillEventMessage = new EventMessage();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        // The upload and push-fulfill events carry no data and are always returned, even when no
        // device is notified.
        eventList.add(uploadEventMessage);
        eventList.add(pushFulfillEventMessage);

        // 排除当前操作的设备
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            // This removes the caller's device from the model's own list, so the refresh notice
            // skips the device that made the change.
            model.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        // Checked again because the removal can empty the list; for example, ["d1","d2"] sent from
        // d1 notifies only d2, while ["d1"] sent from d1 sends no notice.
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            // 通知相关档口的其他设备刷新履约单
            EventMessage fulfillChangeEventMessage = new EventMessage();
            MessageDTO<String> messageDTO = new MessageDTO();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(model.getDeviceIds());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }
        return eventList;
    }




}
