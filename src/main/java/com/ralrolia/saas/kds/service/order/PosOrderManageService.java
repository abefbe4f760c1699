/*
 * Declares POS-side order item operations. The first changes an item's quantity from an
 * ItemWeighModel through a cart batch facade that the caller supplies, returning cart completion
 * info. The second inserts a record of an item's weight and gross weight, together with its
 * station and user.
 */
package com.ralrolia.saas.kds.service.order;

import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.CartBatchOperateFacade;

import java.math.BigDecimal;

/**
 * Results use the POS CommonBizResult, not the KDS CommonBizResult imported by the other service
 * interfaces.
 */
public interface PosOrderManageService {

    /**
     * 完成重称
     *
     * @param orderModel
     * @param itemModel
     * @param cartBatchOperateFacade
     * @param itemWeighModel
     */
    CommonBizResult<CartCompleteInfo> modifyOrderItemNum(OrderModel orderModel, OrderItemModel itemModel, CartBatchOperateFacade cartBatchOperateFacade, ItemWeighModel itemWeighModel);

    /**
     * 插入重称记录
     * @param itemModel
     * @param stationId
     * @param userInfo
     * @param weight
     * @param grossWeight
     * @return
     */
    boolean insertItemWeightRecord(OrderItemModel itemModel, Long stationId, UserInfo userInfo, BigDecimal weight, BigDecimal grossWeight);
}
