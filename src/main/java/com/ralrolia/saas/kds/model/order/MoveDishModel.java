/*
 * Describes moving dishes from a source order to a destination order. It holds the paired ids and
 * numbers, the two complete order models (left out of fastjson output) and one entry per moved
 * item. The gen methods build lists and maps from moveOrderItems and the paired ids, and are
 * marked so that they stay out of serialized output.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
public class MoveDishModel extends OrderOperateBaseModel{
    //源订单id
    private String srcOrderId;
    // 源订单号
    private String srcOrderNo;
    // 目的订单id
    private String destOrderId;
    // 目的订单号
    private String destOrderNo;
    //目的订单批次号
    private String destBatchNo;
    //目的订单打开时间
    private String destOrderOpenTime;
    //原厨房单单号
    private String srcKitchenOrderId;
    //目的厨房单单号
    private String destKitchenOrderId;
    //原订单全量模型
    @JSONField(serialize = false)
    private CompleteOrderModel srcCompleteOrderModel;
    //目的订单全量模型
    @JSONField(serialize = false)
    private CompleteOrderModel destCompleteOrderModel;

    /**
     * Controls which item id genSrcOrderItemIds collects. Lombok turns a boolean field with this
     * name into the accessors isOnpos() and setOnpos().
     */
    private boolean isOnpos = Boolean.FALSE;

    private List<MoveOrderItemModel> moveOrderItems;

    @JSONField(serialize = false)
    public List<String> genSrcOrderItemIds() {
        List<String> srcOrderItemIds = ListUtil.list(false);
        if (CollectionUtil.isEmpty(moveOrderItems)) {
            return srcOrderItemIds;
        }
        for (MoveOrderItemModel moveOrderItem : moveOrderItems) {
            if (isOnpos) {
                srcOrderItemIds.add(moveOrderItem.getDestOrderItemId());
            } else {
                srcOrderItemIds.add(moveOrderItem.getSrcOrderItemId());
            }
        }
        return srcOrderItemIds;
    }

    @JSONField(serialize = false)
    public Map<String, String> genSrcDestIdMap() {
        Map<String, String> idsMap = new HashMap<>();
        idsMap.put(srcOrderId, destOrderId);
        idsMap.put(srcOrderNo, destOrderNo);
        idsMap.put(srcKitchenOrderId, destKitchenOrderId);
        if (CollectionUtil.isNotEmpty(moveOrderItems)) {
            for (MoveOrderItemModel orderItem : moveOrderItems) {
                idsMap.put(orderItem.getSrcOrderItemId(), orderItem.getDestOrderItemId());
            }
        }
        return idsMap;
    }

    @JSONField(serialize = false)
    public Map<String, MoveOrderItemModel> genMoveOrderItemMap() {
        Map<String, MoveOrderItemModel> moveItemMap = new HashMap<>();
        if (CollectionUtil.isEmpty(moveOrderItems)) {
            return moveItemMap;
        }
        for (MoveOrderItemModel moveOrderItem : moveOrderItems) {
            moveItemMap.put(moveOrderItem.getSrcOrderItemId(), moveOrderItem);
        }
        return moveItemMap;
    }
}
