/*
 * Changes items of one order. trans wraps the cached order in a list, which is empty when the
 * order is not found, and carries over the request source, operator and operate time.
 * afterTransValidate rejects an empty list. doBusiness skips item-count changes that come from a
 * KDS source and marks the model ignored, so the base event method emits nothing. Any other change
 * is applied, saved to the temp store and followed by speech and print events.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemModifyProcessor extends BaseOrderOperateProcessor<ModifyDishModel> {
    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private PrintEventService printEventService;

    @Override
    protected ModifyDishModel trans(OrderOperateRequest request, ParamContext paramContext) {
        ModifyDishModel modifyDishModel = JsonUtil.parseObject(request.getData(), ModifyDishModel.class);
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(modifyDishModel.getOrderId());
        // An empty list rather than null for a missing order, which is what the isNotEmpty check
        // in afterTransValidate tests.
        modifyDishModel.setCompleteOrders(completeOrder == null ? Collections.emptyList() : Collections.singletonList(completeOrder));
        modifyDishModel.setOperateTime(request.getOperateTime());
        modifyDishModel.setUserInfo(request.getUserInfo());
        //传递请求来源
        modifyDishModel.setRequestSource(request.getRequestSource());
        return modifyDishModel;
    }

    @Override
    protected void afterTransValidate(ModifyDishModel modifyDishModel, ParamContext paramContext) {
        boolean isOrderExpire = isOrderExpire(modifyDishModel.getOrderOpenTime());
        AssertUtil.isNotEmpty(modifyDishModel.getCompleteOrders(), isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(ModifyDishModel modifyDishModel, ParamContext paramContext) {

        // Both conditions must hold: the source is KDS and the op type is MODIFY_ITEM_NUM. Such a
        // request returns TRUE with no change, no save and no sync ids, and setIgnore makes event
        // return null.
        if(Objects.equals(modifyDishModel.getRequestSource(),RequestSourceEnum.KDS.getCode()) && ItemOpTypeEnum.MODIFY_ITEM_NUM.getCode().equals(modifyDishModel.getItemOpType())){
            LoggerUtil.info(LOGGER,"称重忽略KDS同步数据的事件消息: {0}",modifyDishModel.getRequestSource());
            modifyDishModel.setIgnore(true);
            return Boolean.TRUE;
        }

        // Recorded only after the ignore check, so ignored requests leave no order ids in the
        // context.
        List<String> orderIds = Collections.singletonList(modifyDishModel.getOrderId());
        //记录订单号
        paramContext.set(ORDER_SYNC_KEY, orderIds);
        FulfillEventModel fulfillEventModel = fulfillOrderService.modifyDish(modifyDishModel);

        // Saves the order list built in trans, which afterTransValidate has already checked is
        // non-empty.
        orderService.saveOrdersToTemp(modifyDishModel.getCompleteOrders());
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        //发送出单事件
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        return Boolean.TRUE;
    }


}
