/*
 * Merges one order into another on the kitchen display side by moving the source order's dishes to
 * the destination, combining their diner counts and persisting both orders. trans reads the
 * request JSON, looks up cached copies of both orders and fills in their kitchen ids, complete
 * models and the summed diner count. afterTransValidate rejects the request when either kitchen id
 * is missing. doBusiness reads those filled-in fields without null checks, so it needs both
 * earlier steps to have run. It then moves the dishes, merges, saves both orders and sends the
 * speech and print events produced by the move.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MergeOrderModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @FileName: OrderMergeProcessor
 * @Description: 合单处理器
 */
@Component
public class OrderMergeProcessor extends BaseOrderOperateProcessor<MergeOrderModel> {

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;


    /**
     * Fills the merge model from the request and the order cache; a side that is not found is left
     * unset so that afterTransValidate can reject it with the matching error code.
     */
    @Override
    protected MergeOrderModel trans(OrderOperateRequest request, ParamContext paramContext) {
        MergeOrderModel mergeOrderModel = JsonUtil.parseObject(request.getData(), MergeOrderModel.class);
        mergeOrderModel.setBrandId(request.getBrandId());
        mergeOrderModel.setShopId(request.getShopId());
        // 源单
        CompleteOrderModel srcCompleteOrder = orderService.queryOrderFromCacheAndCopy(mergeOrderModel.getSrcOrderId());
        // 目标单
        CompleteOrderModel destCompleteOrder = orderService.queryOrderFromCacheAndCopy(mergeOrderModel.getDestOrderId());
        // The kitchen order id is taken from the cached order's own model, not from the request,
        // so it is set only when the lookup found a complete order with an order model.
        if (srcCompleteOrder != null && srcCompleteOrder.getOrderModel() != null) {
            mergeOrderModel.setSrcKitchenOrderId(srcCompleteOrder.getOrderModel().getId());
            mergeOrderModel.setSrcCompleteOrderModel(srcCompleteOrder);
        }
        if (destCompleteOrder != null && destCompleteOrder.getOrderModel() != null) {
            mergeOrderModel.setDestKitchenOrderId(destCompleteOrder.getOrderModel().getId());
            mergeOrderModel.setDestCompleteOrderModel(destCompleteOrder);
            // The summed diner count is computed only when the destination exists, but a missing
            // source still counts as 0 diners; for example, a missing source with a destination of
            // 4 gives 4.
            mergeOrderModel.setDestDinersNum(mergedDinnerNum(
                    srcCompleteOrder != null ? srcCompleteOrder.getOrderModel() : null,
                    destCompleteOrder.getOrderModel()));
        }
        mergeOrderModel.setOperateTime(request.getOperateTime());
        mergeOrderModel.setUserInfo(request.getUserInfo());
        return mergeOrderModel;
    }

    /**
     * Both ids are checked separately, and each failure uses ORDER_EXPIRE when isOrderExpire
     * reports that side's open time as expired, otherwise ORDER_NOT_EXIST.
     */
    @Override
    protected void afterTransValidate(MergeOrderModel mergeOrderModel, ParamContext paramContext) {
        // 源单开台时间
        boolean isSrcOrderExpire = isOrderExpire(mergeOrderModel.getOrderOpenTime());
        // 目标单开台时间
        boolean isDestOrderExpire = isOrderExpire(mergeOrderModel.getDestOrderOpenTime());
        AssertUtil.isNotBlank(mergeOrderModel.getSrcKitchenOrderId(), isSrcOrderExpire ? CommonErrorCode.ORDER_EXPIRE :
                CommonErrorCode.ORDER_NOT_EXIST, "合单源单不存在");
        AssertUtil.isNotBlank(mergeOrderModel.getDestKitchenOrderId(), isDestOrderExpire ? CommonErrorCode.ORDER_EXPIRE :
                CommonErrorCode.ORDER_NOT_EXIST, "合单目标单不存在");
    }

    /**
     * Runs the merge in a fixed order: move the dishes, merge the orders, save both orders, then
     * send the events that the move returned.
     */
    @Override
    protected Boolean doBusiness(MergeOrderModel mergeOrderModel, ParamContext paramContext) {
        // Both the source and destination ids are put into the context under "ORDER_IDS", source
        // first.
        List<String> orderIds = Arrays.asList(mergeOrderModel.getSrcOrderId(), mergeOrderModel.getDestOrderId());
        paramContext.set("ORDER_IDS", orderIds);
        // 1、转移菜品数据
        MoveDishModel moveDishModel = buildMoveDishModel(mergeOrderModel);
        // 合并账单，就餐人数也需要合并
        mergeOrderModel.getDestCompleteOrderModel().getOrderModel()
                .setDinersNum(mergeOrderModel.getDestDinersNum());
        // The destination diner count is set before this call, so the destination model that
        // moveDish receives already carries the merged count.
        FulfillEventModel fulfillEventModel = fulfillOrderService.moveDish(moveDishModel, Boolean.FALSE, Boolean.TRUE);
        // Device ids collected by moveDish are copied back so the merge step and later stages can
        // read them from the merge model.
        mergeOrderModel.setDeviceIds(moveDishModel.getDeviceIds());
        // 2、合单
        fulfillOrderService.mergeOrder(mergeOrderModel);
        // 3、更新订单、后续操作推送
        orderService.saveOrdersToTemp(Arrays.asList(mergeOrderModel.getSrcCompleteOrderModel(),
                mergeOrderModel.getDestCompleteOrderModel()));
        // Speech and print events are sent only after both orders have been saved, and they come
        // from the move result, not from mergeOrder.
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        return Boolean.TRUE;
    }

    /**
     * 构建移菜模型
     */
    private MoveDishModel buildMoveDishModel(MergeOrderModel mergeOrderModel) {
        MoveDishModel moveDishModel = new MoveDishModel();
        moveDishModel.setBrandId(mergeOrderModel.getBrandId());
        moveDishModel.setShopId(mergeOrderModel.getShopId());
        moveDishModel.setSrcOrderId(mergeOrderModel.getSrcOrderId());
        moveDishModel.setSrcOrderNo(mergeOrderModel.getSrcOrderNo());
        moveDishModel.setDestOrderId(mergeOrderModel.getDestOrderId());
        moveDishModel.setDestOrderNo(mergeOrderModel.getDestOrderNo());
        moveDishModel.setMoveOrderItems(mergeOrderModel.getOrderItems());
        moveDishModel.setSrcKitchenOrderId(mergeOrderModel.getSrcKitchenOrderId());
        moveDishModel.setDestKitchenOrderId(mergeOrderModel.getDestKitchenOrderId());
        moveDishModel.setSrcCompleteOrderModel(mergeOrderModel.getSrcCompleteOrderModel());
        moveDishModel.setDestCompleteOrderModel(mergeOrderModel.getDestCompleteOrderModel());
        return moveDishModel;
    }

    /**
     * A null order or a null diner count counts as 0; for example, source 3 and destination 4 give
     * 7, and source null with destination 4 gives 4.
     */
    private Integer mergedDinnerNum(OrderModel srcOrder, OrderModel destOrder) {
        Integer srcDinnerNum = srcOrder != null && srcOrder.getDinersNum() != null ?
                srcOrder.getDinersNum() : 0;
        Integer destDinnerNum = destOrder != null && destOrder.getDinersNum() != null ?
                destOrder.getDinersNum() : 0;
        return srcDinnerNum + destDinnerNum;

    }

}
