/*
 * Strikes the dishes a kitchen station is still preparing across one or more cached orders, then
 * pushes the outcome to clients. The request must carry a station id; if it names no orders, every
 * order found for that station is written back onto the request. The model is built from copies of
 * the cached orders, and a lock is requested per order id. The business step lets StrokeService
 * apply the strike, saves the changed orders to temp, sends the resulting speech and print events,
 * and the event hook tells KDS devices that fulfillment changed.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeByStationRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.StrokeByStationModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 根据站点划菜处理器
 */
@Component
public class StrokeByStationProcessor extends AbstractProcessor<StrokeByStationModel, StrokeByStationRequest, CommonBizDTO> {

    @Autowired
    private StrokeService       strokeService;
    @Autowired
    private TaskFlowService     taskFlowService;
    @Autowired
    private OrderItemService    orderItemService;
    @Autowired
    private OrderService        orderService;
    @Autowired
    private SpeechEventService  speechEventService;
    @Autowired
    private PrintEventService   printEventService;

    @Override
    protected void preTransValidate(StrokeByStationRequest request, ParamContext paramContext) {
        // The station id is required because both the order lookup in preTrans and the item filter
        // in buildStrokeByStationModel are keyed on it.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected void preTrans(StrokeByStationRequest request, ParamContext paramContext) {
        // 未指定订单时划菜该站点所有订单
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            // Caller-supplied order ids are kept as given and are not checked against the station
            // here; the later station filter still narrows which items get struck.
            return;
        }

        // 根据站点id查询订单id
        List<String> orderIds = orderService.getOrderIdsByStationId(request.getStationId());

        // An empty lookup rejects the request instead of running a strike that would do nothing.
        AssertUtil.isNotEmpty(orderIds, "未找到对应的订单");
        // The resolved ids are written back onto the request so buildStrokeByStationModel reads
        // the same list through getOrderIds.
        request.setOrderIds(orderIds);
    }

    @Override
    protected StrokeByStationModel trans(StrokeByStationRequest request, ParamContext paramContext) {
        // 构建领域模型
        return buildStrokeByStationModel(request);
    }

    @Override
    protected void afterTransValidate(StrokeByStationModel batchStrokeModel, ParamContext paramContext) {
    }

    @Override
    protected CommonBizDTO doBusiness(StrokeByStationModel batchStrokeModel, ParamContext paramContext) {
        // 根据站点ID批量划菜
        FulfillEventModel fulfillEventModel = strokeService.strokeByStation(batchStrokeModel);

        // 更改完的完成订单模型完成订单缓存到temp里面
        orderService.saveOrdersToTemp(batchStrokeModel.getCompleteOrders());

        // 语音合成&打印事件下发
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        // Both event lists come from the FulfillEventModel returned by strokeByStation, so they
        // describe what that call changed; speech is sent before print.
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());

        return CommonBizDTO.SUCCESS;
    }

    /**
     * 构建领域模型
     *
     * @param request 划菜请求参数
     * @return 领域模型
     */
    private StrokeByStationModel buildStrokeByStationModel(StrokeByStationRequest request) {
        // 根据订单ID查找完整订单对象（从缓存复制得到）
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());

        // Only emptiness is asserted, so if the cache holds just some of the requested ids,
        // processing continues with those orders alone.
        AssertUtil.isNotEmpty(completeOrders, "未找到对应的订单");

        // 构建完成订单对象
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper
                .getBatchCompleteOrderDomain(completeOrders);
        // 查找对应站点履约中的订单项
        List<OrderItemModel> fulfillingOrderItem = CompleteOrderHelper.getFulfillingItemByStationId(completeOrders, request.getStationId());

        // These three lists span every order, item and task flow of the loaded orders, not only
        // the station's.
        List<OrderModel> orderModels = batchCompleteOrderDomain.getOrderModelList();
        List<OrderItemModel> orderItemModes = batchCompleteOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();

        // 构建批量操作数据
        StrokeByStationModel strokeByStationModel = new StrokeByStationModel();
        strokeByStationModel.setBrandId(request.getBrandId());
        strokeByStationModel.setShopId(request.getShopId());
        strokeByStationModel.setStationId(request.getStationId());
        strokeByStationModel.setDeviceId(request.getDeviceId());
        strokeByStationModel.setOrderModels(orderModels);
        strokeByStationModel.setOrderItemModels(orderItemModes);
        strokeByStationModel.setTaskFlowModels(taskFlowModels);
        // Only this station-filtered list of fulfilling items is the strike target, while the
        // order item list set above covers all items in the orders.
        strokeByStationModel.setStrokeOrderItems(fulfillingOrderItem);
        // The completed orders are kept on the model so doBusiness can save them to temp after
        // strokeByStation changes them.
        strokeByStationModel.setCompleteOrders(completeOrders);

        return strokeByStationModel;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StrokeByStationRequest request, ParamContext paramContext) {
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);

            for (String orderId : request.getOrderIds()) {
                // Each order gets its own lock entry, and its key is the bare order id with no
                // prefix.
                AbstractLockInfo lockInfo = new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        return orderId;
                    }

                    @Override
                    public String getErrorMessage() {
                        // The message says the order is being worked on and asks the user to retry
                        // later.
                        return "订单正在被操作，请稍后重试!";
                    }
                };
                lockInfos.add(lockInfo);
            }

            return lockInfos;
        }
        // With no order ids present, no locks are returned, so order ids resolved from the station
        // alone get no lock entry from this method unless preTrans has already filled them in.
        return null;
    }

    @Override
    public List<EventMessage> event(StrokeByStationModel strokeFulfillItemModel, ParamContext paramContext) {
        // build fulfill kds client event
        EventMessage fulfillChangeEventMessage = new EventMessage<>();
        MessageDTO<String> messageDTO = new MessageDTO<>();

        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // Targets come from the model's getDeviceIds, not from the single device id copied from
        // the request in buildStrokeByStationModel.
        messageDTO.setDeviceIdList(strokeFulfillItemModel.getDeviceIds());
        // Each push gets a fresh random message id.
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());

        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);
        // Exactly one push event is returned for the whole batch, however many orders were struck.
        return ListUtil.toList(fulfillChangeEventMessage);
    }
}
