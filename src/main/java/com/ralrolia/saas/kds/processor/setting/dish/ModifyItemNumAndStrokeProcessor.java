/*
 * Records a weighed quantity for one kitchen order item and then strokes that item at the
 * requesting station's first process step. The request is checked, and an order ID is filled in
 * from the item when the request lacks one. The cached order is then loaded, and the item is
 * deep-copied and given the new quantity while its old quantity is kept as the before-weigh value.
 * The business step does several things in turn: it updates a divided parent's total, records the
 * weigh, and applies the change in the fulfilment backend and on the POS. It then strokes the
 * item, saves the order to temp, and sends speech, print and allocation events. Work is locked per
 * order ID, and event() builds the upload and push messages, including a change notice for other
 * devices touched by the stroke.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.ModifyOrderItemNumAndStrokeRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.order.PosOrderManageService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.CartBatchOperateFacade;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The generic arguments tie the hooks together: trans builds the ItemWeighModel that the later
 * hooks share, the request is the input, and doBusiness returns the CommonBizDTO result.
 */
@Component
public class ModifyItemNumAndStrokeProcessor extends KposBaseProcess<ItemWeighModel, ModifyOrderItemNumAndStrokeRequest, CommonBizDTO> {

	private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

	public static final String REQUEST = "REQUEST";

	@Autowired
	private StrokeService strokeService;

	@Autowired
	private TaskFlowService taskFlowService;

	@Autowired
	private OrderItemService orderItemService;

	@Autowired
	private OrderService orderService;

	@Autowired
	private PosOrderManageService posOrderManageService;

	@Autowired
	private TaskDetailService taskDetailService;
	@Autowired
	private SpeechEventService speechEventService;
	@Autowired
	private PrintEventService printEventService;
	@Autowired
	private FulfillOrderService fulfillOrderService;
	@Autowired
	private KdsDaoFactory kdsDaoFactory;
	@Autowired
	private KposLanManager kposLanManager;
	@Autowired
	private SmartAllocationEventService smartAllocationEventService;

	@Override
	protected void preTransValidate(ModifyOrderItemNumAndStrokeRequest request, ParamContext paramContext) {
		// Each assert rejects the request before any lookup; the quantity must be strictly
		// positive, so 0 or -1 fails here.
		AssertUtil.isNotNull(request.getStationId(), "站点ID不能为空");
		AssertUtil.isNotNull(request.getKitchenOrderItemId(), "履约单ID不能为空");
		AssertUtil.isNotNull(request.getItemNum(), "重量不能为空");
		AssertUtil.isTrue(request.getItemNum().compareTo(BigDecimal.ZERO) > 0, "称重数量需大于0");
	}

	@Override
	protected void preTrans(ModifyOrderItemNumAndStrokeRequest request, ParamContext paramContext) {
		// 请求未带订单ID时，根据子单查出订单ID
		if (request.getOrderId() != null) {
			return;
		}
		// Only the first returned item is used, since the query is by a single kitchen order item
		// ID.
		List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByIds(Collections.singletonList(request.getKitchenOrderItemId()));
		AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
		AssertUtil.isNotBlank(orderItemModels.get(0).getOrderId(), "未找到对应的订单");
		// Written back onto the request because trans and the lock key both read the order ID from
		// the request.
		request.setOrderId(orderItemModels.get(0).getOrderId());
	}

	@Override
	protected ItemWeighModel trans(ModifyOrderItemNumAndStrokeRequest request, ParamContext paramContext) {
		CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
		AssertUtil.isNotNull(completeOrder, "未找到对应的订单");
		// Finds the item inside the loaded order by its kitchen order item ID; an empty result
		// rejects the request.
		List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrder, Collections.singletonList(request.getKitchenOrderItemId()));
		AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
		OrderItemModel orderItemModel = orderItemModels.get(0);
		// The JSON round trip yields a separate object, so setting the new quantity below changes
		// this copy and not the item held in the order's own lists.
		OrderItemModel modifyOrderItemModel = JsonUtil.parseObject(JsonUtil.toJSONString(orderItemModel), OrderItemModel.class);
		OrderItemModel divideParentItem = null;
		List<OrderItemModel> divideSingleItems = null;
		// For a divided single item, the parent and every item sharing that parent ID, this one
		// included, are kept so doBusiness can recompute the parent's total.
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
		if (ObjectUtil.isNotNull(modifyOrderItemModel)) {
			// The old quantity must be captured before it is overwritten with the request's value,
			// because afterTransValidate decides "already weighed" from it.
			itemWeighModel.setBeforeWeighNum(modifyOrderItemModel.getItemNum());
			modifyOrderItemModel.setItemNum(request.getItemNum());
		}
		return itemWeighModel;
	}

	@Override
	protected void afterTransValidate(ItemWeighModel itemWeighModel, ParamContext paramContext) {

		OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
		CompleteOrderModel completeOrder = itemWeighModel.getCompleteOrder();
		AssertUtil.isNotNull(orderItemModel, "未查询到菜品信息，无法称重并划菜");
		// The item must still be valid and not refunded, must not be waiting on an unproduced
		// preceding dish, and must not be paused.
		AssertUtil.isTrue(StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.Y.getCode()), "菜品已无效，无法称重并划菜");
		AssertUtil.isTrue(StringUtil.equals(orderItemModel.getRefundDishFlag(), YesOrNoEnum.N.getCode()), "菜品已退菜，无法称重并划菜");
		AssertUtil.isFalse(StringUtil.equals(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), orderItemModel.getFulfillStatus()),
				"前置菜品未出品，无法称重并划菜");
		AssertUtil.isFalse(StringUtil.equals(ServingStatusEnum.PAUSE.getCode(), orderItemModel.getServingStatus()), "等叫状态，无法称重并划菜");
		// Only unweighed items pass: a previous quantity of 0 is accepted, while 1.5 is rejected.
		AssertUtil.isTrue(itemWeighModel.getBeforeWeighNum().compareTo(BigDecimal.ZERO) <= 0, "菜品已称重，无法称重并划菜");
		AssertUtil.isNotNull(completeOrder.getOrderModel(), "未查询到订单信息，无法称重并划菜");
		List<TaskFlowModel> taskFlowModels = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrder, ListUtil.toList(orderItemModel.getOrderItemId()));
		AssertUtil.isNotEmpty(taskFlowModels, "菜品工序为空，无法称重并划菜");
		boolean canStroke = false;
		// The station may weigh only if it owns a task flow of this item with no predecessor flow,
		// that is, the item's first step at this station.
		for (TaskFlowModel taskFlowModel : taskFlowModels) {
			if (ObjectUtil.equal(taskFlowModel.getStationId(), itemWeighModel.getStationId()) && StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
				canStroke = true;
				break;
			}
		}
		AssertUtil.isTrue(canStroke, "当前站点为非首工序，无法称重并划菜");

	}

	@Override
	protected CommonBizDTO doBusiness(ItemWeighModel itemWeighModel, ParamContext paramContext) {
		//修改本地对象
		OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
		OrderItemModel divideParentItem = null;
		// A divided parent's quantity is recomputed from its pieces and flagged for update; other
		// items leave divideParentItem null.
		if (OrderItemHelper.isDivideSingle(orderItemModel)) {
			divideParentItem = itemWeighModel.getDivideParentItemModel();
			// Zero means that some other piece is still unweighed; modifyPosItemWeigh then skips
			// the POS update.
			BigDecimal divideParentItemNum = getDivideParentModifyNum(itemWeighModel);
			divideParentItem.setItemNum(divideParentItemNum);
			BaseModelUtil.setSaveType(divideParentItem, SaveTypeEnum.UPDATE.getCode());
		}
		// Stores both the old and the new quantity together with the station and the current RPC
		// user.
		posOrderManageService.insertItemWeightRecord(orderItemModel, itemWeighModel.getStationId(), RpcContextManager.getRpcContext().getUserInfo(),
				itemWeighModel.getBeforeWeighNum(), orderItemModel.getItemNum());
		//更新综台后端子单数量信息
		ModifyDishModel modifyDishModel = getModifyDishModel(orderItemModel, itemWeighModel);
		// The event model returned here becomes the collector; the stroke's ticket and speech
		// events are merged into it below.
		FulfillEventModel fulfillEventModel = fulfillOrderService.modifyDish(modifyDishModel);
		// Must succeed before the stroke runs; a lost POS connection or a failed POS result aborts
		// the operation at this point.
		modifyPosItemWeigh(itemWeighModel);

		BatchStrokeModel batchStrokeModel = buildStrokeModels(itemWeighModel);
		// Strokes the first-step task flow selected by buildStrokeModels.
		FulfillEventModel strokeFulfillEventModel = strokeService.batchStrokeItem(batchStrokeModel);
		fulfillEventModel.addTicketEventList(strokeFulfillEventModel.getTicketEvents());
		fulfillEventModel.addSpeechEventList(strokeFulfillEventModel.getSpeechEvents());
		// Saved after both the quantity change and the stroke, so the temp copy holds the order's
		// final state.
		orderService.saveOrderToTemp(itemWeighModel.getCompleteOrder());
		speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
		printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
		// The allocation stall IDs come only from the modify-dish result; the stroke result
		// contributes just tickets and speech.
		smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));
		// Kept on the model so event() can notify the devices affected by the stroke.
		itemWeighModel.setDeviceIds(batchStrokeModel.getDeviceIds());

		return CommonBizDTO.SUCCESS;
	}

	private void modifyPosItemWeigh(ItemWeighModel itemWeighModel) {
		// 修改pos称重数量
		OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
		// For a divided piece the POS receives the parent and its summed quantity instead of the
		// piece.
		if (OrderItemHelper.isDivideSingle(orderItemModel)) {
			orderItemModel = itemWeighModel.getDivideParentItemModel();
		}
		// A parent still at zero is not sent to the POS; an undivided item always passes, since
		// its new quantity was validated above zero.
		if (!ObjectUtil.isNull(orderItemModel) && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) > 0) {
			// Checked before building the authorised facade, so a disconnected POS fails with a
			// reconnect message instead of a remote error.
			AssertUtil.isTrue(kposLanManager.checkConnect(), "与POS已断连，请连接POS后重试");
			CartBatchOperateFacade cartBatchOperateFacade = createAuthFacade(CartBatchOperateFacade.class, AuthResourceEnum.KPOS_ORD_B_POS_MODIFYWEIGHT);
			CommonBizResult<CartCompleteInfo> result = posOrderManageService.modifyOrderItemNum(itemWeighModel.getCompleteOrder().getOrderModel(),
					orderItemModel, cartBatchOperateFacade, itemWeighModel);
			// The POS error text is appended to the failure message.
			AssertUtil.isTrue(result.isSuccess(), "POS更新数量失败：" + result.getErrorMsg());
		}
	}

	/**
	 * Sums the new quantity of this piece with the stored quantities of its siblings, matched by
	 * ID. Any sibling at zero or below short-circuits to zero. Example: this piece at 1.2 with
	 * siblings 0.8 and 0.5 gives 2.5, but with siblings 0.8 and 0 it gives 0.
	 */
	private BigDecimal getDivideParentModifyNum(ItemWeighModel itemWeighModel) {
		OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
		BigDecimal divideParentNum = BigDecimal.ZERO;
		for (OrderItemModel divideSingleItemModel : itemWeighModel.getDivideSingleItemModels()) {
			if (StringUtil.equals(orderItemModel.getId(), divideSingleItemModel.getId())) {
				// The sibling list still holds this piece's old value of zero or less, so the
				// copy's new quantity is added in its place.
				divideParentNum = divideParentNum.add(orderItemModel.getItemNum());
			} else {
				if (divideSingleItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
					return BigDecimal.ZERO;
				} else {
					divideParentNum = divideParentNum.add(divideSingleItemModel.getItemNum());
				}
			}
		}
		return divideParentNum;
	}

	private ModifyDishModel getModifyDishModel(OrderItemModel orderItemModel, ItemWeighModel itemWeighModel) {
		// Wraps the single modified item and its order as a quantity change, and marks it as made
		// from the kitchen display side.
		ModifyDishModel modifyDishModel = new ModifyDishModel();
		modifyDishModel.setBrandId(orderItemModel.getBrandId());
		modifyDishModel.setShopId(orderItemModel.getShopId());
		modifyDishModel.setOrderId(orderItemModel.getOrderId());
		modifyDishModel.setOrderNo(orderItemModel.getOrderNo());
		List<OrderItemModel> orderItemModels = ListUtil.toList(orderItemModel);
		modifyDishModel.setOrderItems(orderItemModels);
		modifyDishModel.setCompleteOrders(Collections.singletonList(itemWeighModel.getCompleteOrder()));
		modifyDishModel.setItemOpType(ItemOpTypeEnum.MODIFY_ITEM_NUM.getCode());
		modifyDishModel.setKdsOp(Boolean.TRUE);
		return modifyDishModel;
	}

	@Override
	protected List<AbstractLockInfo> getLockKey(ModifyOrderItemNumAndStrokeRequest request, ParamContext paramContext) {

		// One lock per order ID, so concurrent operations on the same order are refused with the
		// message below instead of interleaving.
		AbstractLockInfo lockInfo = new AbstractLockInfo() {

			@Override
			public String toLockKey() {
				// Read from the request when the key is built, so the order ID must already be
				// filled in by then.
				return request.getOrderId();
			}

			@Override
			public String getErrorMessage() {
				return "订单正在被操作，请稍后重试!";
			}
		};
		return ListUtil.toList(lockInfo);
	}

	@Override
	public List<EventMessage> event(ItemWeighModel itemWeighModel, ParamContext paramContext) {
		//上报最新的订单信息
		List<EventMessage> eventList = new ArrayList<>();
		EventMessage uploadEventMessage = new EventMessage();
		uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
		EventMessage pushFulfillEventMessage = new EventMessage();
		pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
		eventList.add(uploadEventMessage);
		eventList.add(pushFulfillEventMessage);
		if (CollectionUtil.isNotEmpty(itemWeighModel.getDeviceIds())) {
			// Drops the requesting device so it is not notified of its own change.
			itemWeighModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
		}
		// Checked again because the removal can empty the list; [d1, d2] with requester d1
		// notifies only d2, while [d1] sends no notice.
		if (CollectionUtil.isNotEmpty(itemWeighModel.getDeviceIds())) {
			EventMessage fulfillChangeEventMessage = new EventMessage();
			MessageDTO<String> messageDTO = new MessageDTO<>();
			messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
			messageDTO.setDeviceIdList(itemWeighModel.getDeviceIds());
			messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
			fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
			fulfillChangeEventMessage.setData(messageDTO);
			eventList.add(fulfillChangeEventMessage);
		}
		return eventList;
	}

	public BatchStrokeModel buildStrokeModels(ItemWeighModel itemWeighModel) {
		CompleteOrderModel completeOrder = itemWeighModel.getCompleteOrder();
		OrderModel orderModel = completeOrder.getOrderModel();
		OrderItemModel orderItemModel = itemWeighModel.getOrderItemModel();
		CompleteOrderDomainModel completeOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(completeOrder);
		List<OrderItemModel> orderItemModels = completeOrderDomain.getOrderItemList();
		List<TaskFlowModel> taskFlowModels = completeOrderDomain.getTaskFlowModels();
		List<StrokeFulfillItemModel> strokeFulfillItemModels = new ArrayList<>();
		// Takes the first task flow that is at the weighing station, belongs to this item by
		// kitchen order item ID, and has no predecessor; because of the break, at most one stroke
		// entry is built.
		for (TaskFlowModel taskFlowModel : taskFlowModels) {
			if (itemWeighModel.getStationId().equals(taskFlowModel.getStationId()) && StringUtil
					.equals(taskFlowModel.getKitchenOrderItemId(), orderItemModel.getId()) && StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
				StrokeFulfillItemModel strokeFulfillItemModel = new StrokeFulfillItemModel();
				strokeFulfillItemModel.setStationId(taskFlowModel.getStationId());
				strokeFulfillItemModel.setDeviceId(itemWeighModel.getDeviceId());
				strokeFulfillItemModel.setUserInfo(itemWeighModel.getUserInfo());
				strokeFulfillItemModel.setTaskFlowModels(ListUtil.list(false));
				// The stroked count is the task flow's valid item number, not the weighed
				// quantity.
				strokeFulfillItemModel.setNum(taskFlowModel.getValidItemNum());
				strokeFulfillItemModel.getTaskFlowModels().add(taskFlowModel);
				strokeFulfillItemModels.add(strokeFulfillItemModel);
				break;
			}
		}
		// The batch carries every item and task flow of the order so the stroke service can see
		// the whole order; if no flow matched, the stroke list is empty.
		BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
		batchStrokeModel.setOrderModels(Collections.singletonList(orderModel));
		batchStrokeModel.setOrderItemModels(orderItemModels);
		batchStrokeModel.setTaskFlowModels(taskFlowModels);
		batchStrokeModel.setStationId(itemWeighModel.getStationId());
		batchStrokeModel.setUserInfo(itemWeighModel.getUserInfo());
		batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);
		batchStrokeModel.setCompleteOrderModels(Collections.singletonList(completeOrder));
		return batchStrokeModel;
	}
}
