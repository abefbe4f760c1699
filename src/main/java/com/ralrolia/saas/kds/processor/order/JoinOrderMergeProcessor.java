/*
 * Merges dishes from joined sub-table orders into the joined main order. trans parses the request
 * JSON, loads cached copies of the destination order and the source orders, and packs their items,
 * tasks, flows and the source items' fulfill-code relations into one MergeDishModel.
 * afterTransValidate rejects the request when the destination items are absent. doBusiness honours
 * an emergency switch, records every involved order ID in the ParamContext and hands the model to
 * FulfillOrderService.mergeDish. event returns three fixed events plus one client tip message per
 * JoinMergeMsgModel on the model.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.message.JoinMergeMsgModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.JoinMergeOrderModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 联台合单处理器
 */
@Component
public class JoinOrderMergeProcessor extends BaseOrderOperateProcessor<MergeDishModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private TaskDetailService taskDetailService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;
    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OpsConfigService opsConfigService;

    @Override
    protected MergeDishModel trans(OrderOperateRequest request, ParamContext paramContext) {
        JoinMergeOrderModel joinMergeOrderMd = JsonUtil.parseObject(request.getData(), JoinMergeOrderModel.class);
        MergeDishModel mergeDishModel = new MergeDishModel();
        mergeDishModel.setBrandId(request.getBrandId());
        mergeDishModel.setShopId(request.getShopId());
        mergeDishModel.setOrderOpenTime(joinMergeOrderMd.getOrderOpenTime());

        List<String> kitchenOrderIds = ListUtil.list(false);
        // 获取目的单完整数据
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(joinMergeOrderMd.getJoinMainOrderId());
        // The destination order is set even when it is null because it was not found in the cache;
        // the null case is caught indirectly by afterTransValidate.
        mergeDishModel.setDestCompleteOrder(completeOrder);
        // Starts as an empty domain so the merges below can call its getters without a null check
        // when the destination order is missing. In that case destOrderItems stays unset, which
        // makes afterTransValidate fail.
        CompleteOrderDomainModel destOrderDomain = new CompleteOrderDomainModel();
        if (ObjectUtil.isNotNull(completeOrder)) {
            destOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(completeOrder);
            mergeDishModel.setDestOrderItems(destOrderDomain.getOrderItemList());
            kitchenOrderIds.add(completeOrder.getOrderModel().getId());
        }
        // 获取需移动菜品的来源订单完整数据
        List<CompleteOrderModel> srcCompleteOrders = orderService.queryOrdersFromCacheAndCopy(joinMergeOrderMd.getJoinSubOrderIds());
        mergeDishModel.setSrcCompleteOrders(srcCompleteOrders);
        // Source orders are flattened into one batch domain, so srcOrderItems and the source task
        // lists span all sub orders at once.
        BatchCompleteOrderDomainModel srcOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(srcCompleteOrders);
        List<OrderItemModel> srcOrderItems = srcOrderDomain.getOrderItemList();
        mergeDishModel.setSrcOrderItems(srcOrderItems);
        // The items to move come straight from the request rather than from srcOrderItems, so the
        // caller chooses which source dishes move.
        mergeDishModel.setMoveOrderItems(joinMergeOrderMd.getOrderItems());
        // 合并子订单和目的订单的数据
        mergeDishModel.setTaskDetailModels(ListUtil.merge(destOrderDomain.getTaskDetailModels(),
                srcOrderDomain.getTaskDetailModels()));
        mergeDishModel.setTaskFlowModels(ListUtil.merge(destOrderDomain.getTaskFlowModels(),
                srcOrderDomain.getTaskFlowModels()));
        mergeDishModel.setTaskFlowDetailModels(ListUtil.merge(destOrderDomain.getFlowDetailModelList(),
                srcOrderDomain.getFlowDetailModelList()));
        // Fulfill-code relations are looked up only for the source items' kitchen order item IDs;
        // the destination items' relations are not loaded here.
        mergeDishModel.setSubItemFulfillCodeRelModels(
                fulfillCodeRelService.getByKitchenOrderItemIds(orderItemService.getKitchenOrderItemIds(srcOrderItems)));
        mergeDishModel.setOperateTime(request.getOperateTime());
        mergeDishModel.setUserInfo(request.getUserInfo());
        return mergeDishModel;
    }

    @Override
    protected void afterTransValidate(MergeDishModel mergeDishModel, ParamContext paramContext) {
        // Expiry is judged from the open time supplied in the request and only chooses the error
        // code: an expired order reports ORDER_EXPIRE instead of ORDER_NOT_EXIST.
        boolean isJoinMainOrderExpire = isOrderExpire(mergeDishModel.getOrderOpenTime());
        // 联台主订单是否存在
        AssertUtil.isNotNull(mergeDishModel.getDestOrderItems(),
                isJoinMainOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST,
                "联台合单目标单不存在");
    }

    @Override
    protected Boolean doBusiness(MergeDishModel mergeDishModel, ParamContext paramContext) {
        // 应急开关控制，开关打开即关闭
        String joinMergeSwitch = opsConfigService.getConfig(OpsConfigEnum.JOIN_TABLE_MERGE.getCode());
        // The merge is skipped only when the configured value equals the N code. A blank or any
        // other value lets it proceed. Returning TRUE reports success even though nothing was
        // merged.
        if (StringUtil.isNotBlank(joinMergeSwitch) && StringUtil.equals(joinMergeSwitch, YesOrNoEnum.N.getCode())) {
            LoggerUtil.info(LOGGER, "联台合并应急开关(JOIN_TABLE_MERGE)打开，不处理该履约事件");
            return Boolean.TRUE;
        }

        // 记录涉及的订单ID
        List<String> orderId = new ArrayList<>();
        // destCompleteOrder is non-null here whenever destOrderItems passed validation, because
        // trans sets destOrderItems only inside the branch where the order was found. The
        // destination ID goes first, so a main order A with sub orders B and C yields [A, B, C].
        orderId.add(mergeDishModel.getDestCompleteOrder().getOrderModel().getOrderId());
        for (CompleteOrderModel srcOrderModel : mergeDishModel.getSrcCompleteOrders()) {
            orderId.add(srcOrderModel.getOrderModel().getOrderId());
        }
        paramContext.set("ORDER_IDS", orderId);
        return fulfillOrderService.mergeDish(mergeDishModel);
    }

    /**
     * Builds one PUSH_KDS_CLIENT event per merge message, addressed to that message's own device
     * IDs and carrying the message model as data. A null or empty input yields an empty list
     * rather than null.
     */
    private List<EventMessage> buildFlowRestNotifyMsgs(List<JoinMergeMsgModel> joinMergeMsgModels) {
        if (CollectionUtil.isEmpty(joinMergeMsgModels)) {
            return ListUtil.empty();
        }
        List<EventMessage> restNotifyMsgs = ListUtil.list(false);
        for (JoinMergeMsgModel joinMergeMsgModel: joinMergeMsgModels) {
            EventMessage flowResetNotify = new EventMessage();
            MessageDTO<JoinMergeMsgModel> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.JOIN_MERGE_MSG_TIP);
            messageDTO.setDeviceIdList(joinMergeMsgModel.getDeviceIds());
            messageDTO.setData(joinMergeMsgModel);
            // Each tip gets its own random UUID, so two messages built in the same call never
            // share a message ID.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            flowResetNotify.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            flowResetNotify.setData(messageDTO);
            restNotifyMsgs.add(flowResetNotify);
        }
        return restNotifyMsgs;
    }

    @Override
    public List<EventMessage> event(MergeDishModel mergeDishModel, ParamContext paramContext) {
        // The upload and fulfill-push events carry no data; only their event type is set.
        EventMessage uploadEventMessage = new EventMessage();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage pushFulfillEventMessage = new EventMessage();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        // 下发前端刷新履约单消息
        EventMessage fulfillChangeEventMessage = new EventMessage();
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // The refresh message goes to the devices listed on the model and carries no data payload.
        messageDTO.setDeviceIdList(mergeDishModel.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillChangeEventMessage.setData(messageDTO);

        List<EventMessage> eventMessages =  ListUtil.toList(uploadEventMessage, pushFulfillEventMessage,
                fulfillChangeEventMessage);

        List<EventMessage> flowRestMessages = buildFlowRestNotifyMsgs(mergeDishModel.getJoinMergeMsgModels());

        // Tip messages are appended after the three fixed events, so a model with two
        // JoinMergeMsgModels produces five events in total.
        return ListUtil.merge(eventMessages, flowRestMessages);
    }
}
