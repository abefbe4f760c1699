/*
 * Moves an order to another area or table. trans parses the request data, loads the cached order
 * and overwrites its area, table, meal code and shared-table count. It also resets the upload
 * flag, sets the save type to UPDATE and collects the devices to notify. afterTransValidate
 * rejects the request when no order was loaded. doBusiness rebuilds the fulfil code, applies the
 * change through FulfillOrderService and stores the returned order in the temp store.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.order.ChangeTableModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ChangeTableProcessor extends BaseOrderOperateProcessor<ChangeTableModel> {

    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Autowired
    private OrderService orderService;
    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private KdsStationService kdsStationService;

    @Override
    protected ChangeTableModel trans(OrderOperateRequest request, ParamContext paramContext) {
        ChangeTableModel changeTableModel = JsonUtil.parseObject(request.getData(), ChangeTableModel.class);
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(changeTableModel.getOrderId());
        if (completeOrder != null && completeOrder.getOrderModel() != null) {
            OrderModel orderModel = completeOrder.getOrderModel();
            orderModel.setAreaId(changeTableModel.getAreaId());
            orderModel.setAreaName(changeTableModel.getAreaName());
            orderModel.setTableId(changeTableModel.getTableId());
            orderModel.setTableName(changeTableModel.getTableName());
            orderModel.setMealCode(changeTableModel.getMealCode());
            orderModel.setTogetherTableNum(changeTableModel.getTogetherTableNum());
            orderModel.setUploadFlag(YesOrNoEnum.N.getCode());

            //整单按update保存
            BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
            changeTableModel.setCompleteOrder(completeOrder);
            //补充推送数据
            List<Long> stationIds = CompleteOrderHelper.getOrderStationIds(completeOrder);
            changeTableModel.setDeviceIds(kdsStationService.queryNotifyDeviceIdList(stationIds));
            changeTableModel.setOperateTime(request.getOperateTime());
            changeTableModel.setUserInfo(request.getUserInfo());
            return changeTableModel;
        }
        // Order not found: the model returns without completeOrder or device ids, and
        // afterTransValidate turns that into an error.
        return changeTableModel;
    }

    @Override
    protected void afterTransValidate(ChangeTableModel changeTableModel, ParamContext paramContext) {
        // Open time is read from the request data rather than the order, since the order may be
        // missing; a time at or before the cutoff selects ORDER_EXPIRE, otherwise ORDER_NOT_EXIST.
        boolean isOrderExpire = isOrderExpire(changeTableModel.getOrderOpenTime());
        AssertUtil.isNotNull(
                changeTableModel.getCompleteOrder() == null ? null : changeTableModel.getCompleteOrder().getOrderModel(),
                isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(ChangeTableModel changeTableModel, ParamContext paramContext) {
        // A single-element list, because a table change touches only this order.
        List<String> syncOrderIds = Collections.singletonList(changeTableModel.getOrderId());
        //记录订单号
        paramContext.set(ORDER_SYNC_KEY, syncOrderIds);

        // The fulfil code is rebuilt from the order model after trans wrote the new table fields
        // into it, and before changeTable consumes the order.
        changeTableModel.getCompleteOrder().getOrderModel().setFulfillCode(OrderHelper.buildFulfillCode(changeTableModel.getCompleteOrder().getOrderModel()));
        CompleteOrderModel completeOrderModel = fulfillOrderService.changeTable(changeTableModel.getCompleteOrder());
        // Saves the order returned by changeTable, not the one that was passed in.
        orderService.saveOrderToTemp(completeOrderModel);
        return Boolean.TRUE;
    }



}
