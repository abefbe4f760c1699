/*
 * Changes the quantity (weight) of one weighed dish on a kitchen order and pushes the change to
 * fulfilment, the POS, speech, printing and other KDS devices. The base-class hooks share data
 * through the request and an ItemWeighModel. preTransValidate checks the input, and preTrans fills
 * in the order ID when the caller left it out. trans then builds the model from the cached order
 * with the new quantity applied, afterTransValidate rejects dishes that cannot be reweighed, and
 * doBusiness makes the changes and saves them. getLockKey keys on the order ID, which exists only
 * if the request carried it or preTrans has already set it.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.ModifyOrderItemNumRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.order.PosOrderManageService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.CartBatchOperateFacade;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.ModifyOrderItemNumResultDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 修改菜品重量
 **/
@Component
public class ModifyOrderItemNumProcessor extends KposBaseProcess<ItemWeighModel, ModifyOrderItemNumRequest, ModifyOrderItemNumResultDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    private final static Map<String, String> ERROR_MSG_MAP = new HashMap<>();

    static {
        ERROR_MSG_MAP.put("ERR_AUTH_NO_PERMISSION", "请于商家后台授予本账号修改菜品重量权限");
    }

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private PosOrderManageService posOrderManageService;

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private KposLanManager kposLanManager;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private OrderService orderService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Override
    protected void preTransValidate(ModifyOrderItemNumRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request, "参数不能为空");
        AssertUtil.isNotBlank(request.getKitchenOrderItemId(), "履约单ID不能为空");
        AssertUtil.isNotNull(request.getItemNum(), "重量不能为空");
        // The comparison is strictly greater than zero, so a quantity of 0 is rejected along with
        // negative values.
        AssertUtil.isTrue(request.getItemNum().compareTo(BigDecimal.ZERO) > 0, "重量不能小于0");
    }

    @Override
    protected void preTrans(ModifyOrderItemNumRequest request, ParamContext paramContext) {
        // A caller that already knows the order skips the database lookup; otherwise the order ID
        // comes from the first item found for the kitchen order item ID.
        if (request.getOrderId() != null) {
            return;
        }
        List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByIds(Collections.singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
        AssertUtil.isNotBlank(orderItemModels.get(0).getOrderId(), "未找到对应的订单");
        // Writing the ID back onto the request is what lets trans load the order and getLockKey
        // build its key.
        request.setOrderId(orderItemModels.get(0).getOrderId());
    }

    @Override
    protected ItemWeighModel trans(ModifyOrderItemNumRequest request, ParamContext paramContext) {
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
        AssertUtil.isNotNull(completeOrder, "未找到对应的订单");
        // Only the first match is used; the lookup is by the single kitchen order item ID from the
        // request.
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrder, Collections.singletonList(request.getKitchenOrderItemId()));
        AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
        OrderItemModel orderItemModel = orderItemModels.get(0);
        // The JSON round trip creates a separate OrderItemModel, so setting the new quantity below
        // changes this object and not the item held in completeOrder.
        OrderItemModel modifyOrderItemModel = JsonUtil.parseObject(JsonUtil.toJSONString(orderItemModel), OrderItemModel.class);
        OrderItemModel divideParentItem = null;
        List<OrderItemModel> divideSingleItems = null;
        // A split row needs its parent item and all rows under the same parent, because the
        // parent's quantity is rebuilt from these rows in doBusiness.
        if (OrderItemHelper.isDivideSingle(modifyOrderItemModel)) {
            divideParentItem = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrder, modifyOrderItemModel.getDivideParentId());
            divideSingleItems = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrder, ListUtil.toList(modifyOrderItemModel.getDivideParentId()));
        }
        ItemWeighModel itemWeighModel = new ItemWeighModel();
        itemWeighModel.setEnterpriseId(request.getEnterpriseId());
        itemWeighModel.setBrandId(request.getBrandId());
        itemWeighModel.setShopId(request.getShopId());
        itemWeighModel.setStationId(request.getStationId());
        itemWeighModel.setOrderItemModel(modifyOrderItemModel);
        itemWeighModel.setDivideParentItemModel(divideParentItem);
        itemWeighModel.setDivideSingleItemModels(divideSingleItems);
        itemWeighModel.setCompleteOrder(completeOrder);

        // 记录修改前重量，并修改称重菜品的数量
        if (ObjectUtil.isNotNull(modifyOrderItemModel)) {
            // The old quantity is kept so doBusiness can log the before and after weights.
            itemWeighModel.setBeforeWeighNum(modifyOrderItemModel.getItemNum());
            modifyOrderItemModel.setItemNum(request.getItemNum());
        }
        return itemWeighModel;
    }

    @Override
    protected void afterTransValidate(ItemWeighModel itemWeighModel, ParamContext paramContext) {
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        AssertUtil.isNotNull(orderItemModel, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品不存在");
        // Only weighed dishes that are neither refunded nor invalidated may change quantity; each
        // failure is reported as an illegal business parameter.
        AssertUtil.isTrue(YesOrNoEnum.isTrue(orderItemModel.getWeighDishFlag()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品不是称重菜");
        AssertUtil.isTrue(YesOrNoEnum.isFalse(orderItemModel.getRefundDishFlag()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品已退菜，不允许修改重量");
        AssertUtil.isTrue(YesOrNoEnum.isTrue(orderItemModel.getStatusFlag()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品已失效，不允许修改重量");
        // doBusiness and getDivideParentModifyNum dereference the parent and iterate the sibling
        // rows for split rows, so both must be present before that point.
        if (OrderItemHelper.isDivideSingle(orderItemModel)) {
            AssertUtil.isNotNull(itemWeighModel.getDivideParentItemModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "拆行履约主菜不存在");
            AssertUtil.isNotEmpty(itemWeighModel.getDivideSingleItemModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "拆行子菜信息不存在");
        }
    }

    @Override
    protected ModifyOrderItemNumResultDTO doBusiness(ItemWeighModel itemWeighModel, ParamContext paramContext) {
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        OrderItemModel divideParentItem = null;

        // For a split row the parent's quantity becomes the sum of its rows, and the parent is
        // marked for update so it is saved with the order.
        if (OrderItemHelper.isDivideSingle(orderItemModel)) {
            divideParentItem = itemWeighModel.getDivideParentItemModel();
            BigDecimal divideParentItemNum = getDivideParentModifyNum(itemWeighModel);
            divideParentItem.setItemNum(divideParentItemNum);
            BaseModelUtil.setSaveType(divideParentItem, SaveTypeEnum.UPDATE.getCode());
        }
        ModifyDishModel modifyDishModel = getModifyDishModel(orderItemModel, itemWeighModel);
        // Only the edited row is passed to modifyDish; the returned events drive the speech and
        // ticket calls below.
        FulfillEventModel fulfillEventModel = fulfillOrderService.modifyDish(modifyDishModel);
        // POS对接
        modifyPosItemWeigh(itemWeighModel);
        orderService.saveOrdersToTemp(modifyDishModel.getCompleteOrders());
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        // The affected device IDs are kept on the model so event() can notify those devices.
        itemWeighModel.setDeviceIds(modifyDishModel.getDeviceIds());
        //记录修改重量日志
        posOrderManageService.insertItemWeightRecord(orderItemModel, itemWeighModel.getStationId(), RpcContextManager.getRpcContext().getUserInfo(), itemWeighModel.getBeforeWeighNum(), orderItemModel.getItemNum());
        return new ModifyOrderItemNumResultDTO();
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(ModifyOrderItemNumRequest request, ParamContext paramContext) {
        AbstractLockInfo lockInfo = new AbstractLockInfo() {
            @Override
            public String toLockKey() {
                // Every operation on the same order shares one key, so concurrent edits to an
                // order are serialised.
                return request.getOrderId();
            }

            @Override
            public String getErrorMessage() {
                return "订单正在被操作，请稍后重试!";
            }
        };
        return ListUtil.toList(lockInfo);
    }

    private void modifyPosItemWeigh(ItemWeighModel itemWeighModel) {
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        if (OrderItemHelper.isDivideSingle(orderItemModel)) {
            // For a split row the POS holds the parent line, so the parent's summed quantity is
            // what gets sent.
            orderItemModel = itemWeighModel.getDivideParentItemModel(); // 拆行父菜才是需要更新的菜
        }
        // A zero parent quantity comes from getDivideParentModifyNum when any sibling row still
        // has no weight; in that case the POS is not told.
        if (ObjectUtil.isNull(orderItemModel) || orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            // 重量为0时不通知POS
            return;
        }
        AssertUtil.isTrue(kposLanManager.checkConnect(), "与POS已断连，请连接POS后重试");
        // 获取对应权限实例
        CartBatchOperateFacade cartBatchOperateFacade = createAuthFacade(CartBatchOperateFacade.class, AuthResourceEnum.KPOS_ORD_B_POS_MODIFYWEIGHT);
        CommonBizResult<CartCompleteInfo> result = posOrderManageService.modifyOrderItemNum(itemWeighModel.getCompleteOrder().getOrderModel(), orderItemModel, cartBatchOperateFacade, itemWeighModel);
        AssertUtil.isTrue(result.isSuccess(), "POS更新数量失败：" + result.getErrorMsg());
    }

    /**
     * Sums the quantities of all rows under one split parent, using the new value for the edited
     * row. Example: rows A (edited, new 1.2), B 0.5 and C 0.8 give 1.2 + 0.5 + 0.8 = 2.5. If B
     * were 0, the result would be 0 regardless of the others.
     */
    private BigDecimal getDivideParentModifyNum(ItemWeighModel itemWeighModel) {
        OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
        BigDecimal divideParentNum = BigDecimal.ZERO;
        for (OrderItemModel divideSingleItemModel : itemWeighModel.getDivideSingleItemModels()) {
            // The sibling list comes from the cached order and so holds the old quantity for the
            // edited row; matching by ID substitutes the new one.
            if (StringUtil.equals(orderItemModel.getId(), divideSingleItemModel.getId())) {
                divideParentNum = divideParentNum.add(orderItemModel.getItemNum());
                continue;
            }
            // 存在重量为0的拆行子菜时，父菜重量记为0
            if (divideSingleItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                return BigDecimal.ZERO;
            }
            divideParentNum = divideParentNum.add(divideSingleItemModel.getItemNum());
        }
        return divideParentNum;
    }

    private ModifyDishModel getModifyDishModel(OrderItemModel orderItemModel, ItemWeighModel itemWeighModel) {
        ModifyDishModel modifyDishModel = new ModifyDishModel();
        // The order is passed as a one-element list, which doBusiness later saves through
        // saveOrdersToTemp.
        modifyDishModel.setCompleteOrders(Collections.singletonList(itemWeighModel.getCompleteOrder()));
        modifyDishModel.setBrandId(orderItemModel.getBrandId());
        modifyDishModel.setShopId(orderItemModel.getShopId());
        modifyDishModel.setOrderId(orderItemModel.getOrderId());
        modifyDishModel.setOrderNo(orderItemModel.getOrderNo());
        List<OrderItemModel> orderItemModels = ListUtil.toList(orderItemModel);
        modifyDishModel.setOrderItems(orderItemModels);
        modifyDishModel.setItemOpType(ItemOpTypeEnum.MODIFY_ITEM_NUM.getCode());
        //Kds自操作，无须通知自己
        modifyDishModel.setKdsOp(Boolean.TRUE);
        return modifyDishModel;
    }

    @Override
    public List<EventMessage> event(ItemWeighModel itemWeighModel, ParamContext paramContext) {
        List<EventMessage> eventList = new ArrayList<>();
        EventMessage uploadEventMessage = new EventMessage<>();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        eventList.add(uploadEventMessage);
        eventList.add(pushFulfillEventMessage);
        if (CollectionUtil.isNotEmpty(itemWeighModel.getDeviceIds())) {
            // 剔除自我
            itemWeighModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        if (CollectionUtil.isNotEmpty(itemWeighModel.getDeviceIds())) {
            EventMessage fulfillChangeEventMessage = new EventMessage();
            MessageDTO<String> messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(itemWeighModel.getDeviceIds());
            // Each device push gets a fresh random message ID.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }
        return eventList;
    }
}
