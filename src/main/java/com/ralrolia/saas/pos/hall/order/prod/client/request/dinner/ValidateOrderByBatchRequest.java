/*
 * Carries a batch of items to validate before ordering, tied to an order known by both a local
 * orderId and a cloudOrderId, together with promotion details and their save source. Two primitive
 * flags steer the checks: checkStock starts at true and checkLimitOrderRule at false, so a fresh
 * request has the stock flag on and the limit-order-rule flag off.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;

import java.util.List;

public class ValidateOrderByBatchRequest extends BaseRequest {

    /**
     * 订单id
     */
    private String orderId;

    /**
     *  云端订单id
     */
    private String cloudOrderId;

    /**
     * 是否检查库存
     */
    private boolean checkStock = true;


    /**
     * Starts at false, unlike checkStock; a caller must set it to true to turn the limit-order
     * rule flag on.
     */
    private boolean checkLimitOrderRule = false;

    /**
     * 本次要下单的列表
     */
    private List<PosOrderItemDTO> orderItems;

    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    private String promoSaveSource;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Kept apart from orderId; the two ids are set independently and are not matched against each
     * other here.
     */
    public String getCloudOrderId() {
        return cloudOrderId;
    }

    public void setCloudOrderId(String cloudOrderId) {
        this.cloudOrderId = cloudOrderId;
    }

    /**
     * Returns the list given to setOrderItems, not a copy; null when never set.
     */
    public List<PosOrderItemDTO> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<PosOrderItemDTO> orderItems) {
        this.orderItems = orderItems;
    }

    public boolean isCheckStock() {
        return checkStock;
    }

    public boolean isCheckLimitOrderRule() {
        return checkLimitOrderRule;
    }

    public void setCheckLimitOrderRule(boolean checkLimitOrderRule) {
        this.checkLimitOrderRule = checkLimitOrderRule;
    }

    public void setCheckStock(boolean checkStock) {
        this.checkStock = checkStock;
    }

    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }
}
