/*
 * Defines the order-splitting steps. A SplitOrderModel is built from a CreateOrderModel, and that
 * one model is the argument to every other method: updating order info, splitting into tasks with
 * a ParamContext and a CompleteOrderModel, saving, and printing two kinds of ticket.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CreateOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;

/**
 * Only buildSplitOrderModel returns a value. The other five methods are void and act on the
 * SplitOrderModel they receive.
 */
public interface SplitOrderService {

    /**
     * 创建订单模型
     */
    SplitOrderModel buildSplitOrderModel(CreateOrderModel model);

    /**
     * 设置订单参数
     */
    void updateOrderInfo(SplitOrderModel splitOrder,OrderModel orderModel);

    /**
     * 拆单并且构建任务
     */
    void splitOrderAndBuildTask(SplitOrderModel splitOrder, ParamContext paramContext, CompleteOrderModel order);

    /**
     * 保存数据
     */
    void saveData(SplitOrderModel splitOrder);

    /**
     * 自动打印成品票
     */
    void printFulfillTicket(SplitOrderModel splitOrder);

    /**
     * 自动打印出票
     */
    void printMaterialTicket(SplitOrderModel splitOrder);
}
