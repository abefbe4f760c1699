/*
 * Carries a dish refund for one order and turns its refund lines into a lookup map. The key for
 * each line depends on the onpos dine-in flag: the order item id when the flag is set, otherwise
 * the refund item id.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
public class RefundDishModel extends OrderOperateBaseModel {

    private String orderId;

    private String orderNo;

    private CompleteOrderModel completeOrder;

    /**
     * 是否onpos堂食退菜
     */
    private boolean isOnposDinnerRefundDish = Boolean.FALSE;

    private List<RefundOrderItemModel> orderItems;

    private List<String> refundTipDeviceIds;

    private boolean buildNotify = Boolean.FALSE;

    /**
     * Returns a new empty map when the list is null or empty. Lines that share a key overwrite
     * each other, so only the last one is kept.
     */
    @JSONField(serialize = false)
    public Map<String, RefundOrderItemModel> genRefundOrderItemMap() {
        Map<String, RefundOrderItemModel> mapRefundOrderItemIds = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return mapRefundOrderItemIds;
        }
        for (RefundOrderItemModel refundOrderItem : orderItems) {
            if (isOnposDinnerRefundDish) {
                mapRefundOrderItemIds.put(refundOrderItem.getOrderItemId(), refundOrderItem);
            } else {
                mapRefundOrderItemIds.put(refundOrderItem.getRefundOrderItemId(), refundOrderItem);
            }
        }
        return mapRefundOrderItemIds;
    }

}
