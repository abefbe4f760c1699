/*
 * Describes splitting dishes within an order, where each entry in orderItems pairs a source item
 * id with a destination item id. The three helper methods derive lookups from that one list and
 * return an empty result when it is null or empty. Each helper is marked not to serialize, so
 * fastjson does not treat the getter-named ones as extra JSON properties.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Getter
@Setter
public class DivideDishModel extends OrderOperateBaseModel {
    private String orderId;

    private String orderNo;

    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;

    private List<MoveOrderItemModel> orderItems;

    @JSONField(serialize = false)
    public Map<String, List<MoveOrderItemModel>> genDivideDishMap() {
        Map<String, List<MoveOrderItemModel>> divideDishMap = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return divideDishMap;
        }
        for (MoveOrderItemModel orderItem : orderItems) {
            List<MoveOrderItemModel> moveOrderItemModels = divideDishMap.get(orderItem.getSrcOrderItemId());
            if (ObjectUtil.isNull(moveOrderItemModels)) {
                moveOrderItemModels = ListUtil.list(false);
                divideDishMap.put(orderItem.getSrcOrderItemId(), moveOrderItemModels);
            }
            moveOrderItemModels.add(orderItem);
        }
        return divideDishMap;
    }

    @JSONField(serialize = false)
    public Map<String, String> getMapId() {
        Map<String, String> mapIds = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return mapIds;
        }
        for (MoveOrderItemModel orderItem : orderItems) {
            mapIds.put(orderItem.getSrcOrderItemId(), orderItem.getDestOrderItemId());
        }
        return mapIds;
    }

    @JSONField(serialize = false)
    public List<String> getDestOrderItemIds() {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> orderItemIds = new HashSet<>();
        for (MoveOrderItemModel orderItem : orderItems) {
            orderItemIds.add(orderItem.getDestOrderItemId());
        }
        return ListUtil.toList(orderItemIds);
    }
}
