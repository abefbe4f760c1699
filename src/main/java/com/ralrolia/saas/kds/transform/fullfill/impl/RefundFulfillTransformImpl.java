/*
 * Builds the refund item and print models used when a dish is returned, starting from an order
 * item. Two builders produce a main-dish refund row. One overlays the main dish's display fields
 * onto a copy of an existing refund item. The other converts the order item directly. Both set the
 * refunded quantity to zero and tag the join type and refund type. The print model's refunded
 * quantity depends on whether the dish has finished fulfilment.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.covert.fulfill.RefundItemCovert;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.transform.fullfill.RefundFulfillTransform;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * @Description: 退菜履约数据转换
 */
@Component
public class RefundFulfillTransformImpl implements RefundFulfillTransform {

    /**
     * All changes are made on the object returned by RefundItemCovert.copy, not on the
     * refundItemModel argument. Name, unit, quantity, weighing flag and extra-spice fields are
     * then taken from the main order item.
     */
    @Override
    public RefundItemModel toRefundItemModel(OrderItemModel mainOrderItem, RefundItemModel refundItemModel) {
        RefundItemModel mainRefundItemModel = RefundItemCovert.INSTANCE.copy(refundItemModel);
        mainRefundItemModel.setWeighDishFlag(mainOrderItem.getWeighDishFlag());
        mainRefundItemModel.setSkuName(mainOrderItem.getSpuName());
        mainRefundItemModel.setUnitName(mainOrderItem.getUnitName());
        mainRefundItemModel.setItemNum(mainOrderItem.getItemNum());
        // The main row itself refunds nothing; it is tagged as the MAIN entry of a join-item
        // refund.
        mainRefundItemModel.setRefundItemNum(BigDecimal.ZERO);
        mainRefundItemModel.setRefundAddSpice(mainOrderItem.getRefundAddSpice());
        mainRefundItemModel.setRefundAddSpiceReason(mainOrderItem.getRefundAddSpiceReason());
        mainRefundItemModel.setMainOrderItemId(mainOrderItem.getOrderItemId());
        mainRefundItemModel.setJoinItemType(JoinItemTypeEnum.MAIN.getCode());
        mainRefundItemModel.setRefundType(RefundItemTypeEnum.REFUND_JOIN_ITEM.getCode());
        return mainRefundItemModel;
    }

    /**
     * Unlike toRefundItemModel, the row is converted straight from the order item. It is tagged as
     * a multi-eating main row with the refund-dish type.
     */
    @Override
    public RefundItemModel toMultiMainRefundItemModel(OrderItemModel mainOrderItem) {
        RefundItemModel mainRefundItemModel = RefundItemCovert.INSTANCE.covertRefundItemModel(mainOrderItem);
        mainRefundItemModel.setSkuName(mainOrderItem.getSpuName());
        mainRefundItemModel.setRefundItemNum(BigDecimal.ZERO);
        mainRefundItemModel.setMainOrderItemId(mainOrderItem.getOrderItemId());
        mainRefundItemModel.setJoinItemType(JoinItemTypeEnum.MULTI_EATING_MAIN.getCode());
        mainRefundItemModel.setRefundType(RefundItemTypeEnum.REFUND_DISH.getCode());
        return mainRefundItemModel;
    }

    /**
     * The join items are attached as given. The refunded quantity is zero once the main dish is
     * fulfilled; otherwise it is the full item quantity. For example, an unfinished item with
     * quantity 2 prints a refund of 2.
     */
    @Override
    public RefundDishPrintModel toRefundDishPrintModel(OrderItemModel mainOrderItem,
                                                       List<OrderItemModel> joinItems) {
        RefundDishPrintModel refundDishPrintModel = RefundItemCovert.INSTANCE
                .covertRefundDishPrintModel(mainOrderItem);
        refundDishPrintModel.setJoinItems(joinItems);
        if (OrderItemHelper.isFulfillFinish(mainOrderItem.getFulfillStatus())) {
            refundDishPrintModel.setRefundItemNum(BigDecimal.ZERO);
        } else {
            refundDishPrintModel.setRefundItemNum(mainOrderItem.getItemNum());
        }
        return refundDishPrintModel;
    }
}
