/*
 * Marks every order that OrderService reports as fulfilling as BROKEN in one pass, together with
 * its unfinished items and task flows. preTrans fetches the fulfilling order ids and parks them in
 * the ParamContext. From there getLockKey, which locks each order by id, and trans, which loads
 * the orders from cache, both read them back. doBusiness then rewrites the order, item and
 * task-flow models and builds one task-flow detail per flow. It links those details to a single
 * operate record, saves the orders and clears the smart-allocation fulfil task flows. event emits
 * an upload event, a fulfil push and a change notice to KDS client devices.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.StrokeAllModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StrokeAllProcessor extends AbstractProcessor<StrokeAllModel, BaseRequest, CommonBizDTO> {

    private static final Logger LOGGER                 = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * ParamContext key under which preTrans stores the fulfilling order ids for trans and
     * getLockKey.
     */
    private static final String FULFILL_ORDER_IDS_KEY  = "FULFILL_ORDER_IDS_KEY";

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private TaskFlowDetailService flowDetailService;

    @Autowired
    private CheckFulfillStatusService checkFulfillStatusService;

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private StrokeService strokeService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getShopId(), "门店ID不能为空");
    }

    @Override
    protected void preTrans(BaseRequest request, ParamContext paramContext) {
        // Reading the ids here, before trans, lets getLockKey lock the same orders that trans
        // later loads.
        List<String> orderIds = orderService.getFulfillingOrderIds(true);
        paramContext.set(FULFILL_ORDER_IDS_KEY, orderIds);
    }

    @Override
    protected StrokeAllModel trans(BaseRequest request, ParamContext paramContext) {
        StrokeAllModel strokeAllModel = new StrokeAllModel();
        strokeAllModel.setBrandId(request.getBrandId());
        strokeAllModel.setShopId(request.getShopId());
        strokeAllModel.setDeviceId(request.getDeviceId());
        strokeAllModel.setUserInfo(request.getUserInfo());

        List<String> orderIds = paramContext.getList(FULFILL_ORDER_IDS_KEY, String.class);
        // Orders come from the cache as copies, and CompleteOrderHelper splits them into order,
        // item and task-flow lists. Every order model is kept, while items and task flows are
        // narrowed to the not-started, fulfilling and ahead-not-produce statuses, so finished ones
        // are left untouched.
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(orderIds);
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper
            .getBatchCompleteOrderDomain(completeOrders);
        strokeAllModel.setCompleteOrders(completeOrders);
        strokeAllModel.setOrderModels(batchCompleteOrderDomain.getOrderModelList());
        strokeAllModel.setOrderItemModels(OrderItemHelper.filterItemsByFulFullStatus(batchCompleteOrderDomain.getOrderItemList(), 
            Arrays.asList(FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.FULFILLING.getCode(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())));
        strokeAllModel.setTaskFlowModels(TaskFlowHelper.filterItemsByFulFullStatus(batchCompleteOrderDomain.getTaskFlowModels(), 
            Arrays.asList(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(),FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.FULFILLING.getCode())));
        return strokeAllModel;

    }

    @Override
    protected void afterTransValidate(StrokeAllModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(StrokeAllModel strokeAllModel, ParamContext paramContext) {
        // 设置订单状态
        if (CollectionUtil.isNotEmpty(strokeAllModel.getOrderModels())) {
            // Each order is counted as fully fulfilled: fulfillCount takes itemCount, the end time
            // is now, and uploadFlag N with save type UPDATE marks it to be written and uploaded.
            for (OrderModel orderModel : strokeAllModel.getOrderModels()) {
                orderModel.setFulfillCount(orderModel.getItemCount());
                orderModel.setFulfillEndTime(new Date());
                orderModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
                orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
                BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
            }
        }

        // 设置订单明细的状态
        if (CollectionUtil.isNotEmpty(strokeAllModel.getOrderItemModels())) {
            for (OrderItemModel orderItemModel : strokeAllModel.getOrderItemModels()) {
                // Each remaining item is treated as fully made by setting fulfillNum to itemNum,
                // and pushFlag is set to Y.
                orderItemModel.setFulfillNum(orderItemModel.getItemNum());
                orderItemModel.setFulfillEndTime(new Date());
                orderItemModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
                orderItemModel.setPushFlag(YesOrNoEnum.Y.getCode());
                BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            }
        }

        List<TaskFlowDetailModel> flowDetailModels = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(strokeAllModel.getTaskFlowModels())) {
            for (TaskFlowModel taskFlowModel : strokeAllModel.getTaskFlowModels()) {
                // The stroked quantity must be computed before finishItemNum is overwritten. For
                // itemNum 5 and finishItemNum 2 it is 3, after which finishItemNum becomes 5 and
                // validItemNum 0.
                BigDecimal strokeNum = taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum());
                taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                taskFlowModel.setFinishItemNum(taskFlowModel.getItemNum());
                taskFlowModel.setEndTime(new Date());
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
                BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                // One detail per flow records the stroked quantity with operate type
                // STROKE_ALL_ITEM. It is added both to the flat list used for the record id and to
                // the flow's own detail list.
                TaskFlowDetailModel taskFlowDetailModel = flowDetailService.buildTaskFlowDetail(taskFlowModel, strokeNum,
                         strokeAllModel.getUserInfo(), strokeAllModel.getDeviceId(),
                    OperateSourceEnum.KDS, OperateTypeEnum.STROKE_ALL_ITEM, smartAllocationService.isMultiWorkerFulfilling());
                flowDetailModels.add(taskFlowDetailModel);
                taskFlowModel.getFlowDetailModelList().add(taskFlowDetailModel);

            }
        }

        // A single operate record covers the whole batch; its user comes from the RPC context
        // rather than from the request's user info.
        OperateRecordModel operateRecordModel = operateRecordService.buildOperateRecordModel(null,
            OperateTypeEnum.STROKE_ALL_ITEM, RpcContextManager.getRpcContext().getUserInfo(), "");

        // Record ids are stamped onto the details before the orders are saved, since the same
        // detail objects sit in the task flows' detail lists.
        strokeService.setStrokeRecordId(flowDetailModels, operateRecordModel.getId());
        // Saves the complete orders fetched in trans; the models edited above were extracted from
        // them by CompleteOrderHelper.
        orderService.saveOrdersToTemp(strokeAllModel.getCompleteOrders());
        operateRecordService.insert(operateRecordModel);
        smartAllocationService.clearFulfillTaskFLow();
        // Logs how many orders and items were broken off.
        LoggerUtil.info(LOGGER, "异常划单{0}个订单，异常划菜{1}个菜品", CollectionUtil.size(strokeAllModel.getOrderModels()),
            CollectionUtil.size(strokeAllModel.getOrderItemModels()));
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        // Depends on preTrans having stored the ids. It returns one lock per fulfilling order,
        // keyed by the bare order id, and null when there are none.
        final List<String> orderIds = paramContext.getList(FULFILL_ORDER_IDS_KEY, String.class);
        if (CollectionUtil.isNotEmpty(orderIds)) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (final String orderId : orderIds) {
                AbstractLockInfo lockInfo = new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        return orderId;
                    }

                    @Override
                    public String getErrorMessage() {
                        // Error text asks the user to retry later because the order is being
                        // operated on.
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
    public List<EventMessage> event(StrokeAllModel strokeAllModel, ParamContext paramContext) {
        // The upload and fulfil-push events carry no data, only their event types.
        EventMessage uploadEventMessage = new EventMessage<>();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        EventMessage fulfillChangeEventMessage = new EventMessage<>();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // Targets the device ids from the server context's channel list, or null when that list is
        // absent. A random UUID gives each notice its own message id.
        messageDTO.setDeviceIdList(ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);
        // Events are returned in the order upload, fulfil push, then KDS client change notice.
        ArrayList<EventMessage> msgList = ListUtil.toList(uploadEventMessage, pushFulfillEventMessage,
            fulfillChangeEventMessage);
        return msgList;
    }

}
