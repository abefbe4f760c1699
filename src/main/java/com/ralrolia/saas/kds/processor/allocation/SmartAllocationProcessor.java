/*
 * Reassigns kitchen task flows that are waiting for allocation at the requested stalls. preTrans
 * narrows the currently fulfilling orders to those holding such flows and stores their ids on the
 * request, which both trans and getLockKey read. trans reloads those orders and puts the waiting
 * flows and their items into a SmartAllocationModel, which afterTransValidate checks. doBusiness
 * allocates each head flow stall by stall, writes the chosen station and user onto the flow, saves
 * the orders and records the devices of affected stalls, which event then targets with three
 * notifications.
 */
package com.ralrolia.saas.kds.processor.allocation;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.SmartAllocationRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.allocation.SmartAllocationModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SmartAllocationProcessor extends AbstractProcessor<SmartAllocationModel, SmartAllocationRequest, CommonBizDTO> {

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private OrderService orderService;

    @Override
    protected void preTransValidate(SmartAllocationRequest smartAllocationRequest, ParamContext paramContext) {
        AssertUtil.isNotBlank(smartAllocationRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, " 品牌id不能为空");
        AssertUtil.isNotBlank(smartAllocationRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotEmpty(smartAllocationRequest.getStallIds(), CommonErrorCode.ILLEGAL_PARAMETERS, "变更档口id不能为空");
    }

    @Override
    protected void preTrans(SmartAllocationRequest smartAllocationRequest, ParamContext paramContext) {
        List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(false);
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return;
        }
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(fulfillingOrderIds);
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = taskFlowService.queryWaitAllocationFlowsByStallIds(completeOrders, smartAllocationRequest.getStallIds());
        // orderIds are taken from the order list of the domain model built for these stalls, not
        // from every fulfilling order id fetched above.
        smartAllocationRequest.setOrderIds(OrderHelper.getOrderIds(batchCompleteOrderDomain.getOrderModelList()));
    }

    @Override
    protected SmartAllocationModel trans(SmartAllocationRequest smartAllocationRequest, ParamContext paramContext) {
        SmartAllocationModel smartAllocationModel = new SmartAllocationModel();
        if (CollectionUtil.isEmpty(smartAllocationRequest.getOrderIds())) {
            return smartAllocationModel;
        }
        // Orders are reloaded here because only their ids travel on the request from preTrans.
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(smartAllocationRequest.getOrderIds());
        if (CollectionUtil.isEmpty(completeOrders)) {
            return smartAllocationModel;
        }
        //筛选未取的任务流构建数据上下文
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = taskFlowService.queryWaitAllocationFlowsByStallIds(completeOrders, smartAllocationRequest.getStallIds());
        smartAllocationModel.setBrandId(smartAllocationRequest.getBrandId());
        smartAllocationModel.setShopId(smartAllocationRequest.getShopId());
        smartAllocationModel.setCompleteOrders(completeOrders);
        smartAllocationModel.setTaskFlowModes(batchCompleteOrderDomain.getTaskFlowModels());
        // doBusiness looks up each flow's item by kitchenOrderItemId in this item list, and a flow
        // whose item is missing from it is skipped.
        smartAllocationModel.setOrderItemModels(batchCompleteOrderDomain.getOrderItemList());
        return smartAllocationModel;
    }

    @Override
    protected void afterTransValidate(SmartAllocationModel smartAllocationModel, ParamContext paramContext) {
        AssertUtil.isNotEmpty(smartAllocationModel.getTaskFlowModes(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口不存在待分配工序信息");
        AssertUtil.isNotEmpty(smartAllocationModel.getOrderItemModels(), CommonErrorCode.ILLEGAL_PARAMETERS, "未查询到待分配菜品信息");
    }

    @Override
    protected CommonBizDTO doBusiness(SmartAllocationModel smartAllocationModel, ParamContext paramContext) {
        List<CompleteOrderModel> completeOrders = smartAllocationModel.getCompleteOrders();
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(smartAllocationModel.getTaskFlowModes())) {
            return CommonBizDTO.SUCCESS;
        }
        //按照档口分组任务流
        Map<Long, List<TaskFlowModel>> mapTaskFlowsByStallId = taskFlowService.getMapByStallId(smartAllocationModel.getTaskFlowModes());
        Map<String, OrderItemModel> mapOrderItemById = orderItemService.getOrderItemMapById(smartAllocationModel.getOrderItemModels());
        //执行分配逻辑
        for (List<TaskFlowModel> taskFlowModes : mapTaskFlowsByStallId.values()) {
            for (TaskFlowModel taskFlowModel : taskFlowModes) {
                // Only head flows, whose preTaskFlowId is blank, are allocated here; flows that
                // have a predecessor are passed over in this loop.
                if (BooleanUtil.isFalse(StringUtil.isBlank(taskFlowModel.getPreTaskFlowId()))) {
                    continue;
                }
                OrderItemModel orderItemModel = mapOrderItemById.get(taskFlowModel.getKitchenOrderItemId());
                if (ObjectUtil.isNull(orderItemModel)) {
                    continue;
                }
                // Allocation is asked per flow with the flow's own stall id and its item; a null
                // result is handled by the else branch below.
                AllocationResultModel allocationResult = smartAllocationService.smartAllocation(taskFlowModel.getStallId(), orderItemModel, false);
                if (ObjectUtil.isNotNull(allocationResult)) {
                    orderItemModel.setChange(Boolean.TRUE);
                    orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
                    BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
                    //更新头工序信息
                    taskFlowModel.setStationId(allocationResult.getStationId());
                    taskFlowModel.setUserId(allocationResult.getUserId());
                    taskFlowModel.setUserName(allocationResult.getUserName());
                    taskFlowModel.setUserSort(allocationResult.getUserSort());
                    taskFlowModel.setChange(true);
                    BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                    //更新后续工序信息
                    smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
                } else {
                    // Stops trying the remaining flows of this stall once one gets no result and
                    // moves on to the next stall; e.g. for head flows A, B, C of one stall where B
                    // gets null, A is updated while C is left unallocated.
                    break;
                }
            }
        }
        //对分配结果进行落库和返回
        List<TaskFlowModel> modifyTaskFlows = taskFlowService.getModifyTaskFlows(smartAllocationModel.getTaskFlowModes());
        List<String> deviceIds = stationService.queryDeviceIdByStall(taskFlowService.getStallIds(modifyTaskFlows));
        smartAllocationModel.setDeviceIds(deviceIds);
        // Orders are saved only after every stall group has been processed; event later reads the
        // device ids set just above.
        orderService.saveOrdersToTemp(completeOrders);
        return CommonBizDTO.SUCCESS;

    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SmartAllocationRequest request, ParamContext paramContext) {
        // One lock per order id, keyed by the raw id string; orderIds are filled only by preTrans,
        // and when they are empty null is returned and no lock is built.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                AbstractLockInfo lockInfo = new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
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

    @Override
    public List<EventMessage> event(SmartAllocationModel smartAllocationModel, ParamContext paramContext) {
        //修改任务流-上传备餐工厂
        EventMessage uploadEventMessage = new EventMessage<>();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        //修改任务流-Push
        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        //修改任务流-刷新档口
        EventMessage fulfillChangeEventMessage = new EventMessage<>();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(smartAllocationModel.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);
        return ListUtil.toList(uploadEventMessage, pushFulfillEventMessage, fulfillChangeEventMessage);
    }
}
