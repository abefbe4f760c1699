/*
 * Describes adding or returning dishes on an order: the request source, the order ids, the
 * operation type and the affected items. It also holds complete order models that are not
 * serialized. The helpers turn orderItems into a list of ids or a lookup by id.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单菜品加退菜项
 *
 */
@Getter
@Setter
public class ModifyDishModel extends OrderOperateBaseModel {

    private String requestSource;
    private String orderId;
    private String orderNo;
    @JSONField(serialize = false)
    private List<CompleteOrderModel> completeOrders;
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;
    private String itemOpType;
    private List<OrderItemModel> orderItems;

    /**
     * Boolean.FALSE is unboxed, so the flag starts as false.
     */
    private boolean isKdsOp = Boolean.FALSE;

    @JSONField(serialize = false)
    public List<String> genOrderItemIds() {
        List<String> orderItemIds = ListUtil.list(false);
        for(OrderItemModel orderItem : orderItems) {
            orderItemIds.add(orderItem.getOrderItemId());
        }
        return orderItemIds;
    }

    @JSONField(serialize = false)
    public Map<String, OrderItemModel> genOrderItemMap() {
        // Keyed by order item id; if two items share an id, the later item replaces the earlier
        // one.
        Map<String, OrderItemModel> orderItemModelMap = new HashMap<>();
        for(OrderItemModel orderItem : orderItems) {
            orderItemModelMap.put(orderItem.getOrderItemId(), orderItem);
        }
        return orderItemModelMap;
    }
}
