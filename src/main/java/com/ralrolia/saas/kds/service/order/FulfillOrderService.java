/*
 * Declares the order and dish changes that fulfilment supports, each taking its own model. Most
 * report success as a Boolean. The dish refund, move, divide and modify operations return a
 * FulfillEventModel, and changeTable returns a CompleteOrderModel.
 */
package com.ralrolia.saas.kds.service.order;

import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.MergeOrderModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.NotifyKitchenModel;
import com.ralrolia.saas.kds.model.order.OrderInvalidModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderRepayModel;
import com.ralrolia.saas.kds.model.order.RefundDishModel;
import com.ralrolia.saas.kds.model.order.RevokeRefundDishModel;

public interface FulfillOrderService {

    /**
     * Only createOrder receives a ParamContext alongside its model.
     */
    Boolean createOrder(SplitOrderModel splitOrderModel, ParamContext context);

    /**
     * Returns a primitive boolean, so unlike its Boolean siblings it can never yield null.
     */
    boolean modifyOrder(ModifyOrderModel modifyOrderModel);

    Boolean invalidOrder(OrderInvalidModel invalidOrderModel);

    Boolean refundOrder(OrderModel orderModel);

    CompleteOrderModel changeTable(CompleteOrderModel completeOrderModel);

    Boolean mergeOrder(MergeOrderModel mergeOrderModel);

    Boolean mergeDish(MergeDishModel mergeDishModel);

    /**
     * Returns an event model rather than a success flag, as moveDish, divideDish and modifyDish
     * also do.
     */
    FulfillEventModel refundDish(RefundDishModel refundDishModel);

    Boolean revokeRefundDish(RevokeRefundDishModel revokeRefundDishModel);

    /**
     * isFirst and isSecond are boxed and may be null, unlike divideDish's primitive isAll.
     */
    FulfillEventModel moveDish(MoveDishModel moveDishModel, Boolean isFirst, Boolean isSecond);

    /**
     * isAll is primitive, so callers must always pass true or false.
     */
    FulfillEventModel divideDish(DivideDishModel divideDishModel, boolean isAll);

    Boolean orderRepay(OrderRepayModel orderRepayModel);

    FulfillEventModel modifyDish(ModifyDishModel modifyDishModel);

    Boolean notifyKitchen(NotifyKitchenModel notifyKitchenModel);
}
